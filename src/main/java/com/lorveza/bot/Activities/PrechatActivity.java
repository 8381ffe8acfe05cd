/*
 * Loads a server-defined pre-chat form, checks what the user typed, and then opens the chat
 * screen. onCreate fixes the order: views are looked up, the conversation language picks texts and
 * layout direction, the theme sets colors and logo, the adapter is built, and only then is the
 * form requested so the callback can fill the adapter. A tap on the start button runs isValid,
 * which walks the adapter's fields and typed values side by side, fills dataMap, and on success
 * stores it in ProfileData before replacing this screen with ChatBotMainActivity. Load failures
 * show an error panel whose button closes the screen.
 */
package com.lorveza.bot.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorveza.bot.Adapters.PreChatFormAdapter;
import com.lorveza.bot.Models.PreChatFormModel;
import com.lorveza.bot.Models.ProfileData;
import com.lorveza.bot.Others.LorvezaLogs;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.R;
import com.lorveza.bot.Retrofit.RetrofitCall;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrechatActivity extends AppCompatActivity {

    /**
     * Cleared and refilled on every validation pass, keyed by each field's parameter name; only
     * required fields that pass their checks are put in, since optional fields skip the whole
     * check block.
     */
    private HashMap<String, Object> dataMap= new HashMap<>();
    private PreChatFormAdapter adapter;
    private RecyclerView recyclerView;
    private ImageView logo;
    private TextView title,startButtonText,errorButtonText,errorMessage;
    private String mainMessage="Your Personal Data";
    private String startButtonMessage="CHAT NOW";
    private String optionalMessage="optional";
    private ConstraintLayout loadingLayout,parentLayout;
    private ProgressBar loadingView;
    /**
     * Holds arabic only until prepareMessages reads the configured conversation language.
     */
    private Options.languages language = Options.languages.arabic;
    /**
     * Codes passed to getMessageByType; each value matches a case in both arabicMessages and
     * englishMessages.
     */
    private int EMPTY_FIELD_MESSAGE=0,
            INVALID_EMAIL_MESSAGE=1,
            INVALID_PHONE_MESSAGE=2,
            SOMETHING_WRONG_MESSAGE=3;
    private LinearLayout errorLayout;
    private CardView errorButtonCard,startButtonCard;

    //region Start Activity Cycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prechat);
        // Must come first, because prepareMessages already writes into errorButtonText and
        // parentLayout.
        initUI();
        // Runs before prepareTheme and setUpAdapter, which read mainMessage, startButtonMessage
        // and optionalMessage.
        prepareMessages();
        prepareTheme();
        setUpAdapter();
        // Sent after setUpAdapter so the response callback finds a non-null adapter to submit
        // into.
        setUpApiCallBack();
        setUpButton();
    }
    //endregion

    private void initUI(){
        logo = findViewById(R.id.preChatFormImage);
        title = findViewById(R.id.preChatFormTitle);
        startButtonCard = findViewById(R.id.startChatButton);
        startButtonText = findViewById(R.id.startChatButtonText);
        loadingLayout = findViewById(R.id.preChatLoadingLayout);
        loadingView = findViewById(R.id.loadingView);
        parentLayout = findViewById(R.id.preChatParentLayout);
        errorLayout = findViewById(R.id.errorButtonLayout);
        errorButtonCard = findViewById(R.id.errorButtonCard);
        errorButtonText = findViewById(R.id.errorButtonText);
        errorMessage = findViewById(R.id.RequestFailTextView);
    }


    private void prepareMessages(){
        language=new Options(PrechatActivity.this).getConversationLanguage();
        if (language ==  Options.languages.arabic){
            mainMessage="البيانات الشخصية";
            startButtonMessage="ابدأ الدردشة";
            optionalMessage="اختياري";
            errorButtonText.setText("حسناً");
            parentLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }else {
            mainMessage="Your Personal Data";
            startButtonMessage="CHAT NOW";
            optionalMessage="optional";
            errorButtonText.setText("OK");
            parentLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

    }

    private void prepareTheme(){
        // Each color below is applied only when its string is non-null and non-empty, so missing
        // theme values leave the layout's own colors in place.
        ThemeModel.PreChatForm theme = Theme.getInstance().getThemeModel().getColors().preChatForm;
        title.setText(mainMessage);
        startButtonText.setText(startButtonMessage);
        if (theme.getLogo() != null)
            Glide.with(PrechatActivity.this).load(theme.getLogo()).into(logo);
        if (theme.getMainTitleColor() != null && !theme.getMainTitleColor().isEmpty())
            title.setTextColor(Color.parseColor(theme.getMainTitleColor()));
        if (theme.getStartButtonBackgroundColor() != null && !theme.getStartButtonBackgroundColor().isEmpty()){
            startButtonCard.setCardBackgroundColor(Color.parseColor(theme.getStartButtonBackgroundColor()));
            // The error button reuses the start button's colors so both cards look alike.
            errorButtonCard.setCardBackgroundColor(Color.parseColor(theme.getStartButtonBackgroundColor()));
        }
        if (theme.getStartButtonTextColor() != null && !theme.getStartButtonTextColor().isEmpty()){
            startButtonText.setTextColor(Color.parseColor(theme.getStartButtonTextColor()));
            errorButtonText.setTextColor(Color.parseColor(theme.getStartButtonTextColor()));
        }
    }

    private void setUpAdapter(){
        recyclerView = findViewById(R.id.preChatFormRecyclerView);
        adapter = new PreChatFormAdapter();
        // The optional label is handed over before the adapter is attached, so the first bound
        // rows already have it.
        adapter.setOptionalMessage(optionalMessage);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setUpButton(){

        CardView button = findViewById(R.id.startChatButton);
        button.setOnClickListener(view -> {
            if (isValid()){
                // The collected values reach the chat screen through the ProfileData singleton,
                // not through Intent extras.
                ProfileData.getInstance().setParamsList(dataMap);
                Intent intent = new Intent(PrechatActivity.this,ChatBotMainActivity.class);
                startActivity(intent);
                // Finishing removes the form from the back stack, so pressing back in the chat
                // does not return here.
                PrechatActivity.this.finish();
            }
        });
        // There is no retry; dismissing the error simply closes the screen.
        errorButtonCard.setOnClickListener(view -> finish());
    }

    private void setUpApiCallBack(){
        RetrofitCall retrofitCall = new RetrofitCall();
        retrofitCall.getPreChatForm(new Options(PrechatActivity.this).getRecipientId(),new Callback<List<PreChatFormModel>>() {
            @Override
            public void onResponse(Call<List<PreChatFormModel>> call, Response<List<PreChatFormModel>> response) {
                if (response.isSuccessful()){
                    try {
                        // Only the first element's data is shown; a null or empty list is handled
                        // like a failed request.
                        if (response.body() != null && response.body().size() > 0){
                            adapter.submit(response.body().get(0).getData());

                        }else {
                            loadingView.setVisibility(View.GONE);
                            errorMessage.setText(getMessageByType(SOMETHING_WRONG_MESSAGE));
                            errorLayout.setVisibility(View.VISIBLE);
                            // errorBody() is null on a successful response
                            LorvezaLogs.errorLog("Response Code: "+response.code()+" Error Body: "+ String.valueOf(response.errorBody()), LorvezaLogs.LoggingTags.PRE_CHAT_FORM, LorvezaLogs.getHeadersAndBody(call),response.body()!=null?response.body().toString():"");
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        errorMessage.setText(e.getMessage().toString());
                        errorLayout.setVisibility(View.VISIBLE);
                    }
                    // The loading overlay is hidden only on this HTTP-success path; the other
                    // error paths hide just the spinner while the error panel is shown.
                    loadingLayout.setVisibility(View.GONE);
                }else {
                    loadingView.setVisibility(View.GONE);
                    errorMessage.setText(getMessageByType(SOMETHING_WRONG_MESSAGE));
                    errorLayout.setVisibility(View.VISIBLE);
                    // Reached for non-2xx codes, where Retrofit supplies errorBody instead of
                    // body.
                    LorvezaLogs.errorLog("Response Code: "+response.code()+" Error Body: "+ response.errorBody().toString(), LorvezaLogs.LoggingTags.PRE_CHAT_FORM, LorvezaLogs.getHeadersAndBody(call),response.body()!=null?response.body().toString():"");

                }
            }

            @Override
            public void onFailure(Call<List<PreChatFormModel>> call, Throwable t) {
                loadingView.setVisibility(View.GONE);
                // Falls back to the localized generic message when the throwable carries no text.
                errorMessage.setText(t.getMessage() != null ? t.getMessage() : getMessageByType(SOMETHING_WRONG_MESSAGE));
                errorLayout.setVisibility(View.VISIBLE);
                LorvezaLogs.errorLog(t.getMessage(), LorvezaLogs.LoggingTags.PRE_CHAT_FORM, LorvezaLogs.getHeadersAndBody(call),"");
            }
        });
    }

    // Checks required fields, marks invalid ones and collects the values into dataMap
    private boolean isValid(){
        boolean valid=true;
        dataMap.clear();
        // Index i addresses both getList and getDataList, so the adapter must keep them the same
        // length and order.
        for (int i =0;i<adapter.getList().size();i++){
            PreChatFormModel.Data data = adapter.getList().get(i);
            String value = adapter.getDataList().get(i);
            boolean isValid = true;
            // May be null for rows that are not laid out; such a field still counts as invalid but
            // gets no inline error.
            EditText editText = getView(i);
            String errorMessage="";
            if (!data.getIsOptional()){
                errorMessage = getMessageByType(EMPTY_FIELD_MESSAGE);
                if (value.isEmpty()){
                    isValid=false;
                }else {

                    // For example, type "email" maps to TYPE_TEXT_VARIATION_EMAIL_ADDRESS and goes
                    // through the Patterns check, "phone" gets the length check, and "text",
                    // "number" or an unknown type only has to be non-empty.
                    int inputType = getInputType(data.getType());
                    if (inputType==InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS){
                        if (!android.util.Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
                            errorMessage = getMessageByType(INVALID_EMAIL_MESSAGE);
                            isValid=false;
                        }
                    }else if (inputType==InputType.TYPE_CLASS_PHONE){
                        // The only phone rule is length: "1234" fails because 4 <= 4, while
                        // "12345" passes; digits are not checked.
                        if (value.length()<=4){
                            errorMessage = getMessageByType(INVALID_PHONE_MESSAGE);
                            isValid=false;
                        }
                    }
                }
                if (!isValid){
                    valid=false;
                    if (editText!= null)
                        editText.setError(errorMessage);
                }else {
                    dataMap.put(data.getParameterName(),value);
                }
            }
        }
        return valid;
    }

    /**
     * findViewByPosition returns null for positions not currently attached, such as rows scrolled
     * off screen.
     */
    private EditText getView(int pos){
        View view=null;
        if (recyclerView.getLayoutManager() != null)
            view=recyclerView.getLayoutManager().findViewByPosition(pos);
        if (view==null){
            return null;
        }
        return view.findViewById(R.id.inputEditText);
    }

    /**
     * Every language other than arabic falls through to the English texts.
     */
    private String getMessageByType(int type){
        if (language == Options.languages.arabic){
            return arabicMessages(type);
        }else {
            return englishMessages(type);
        }
    }

    /**
     * Calls equals on value, so the field type must not be null. The returned constants are 1 for
     * text, 32 for email, 3 for phone and 2 for number; all differ, so the comparisons in isValid
     * cannot mix them up.
     */
    private int getInputType(String value){
        if (value.equals("text"))
            return InputType.TYPE_CLASS_TEXT;
       else  if (value.equals("email"))
            return InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
        if (value.equals("phone"))
            return InputType.TYPE_CLASS_PHONE;
        if (value.equals("number"))
            return InputType.TYPE_CLASS_NUMBER;
        return InputType.TYPE_CLASS_TEXT;
    }

    /**
     * Cases 0 to 3 follow the EMPTY_FIELD, INVALID_EMAIL, INVALID_PHONE and SOMETHING_WRONG codes;
     * any other code yields an empty string.
     */
    private String arabicMessages(int type){
        String message="";
        switch(type) {
            case 0:
                message = "الرجاء تعبئة جميع الحقول المطلوبة";
                break;
            case 1:
                message = "الرجاء ادخال بريد الكتروني صحيح";
                break;
            case 2:
                message = "الرجاء ادخال رقم هاتف صحيح";
                break;
            case 3:
                message = "حصل خطأ ما, الرجاء المحاولة مرة اُخرى";
                break;
            default:
                message = "";
                break;
        }
        return message;
    }

    /**
     * English counterparts in the same case order as arabicMessages; unknown codes likewise give
     * an empty string.
     */
    private String englishMessages(int type){
        String message="";
        switch(type) {
            case 0:
                message = "Please fill all required fields";
                break;
            case 1:
                message = "Please enter a valid email";
                break;
            case 2:
                message = "Please enter a valid phone number";
                break;
            case 3:
                message = "Something went wrong, Please try again";
                break;
            default:
                message = "";
                break;
        }
        return message;
    }
}
