/*
 * Renders a rating questionnaire held in a RatingRequestModel and writes each answer back onto its
 * question object, so the model itself becomes the request body. Every row inflates one layout
 * holding all the controls, and binding shows only the control matching the question's type. The
 * type-5 row's submit button posts the whole model as JSON through RetrofitCall with this adapter
 * as the listener; success, failure and cancel all end in close, which finishes the hosting
 * activity. setFragment, setList and the text setters store values without redrawing, so they
 * belong before the list is shown.
 */
package com.lorveza.bot.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorveza.bot.Fragments.RatingFragment;
import com.lorveza.bot.Models.RatingModels.RatingRequestModel;
import com.lorveza.bot.Models.RatingModels.RatingResponseModel;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.R;
import com.lorveza.bot.Retrofit.RetrofitCall;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.Keys;

/**
 * The rating form: one row per question (1 stars, 2 text, 3 number, 4 yes/no) and a last row
 * (type 5) with submit and cancel. Both end the chat: the form is shown when the user leaves.
 */
public class RatingAdapter extends RecyclerView.Adapter<RatingAdapter.QuestionHolder> implements Listeners.onRequestCompleteListener {

    /**
     * Used for the result toast, and as the activity to finish when no fragment activity is
     * available.
     */
    private final Context context;
    private RatingFragment fragment;
    private RatingRequestModel model;
    /**
     * Button labels used until setButtonsText replaces them.
     */
    private String submitText = "Submit", cancelText = "Cancel";
    private String textHint = "", numberHint = "";

    public RatingAdapter(Context context) {
        this.context = context;
    }

    public void setFragment(RatingFragment fragment) {
        this.fragment = fragment;
    }

    public void setList(RatingRequestModel model) {
        this.model = model;
    }

    public void setButtonsText(String submitText, String cancelText) {
        this.submitText = submitText;
        this.cancelText = cancelText;
    }

    public void setInputsHint(String textHint, String numberHint) {
        this.textHint = textHint;
        this.numberHint = numberHint;
    }

    @Override
    public int getItemCount() {
        // With no model the form has no rows; once set, each question is one row, so a type-5
        // entry counts as a row too.
        return model == null ? 0 : model.getQuestions().size();
    }

