/*
 * Retrofit service declaring the bot's HTTP calls. In every method the caller supplies the target
 * through @Url, which Retrofit resolves against the base URL. Most methods return the raw body as
 * a String, while getPreChatForm and GetHelpPageData have the body converted into models.
 */
package com.lorveza.bot.Retrofit;

import com.lorveza.bot.Models.HelpPageModel;
import com.lorveza.bot.Models.Message;
import com.lorveza.bot.Models.PreChatFormModel;
import com.lorveza.bot.Models.ReportModel;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface ApiInterface {

    /**
     * Sends the Message as the converted request body, with a Content-Type header value that the
     * caller supplies.
     */
    @POST
    Call<String> BotResponse(@Url String Urll, @Body Message message,@Header("Content-Type") String contentype);

    @GET
    Call<String> GetFayvoLog(@Url String Urll);

    @POST
    Call<String> PostFayvoLog(@Url String Urll);

    @FormUrlEncoded
    @POST
    Call<String> RequestToAction(@Url String Urll, @Field("ActionID") String ActionID, @Field("Parameters") String Parameters);

    /**
     * Retrofit sends isSSML in the form body as its string form, true or false.
     */
    @FormUrlEncoded
    @POST
    Call<String> VoiceService(@Url String Urll, @Field("text") String text, @Field("voicename") String voicename, @Field("clientid") String clientid, @Field("isSSML") boolean isSSML, @Field("language") String language);

    /**
     * Uploads a single multipart part that the caller builds, file content included.
     */
    @Multipart
    @POST
    Call<String> UploadAnImage(@Url String Urll, @Part MultipartBody.Part files);

    @GET
    Call<String> GetVideoCallUrl(@Url String Urll);

    /**
     * The String body goes through the Retrofit instance's converter, with the caller's
     * Content-Type header.
     */
    @POST
    Call<String> SentRatingForm(@Url String Urll, @Body String RatingUrl,@Header("Content-Type") String contentype);

    @GET
    Call<String> GetRatingForm(@Url String Urll);

    @GET
    Call<String> GetAccessToken(@Url String Urll);

    @GET
    Call<String> SendNotification(@Url String Urll);

    /**
     * The response is parsed into a list of form models instead of being returned as raw text.
     */
    @GET
    Call<List<PreChatFormModel>> getPreChatForm(@Url String Urll);

    @POST
    Call<String> sendReport(@Url String url, @Body ReportModel reportModel,@Header("Content-Type") String contentype);

    @GET
    Call<HelpPageModel> GetHelpPageData(@Url String Urll);

}
