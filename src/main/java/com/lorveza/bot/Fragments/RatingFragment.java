/*
 * Shows a themed rating form and fills it with questions fetched from the server. onCreateView
 * inflates the layout, paints the background gradient and title from the Theme singleton, and sets
 * the adapter's button labels, input hints and title in Arabic or English. It then calls
 * requestForm, whose asynchronous callback picks the form entry for the current recipient and
 * turns its questions into a RatingRequestModel. The callback adds one extra type-5 entry and
 * hands the model to the adapter. The loading overlay is hidden after any response or failure.
 */
package com.lorveza.bot.Fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorveza.bot.Adapters.RatingAdapter;
import com.lorveza.bot.Models.RatingModels.RatingModel;
import com.lorveza.bot.Models.RatingModels.RatingRequestModel;
import com.lorveza.bot.Others.LorvezaLogs;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.R;
import com.lorveza.bot.Retrofit.RetrofitCall;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeHelper;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.Keys;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RatingFragment extends Fragment {

    private TextView title;
    private RecyclerView recyclerView;
    private RatingAdapter adapter;
    /**
     * Kept as a field so the request callbacks can hide it after the fragment view has been built.
     */
    private RelativeLayout loadingLayout;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_rating, container, false);
        RelativeLayout main = v.findViewById(R.id.rating_mainLayout);
        title = v.findViewById(R.id.rating_title);
        recyclerView = v.findViewById(R.id.rating_RecyclerView);
        loadingLayout = v.findViewById(R.id.ratingLoadingLayout);
        // Color.parseColor throws IllegalArgumentException on a malformed string, so every theme
        // color read here must be a valid color string or view creation fails.
        ThemeModel.ColorsBean.GradientColors gradientColors = Theme.getInstance().getThemeModel().getColors().getRatingFormColors().getBackground();
        // The three gradient stops are passed in start, mid, end order together with the
        // orientation from the theme.
        main.setBackground(ThemeHelper.buildDrawable(new int[]{Color.parseColor(gradientColors.getStart()),Color.parseColor(gradientColors.getMid()),Color.parseColor(gradientColors.getEnd())},gradientColors.getOrientation()));
        title.setTextColor(Color.parseColor(Theme.getInstance().getThemeModel().getColors().getRatingFormColors().getTitleColor()));
        adapter = new RatingAdapter(getActivity());
        // The adapter gets a reference back to this fragment in addition to the activity it was
        // built with.
        adapter.setFragment(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        ThemeModel.RatingFormColors ratingFormColorsBean = Theme.getInstance().getThemeModel().getColors().getRatingFormColors();
        // Only the Arabic conversation language selects the Arabic texts; every other language
        // value falls through to the English ones.
        if(new Options(getContext()).getConversationLanguage() == Options.languages.arabic){
            adapter.setButtonsText(ratingFormColorsBean.getSubmitButton().getSubmitTextArabic(),ratingFormColorsBean.getCancelButton().getCancelTextArabic());
            adapter.setInputsHint(ratingFormColorsBean.getInputFieldColors().getTextInputHintArabic(),ratingFormColorsBean.getInputFieldColors().getNumberInputHintArabic());
            title.setText(Theme.getInstance().getThemeModel().getColors().getRatingFormColors().getTitleTextArabic());
        } else {
            adapter.setButtonsText(ratingFormColorsBean.getSubmitButton().getSubmitTextEnglish(),ratingFormColorsBean.getCancelButton().getCancelTextEnglish());
            adapter.setInputsHint(ratingFormColorsBean.getInputFieldColors().getTextInputHintEnglish(),ratingFormColorsBean.getInputFieldColors().getNumberInputHintEnglish());
            title.setText(Theme.getInstance().getThemeModel().getColors().getRatingFormColors().getTitleTextEnglish());
        }
        // Runs after the adapter is attached, so the callback's setList and notifyDataSetChanged
        // update a list that is already on screen.
        requestForm();
        return v;
    }

    private void requestForm() {
        // The same recipient id is sent as the bot_id query parameter and used below to pick the
        // matching entry from the returned array.
        String recepient = new Options(getContext()).getRecipientId();
        String url = Keys.LORVEZA_BASE_URL + Keys.RatingFormUrl + "?bot_id=" + recepient;
        new RetrofitCall().getRatingForm(url, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Only HTTP 200 is parsed; any other code is logged with the body and leaves the
                // list empty.
                if(response.code() == 200){
                    try{
                        JSONArray array = new JSONArray(response.body());
                        RatingModel model = null;
                        RatingRequestModel requestModel = null;
                        // An empty array leaves the adapter untouched, but the loading overlay is
                        // still hidden below.
                        if(array.length() > 0){
                            for(int i = 0 ; i < array.length() ; i++){
                                String jsonString = String.valueOf(array.getJSONObject(i));
                                RatingModel ratingModel = new Gson().fromJson(jsonString, RatingModel.class);
                                // If several entries share the recipient id, the last one in the
                                // array wins.
                                if(ratingModel.getRecepient_id().equals(recepient)){
                                    model = ratingModel;
                                }
                            }
                            requestModel = new RatingRequestModel();
                            //noinspection ConstantConditions
                            requestModel.setSender_id(new Options(getContext()).getSenderId());
                            requestModel.setRecepient_id(recepient);
                            // questionID and type arrive as strings; a non-numeric value makes
                            // Integer.parseInt throw, which is caught below and logged, and the
                            // adapter then gets no list.
                            for(RatingModel.QuestionsBean question : model.getQuestions()){
                                RatingRequestModel.QuestionsBean bean = new RatingRequestModel.QuestionsBean();
                                bean.setId(Integer.parseInt(question.getQuestionID()));
                                bean.setQuestion(question.getQuestion());
                                bean.setType(Integer.parseInt(question.getType()));
                                requestModel.getQuestions().add(bean);
                            }
                            // Appends one entry of type 5 after the server questions, with id
                            // equal to the new count. For example, three questions give the extra
                            // entry id 4.
                            RatingRequestModel.QuestionsBean emptyBean = new RatingRequestModel.QuestionsBean();
                            emptyBean.setType(5);
                            emptyBean.setId(requestModel.getQuestions().size()+1);
                            requestModel.getQuestions().add(emptyBean);

                            // setList replaces the model and notifyDataSetChanged redraws every
                            // row.
                            adapter.setList(requestModel);
                            adapter.notifyDataSetChanged();
                        }

                    } catch (Exception e){
                        String body = "";
                        if (response != null && response.body() != null) {
                            body = response.body().toString();
                        }
                        // Exceptions from parsing, lookup or conversion are logged under the
                        // RATING_QUESTIONS tag with the request headers and the response body.
                        LorvezaLogs.errorLog(e.toString(), LorvezaLogs.LoggingTags.RATING_QUESTIONS, LorvezaLogs.getHeadersAndBody(call), body);
                    }
                } else {
                    String body = "";
                    if (response != null && response.body() != null) {
                        body = response.body().toString();
                    }
                    LorvezaLogs.errorLog("Response Code: " + response.code(), LorvezaLogs.LoggingTags.RATING_QUESTIONS, LorvezaLogs.getHeadersAndBody(call), body);
                }
                // Runs for both the success and the error branch, so the overlay never stays
                // visible after a response.
                loadingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure has no response body, so an empty string is logged in its
                // place.
                LorvezaLogs.errorLog(t.getMessage(), LorvezaLogs.LoggingTags.RATING_QUESTIONS, LorvezaLogs.getHeadersAndBody(call), "");
                loadingLayout.setVisibility(View.GONE);
            }
        });
    }
}
