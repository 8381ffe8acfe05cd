/*
 * Builds a `RatingBar` from the theme's star count and step size and shows it in a dialog that
 * cannot be dismissed. Submitting fills a `RatingRequestModel` with the sender and recipient ids
 * and a single question, converts it to JSON with Gson and posts it through `RetrofitCall`. The
 * activity finishes on success, on failure and on cancel alike.
 */
package com.lorveza.bot.Views;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.RatingBar;

import com.google.gson.Gson;
import com.lorveza.bot.Models.RatingModels.RatingRequestModel;
import com.lorveza.bot.Models.RatingModels.RatingResponseModel;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.Retrofit.RetrofitCall;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.Keys;

/**
 * The short rating asked when the user leaves: a star rating in a dialog. Submitting sends it as
 * a one-question rating form (question 1, type 1 stars); submitting or cancelling closes the chat.
 */
public class RatingPopUp {

    private final Activity activity;

    public RatingPopUp(Activity activity) {
        this.activity = activity;
    }

    public void showDialog() {
        ThemeModel.RatingFormColors colors = Theme.getInstance().getThemeModel().getColors().getRatingFormColors();
        // Every language other than Arabic gets the English texts.
        boolean arabic = new Options(activity).getConversationLanguage() == Options.languages.arabic;
        final RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(colors.getStarsRating().getStartsNumber());
        // The step size sets the granularity of the rating. For example, a step of 0.5 allows 3.5,
        // and `getRating` returns a multiple of the step.
        ratingBar.setStepSize(colors.getStarsRating().getStepSize());
        // The title shown to the user is also sent as the question text. It is final so the button
        // listener can read it.
        final String title = arabic ? colors.getTitleTextArabic() : colors.getTitleTextEnglish();
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(ratingBar)
                .setCancelable(false)
                .setPositiveButton(arabic ? colors.getSubmitButton().getSubmitTextArabic() : colors.getSubmitButton().getSubmitTextEnglish(), (dialog, which) -> {
                    Options options = new Options(activity);
                    RatingRequestModel model = new RatingRequestModel();
                    model.setSender_id(options.getSenderId());
                    model.setRecepient_id(options.getRecipientId());
                    RatingRequestModel.QuestionsBean question = new RatingRequestModel.QuestionsBean();
                    question.setId(1);
                    question.setType(1);
                    question.setQuestion(title);
                    // The float rating is sent as text. For example, 4 stars become "4.0" and
                    // three and a half become "3.5".
                    question.setAnswer(String.valueOf(ratingBar.getRating()));
                    model.getQuestions().add(question);
                    // The endpoint is the base url joined with the rating path, and the body is
                    // the model serialized as JSON.
                    new RetrofitCall().sendRating(Keys.LORVEZA_BASE_URL + Keys.RatingUrl, new Gson().toJson(model), new Listeners.onRequestCompleteListener() {
                        @Override
                        public void onRequestDone(RatingResponseModel ratingSubmitResponseModel) {
                            // The response is not read. Reaching the server is enough to close the
                            // chat.
                            activity.finish();
                        }

                        @Override
                        public void onRequestFail() {
                            // A failed send closes the chat as well, so the user is never held on
                            // the rating.
                            activity.finish();
                        }
                    });
                })
                .setNegativeButton(arabic ? colors.getCancelButton().getCancelTextArabic() : colors.getCancelButton().getCancelTextEnglish(), (dialog, which) -> activity.finish())
                .show();
    }
}