    @NonNull
    @Override
    public QuestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuestionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lorveza_item_rating, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionHolder holder, int position) {
        final RatingRequestModel.QuestionsBean question = model.getQuestions().get(position);
        ThemeModel.RatingFormColors colors = Theme.getInstance().getThemeModel().getColors().getRatingFormColors();
        holder.question.setText(question.getQuestion());
        holder.question.setTextColor(Color.parseColor(colors.getQuestionsTextColor()));
        // The buttons row has no question text, and each control is hidden unless the type selects
        // it, since a recycled row keeps its old visibility.
        holder.question.setVisibility(question.getType() == 5 ? View.GONE : View.VISIBLE);
        holder.stars.setVisibility(question.getType() == 1 ? View.VISIBLE : View.GONE);
        holder.input.setVisibility(question.getType() == 2 || question.getType() == 3 ? View.VISIBLE : View.GONE);
        holder.yesNo.setVisibility(question.getType() == 4 ? View.VISIBLE : View.GONE);
        holder.buttons.setVisibility(question.getType() == 5 ? View.VISIBLE : View.GONE);
        // Binds the question before the switch, so a text change fired by setText below writes to
        // this question and not to the one the row showed before.
        holder.bound = question;

        switch (question.getType()) {
            case 1:
                holder.stars.setNumStars(colors.getStarsRating().getStartsNumber());
                holder.stars.setStepSize(colors.getStarsRating().getStepSize());
                holder.stars.setProgressTintList(ColorStateList.valueOf(Color.parseColor(colors.getStarsRating().getSelectedColor())));
                // An empty answer shows no stars; otherwise the stored text is parsed back, so an
                // answer of 3.5 shows three and a half stars.
                holder.stars.setRating(question.getAnswer().isEmpty() ? 0 : Float.parseFloat(question.getAnswer()));
                break;
            case 2:
            case 3:
                // Type 3 gets a number keyboard and the number hint, type 2 plain text and the
                // text hint.
                holder.input.setInputType(question.getType() == 3 ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
                holder.input.setHint(question.getType() == 3 ? numberHint : textHint);
                holder.input.setHintTextColor(Color.parseColor(colors.getInputFieldColors().getHintColor()));
                holder.input.setTextColor(Color.parseColor(colors.getInputFieldColors().getTextColor()));
                holder.input.setBackgroundColor(Color.parseColor(colors.getInputFieldColors().getBackgroundColor()));
                // The watcher fires here with bound already set to this question, so it writes the
                // same text back.
                holder.input.setText(question.getAnswer());
                break;
            case 4:
                // Unbinds while clearing and setting the radio buttons, so these programmatic
                // checks cannot overwrite the stored answer; binding again afterwards lets user
                // taps through.
                holder.bound = null;
                holder.yesNo.clearCheck();
                // Any answer other than yes or no, such as an empty one, leaves both buttons
                // unchecked.
                holder.yes.setChecked("yes".equals(question.getAnswer()));
                holder.no.setChecked("no".equals(question.getAnswer()));
                holder.bound = question;
                break;
            case 5:
                holder.submit.setText(submitText);
                holder.submit.setTextColor(Color.parseColor(colors.getSubmitButton().getSubmitButtonTextColor()));
                holder.submit.setBackgroundColor(Color.parseColor(colors.getSubmitButton().getSubmitButtonBackgroundColor()));
                holder.cancel.setText(cancelText);
                holder.cancel.setTextColor(Color.parseColor(colors.getCancelButton().getCancelButtonTextColor()));
                holder.cancel.setBackgroundColor(Color.parseColor(colors.getCancelButton().getCancelButtonBackgroundColor()));
                // The listeners are set on each bind of the buttons row, each replacing the
                // previous one.
                holder.submit.setOnClickListener(view -> submit());
                holder.cancel.setOnClickListener(view -> close());
                break;
        }
    }

    /**
     * Sends the answers; the reply (or failure) closes the form and the chat.
     */
    private void submit() {
        // The whole model, answers included, goes as the JSON body to the rating URL; the result
        // comes back through onRequestDone or onRequestFail on this adapter.
        new RetrofitCall().sendRating(Keys.LORVEZA_BASE_URL + Keys.RatingUrl, new Gson().toJson(model), this);
    }

    @Override
    public void onRequestDone(RatingResponseModel ratingSubmitResponseModel) {
        // Shows the server's message only when there is one; the form closes either way.
        if (ratingSubmitResponseModel != null && ratingSubmitResponseModel.getMessage() != null) {
            Toast.makeText(context, ratingSubmitResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
        }
        close();
    }

    @Override
    public void onRequestFail() {
        close();
    }

    private void close() {
        // Prefers the fragment's activity and falls back to the constructor context when it is an
        // activity; with neither, nothing is finished.
        Activity activity = fragment != null && fragment.getActivity() != null ? fragment.getActivity()
                : (context instanceof Activity ? (Activity) context : null);
        if (activity != null) {
            activity.finish();
        }
    }

    class QuestionHolder extends RecyclerView.ViewHolder {
        final TextView question, submit, cancel;
        final RatingBar stars;
        final EditText input;
        final RadioGroup yesNo;
        final RadioButton yes, no;
        final LinearLayout buttons;
        /**
         * Question currently shown by this row; the listeners below write answers to it, and null
         * stops them writing.
         */
        RatingRequestModel.QuestionsBean bound;

        QuestionHolder(View itemView) {
            super(itemView);
            question = itemView.findViewById(R.id.lorveza_rating_question);
            stars = itemView.findViewById(R.id.lorveza_rating_stars);
            input = itemView.findViewById(R.id.lorveza_rating_input);
            yesNo = itemView.findViewById(R.id.lorveza_rating_yes_no);
            yes = itemView.findViewById(R.id.lorveza_rating_yes);
            no = itemView.findViewById(R.id.lorveza_rating_no);
            buttons = itemView.findViewById(R.id.lorveza_rating_buttons);
            submit = itemView.findViewById(R.id.lorveza_rating_submit);
            cancel = itemView.findViewById(R.id.lorveza_rating_cancel);
            // The answers are kept on the question bound to this row.
            stars.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                // Only user changes count, so setRating during binding stores nothing.
                if (fromUser && bound != null) {
                    bound.setAnswer(String.valueOf(rating));
                }
            });
            yesNo.setOnCheckedChangeListener((group, checkedId) -> {
                // A cleared group reports -1, which keeps the previous answer.
                if (bound != null && checkedId != -1) {
                    bound.setAnswer(checkedId == R.id.lorveza_rating_yes ? "yes" : "no");
                }
            });
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only text and number questions take their answer from the input, so a row
                    // rebound to another type never has its answer overwritten by the hidden
                    // field.
                    if (bound != null && (bound.getType() == 2 || bound.getType() == 3)) {
                        bound.setAnswer(s.toString());
                    }
                }
            });
        }
    }
}
