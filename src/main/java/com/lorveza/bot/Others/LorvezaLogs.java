/*
 * Writes tagged entries to the Android log and, for errors, builds a report for remote sending.
 * errorLog with a tag, request and response fills a ReportModel with the SDK version, JSON device
 * and user details and the filtered response body. It hands the report to RetrofitCall only when
 * the current theme enables logging. infoLog and debugLog print only while
 * SettingsModel.DEBUG_MODE is on, whereas both errorLog overloads always print. The two JSON
 * helpers fall back to an empty string on any exception.
 */
package com.lorveza.bot.Others;

import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.lorveza.bot.Models.ReportModel;
import com.lorveza.bot.Retrofit.RetrofitCall;
import com.lorveza.bot.Theme.SettingsModel;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.AppSharedData;
import com.lorveza.bot.Util.LorvezaTools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;

public class LorvezaLogs {


    public static String DEBUG_TAG = "Lorveza_D";
    public static String   ERROR_TAG = "Lorveza_E";
    public static String  INFO_TAG = "Lorveza_I";




    public static void errorLog(String message) {
        Log.e(ERROR_TAG,message);
    }


    /**
     * String.valueOf turns a null message into the text "null" before logging. The raw message is
     * also stored as the report's exception text.
     */
    public static void errorLog(String message,LoggingTags tag, String request, String response) {
        Log.e(ERROR_TAG,String.valueOf(message));
        String version = LorvezaTools.getSDKVersion();
        ReportModel reportModel = new ReportModel();
        reportModel.setSource("Android");
        reportModel.setTag(tag.getTags());

          reportModel.setSDKVersion(version);
          reportModel.setDeviceDetails(generateDeviceDetails());
          reportModel.setUserDetails(generateUserDetails());
        reportModel.setRequest(request);
        reportModel.setResponse(filterException(response));
        reportModel.setException(message);

        // The report is built in full even when logging is off; only the send depends on the theme
        // flag.
        if( Theme.getInstance().getThemeModel().isLoggingAdded()) {
            new RetrofitCall().sendReport(reportModel);
        }

    }

    public static void infoLog(String message) {
        if(SettingsModel.DEBUG_MODE) {
            Log.i(INFO_TAG,message);
        }
    }

    public static void debugLog(String message) {
        if(SettingsModel.DEBUG_MODE) {
            Log.d(DEBUG_TAG,message);
        }
    }

    public enum LoggingTags {
        MESSAGING,VOICE,UPLOAD,HELP_PAGE,RATING_QUESTIONS,RATING_SUBMIT,VIDEO,APPLICATION,NAVIGATION,FACE_RECOGNITION,PRE_CHAT_FORM;
        /**
         * Runs parallel to the constant list: getTags indexes it by ordinal, so UPLOAD, the third
         * constant, reports "UPLOAD_FILES". Adding or reordering a constant needs the same change
         * in this array.
         */
        String tags[] = {"MESSAGING","VOICE","UPLOAD_FILES","HELP","GET_RATING_QUESTIONS","SUBMIT_RATING","VIDEO_REQUEST","APPLICATION","NAVIGATION","FACE_RECOGNITION","PRE_CHAT_FORM"};
        public String getTags(){
            return  tags[ordinal()];
        }
    }

    private static String  filterException(String responseBody){
        String message = responseBody;
        Pattern p = Pattern.compile("<.*?>");
        Matcher m = p.matcher(responseBody);
        // matches() must cover the whole body. "<html>x</html>" becomes "(HTML response)", while a
        // body with text outside the first < and last >, or with a line break, is kept as is.
        if (m.matches())
            message = "(HTML response)";

        return message;
    }

    public static String getHeadersAndBody(Call call){
        String result = "";
        if(call !=null && call.request()!=null) {
            try {
                // Only the header names are included, not their values, followed by the request's
                // toString. Any exception leaves an empty string.
                result =   "\nHeaders: " + (call.request().headers().names()!=null ? call.request().headers().names().toString(): "")
                        + " \n Body: "
                        + (call.request()!= null ? call.request().toString(): "");
            }catch (Exception e){
                result = "";
            }
        }
        return result;
    }

    private static String  generateUserDetails(){
        UserDetails details = new UserDetails();
        try {
            details.setGoogleServices(AppSharedData.IS_GOOGLE_SERVICES_AVAILABLE);
            return new Gson().toJson(details);
        }catch (Exception e){
            return "";
        }
    }

    private static String  generateDeviceDetails(){
        DeviceDetails details = new DeviceDetails();
        try {
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;// ModelName
            String version = Build.VERSION.RELEASE;
            // Looks up the VERSION_CODES field whose position equals the running SDK level. An
            // index past the end of the field list throws, and the catch then returns an empty
            // string.
            String codeName = Build.VERSION_CODES.class.getFields()[android.os.Build.VERSION.SDK_INT].getName();// System name

            details.setModel(manufacturer);
            details.setModelName(model);
            details.setSystemName(codeName);
            details.setSystemVersion(version);
            return new Gson().toJson(details);
        }catch (Exception e){
            return "";
        }
    }

    /**
     * Gson serializes these private fields by name, so renaming them changes the JSON keys in the
     * report.
     */
    private static class DeviceDetails{
         private String Model="";
         private String ModelName="";
         private String SystemName="";
         private String SystemVersion="";

        public void setModel(String model) {
            Model = model;
        }

        public void setModelName(String modelName) {
            ModelName = modelName;
        }

        public void setSystemName(String systemName) {
            SystemName = systemName;
        }

        public void setSystemVersion(String systemVersion) {
            SystemVersion = systemVersion;
        }
    }

    private static class  UserDetails{
        /**
         * Starts true, but generateUserDetails overwrites it from AppSharedData before
         * serializing.
         */
        private boolean googleServices=true;


        public void setGoogleServices(boolean googleServices) {
            this.googleServices = googleServices;
        }
    }



}
