package com.lorveza.bot.Views;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lorveza.bot.Animations.WaveLineView;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.LorvezaTools;
import com.lorveza.bot.Util.ShapesColorEditor;

/**
 * The chat's input area, inflated into the activity's bottom container: the text bar (more,
 * attachment, input, send), the big mic, the keyboard switch, the extra button, the inner mic and
 * the listening wave. The mic and attachment taps go to the callbacks set on it.
 */
public class BottomView {

    /**
     * Request codes the host activity answers: 54 for the storage permission, 137 for the chosen
     * file.
     */
    private static final int STORAGE_PERMISSION_CODE = 54;
    private static final int FILE_BROWSER_CODE = 137;

    private final Activity activity;
    private final BottomViewType type;
    private final ThemeModel themeModel;

    private final FrameLayout inputLayout;
    private final CardView inputBackground;
    private final EditText inputEditText;
    private final ImageView moreBtn, sendBtn, micBtn, keyboardBtn, extraBtn, innerMicBtn, attachmentButton;
    private final WaveLineView waveLineView;

    /**
     * The theme's switchable-input setting as it was when the view was built, so it can be put
     * back after a language hid the mic.
     */
    private final boolean savedSwitchableBase;
    private final ThemeModel.SwitchableType savedSwitchableType;
    /**
     * In the new design the send button shows the keyboard icon while the input is empty.
     */
    private boolean sendButtonKeyboard;

    private MicClickCallback micClickCallback;
    private AttachmentCallback attachmentCallback;

    public BottomView(Activity activity, BottomViewType type) {
        this.activity = activity;
        this.type = type == null ? BottomViewType.regular : type;
        this.themeModel = Theme.getInstance().getThemeModel();
        this.savedSwitchableBase = themeModel.isSwitchableInputs();
        this.savedSwitchableType = themeModel.getSwitchableType();
        this.sendButtonKeyboard = this.type == BottomViewType.newDesign;

        ViewGroup container = activity.findViewById(R.id.lorveza_bottom_container);
        View root = LayoutInflater.from(activity).inflate(R.layout.lorveza_bottom_view, container, true);

        inputLayout = root.findViewById(R.id.lorveza_input_layout);
        inputBackground = root.findViewById(R.id.lorveza_input_background);
        inputEditText = root.findViewById(R.id.lorveza_input_edit_text);
        moreBtn = root.findViewById(R.id.lorveza_more_button);
        sendBtn = root.findViewById(R.id.lorveza_send_button);
        micBtn = root.findViewById(R.id.lorveza_mic_button);
        keyboardBtn = root.findViewById(R.id.lorveza_keyboard_button);
        extraBtn = root.findViewById(R.id.lorveza_extra_button);
        innerMicBtn = root.findViewById(R.id.lorveza_inner_mic_button);
        attachmentButton = root.findViewById(R.id.lorveza_attachment_button);
        waveLineView = root.findViewById(R.id.lorveza_wave_line_view);

        if (sendButtonKeyboard) {
            sendBtn.setImageResource(R.drawable.keyboard_icon);
        }
        if (themeModel.getIcons().getAttachmentIcon() != null) {
            attachmentButton.setImageDrawable(themeModel.getIcons().getAttachmentIcon());
        }
        attachmentButton.setVisibility(themeModel.isAttachmentButtonAdded() ? View.VISIBLE : View.GONE);

        micBtn.setOnClickListener(view -> {
            if (micClickCallback != null) {
                micClickCallback.onMicClick(BottomView.this.type, view);
            }
        });
        attachmentButton.setOnClickListener(view -> {
            if (attachmentCallback != null) {
                attachmentCallback.onAttachmentClick(view);
            }
        });
    }

    public void setOnMicClickListener(MicClickCallback callback) {
        this.micClickCallback = callback;
    }

    public void setOnAttachmentClickListener(AttachmentCallback callback) {
        this.attachmentCallback = callback;
    }

    /**
     * Applies the theme's bottom colours and the language's direction.
     */
    public void refreshTheme(boolean isRTL) {
        ThemeModel.ColorsBean colors = themeModel.getColors();
        int direction = isRTL ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR;
        inputLayout.setLayoutDirection(direction);
        inputBackground.setCardBackgroundColor(Color.parseColor(colors.getInputBackgroundColor()));
        ShapesColorEditor.ChangeDrawableTint(micBtn.getBackground(), colors.getMicColors().getBackgroundColor());
        micBtn.setColorFilter(Color.parseColor(colors.getMicColors().getIconColor()), PorterDuff.Mode.SRC_ATOP);
        keyboardBtn.setColorFilter(Color.parseColor(colors.getInputKeyboardColor()), PorterDuff.Mode.SRC_ATOP);
        attachmentButton.setColorFilter(Color.parseColor(colors.getAttachmentIconColor()), PorterDuff.Mode.SRC_ATOP);
        sendBtn.setColorFilter(Color.parseColor(colors.getInputMicColor()), PorterDuff.Mode.SRC_ATOP);
        moreBtn.setColorFilter(Color.parseColor(colors.getInputMicColor()), PorterDuff.Mode.SRC_ATOP);
        waveLineView.setLineColor(Color.parseColor(colors.getMicColors().getBackgroundColor()));
    }

    /**
     * Opens the file browser when storage access is held; otherwise asks for it, and the host
     * opens the browser when the answer comes back under code 54.
     */
    public void requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            LorvezaTools.openFileBrowser(activity, FILE_BROWSER_CODE);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
        }
    }

    public void showLineVisualizer() {
        waveLineView.setVisibility(View.VISIBLE);
        if (!waveLineView.isRunning()) {
            waveLineView.startAnim();
        }
    }

    public void hideLineVisualizer() {
        waveLineView.stopAnim();
        waveLineView.setVisibility(View.INVISIBLE);
    }

    public void refreshVisualizer() {
        waveLineView.setVolume(0);
    }

    /**
     * The mic grows a little with the voice level (rms in dB, about -2 to 10).
     */
    public void setRms(int rms) {
        float scale = 1f + Math.max(0, Math.min(10, rms)) * 0.02f;
        micBtn.setScaleX(scale);
        micBtn.setScaleY(scale);
    }

    /**
     * While the bot speaks the mic is dimmed; it comes back when speech stops.
     */
    public void startedTalking() {
        micBtn.setAlpha(0.5f);
    }

    public void stopTalking() {
        micBtn.setAlpha(1f);
        micBtn.setScaleX(1f);
        micBtn.setScaleY(1f);
    }

    public BottomViewType getType() {
        return type;
    }

    public boolean isSendButtonKeyboard() {
        return sendButtonKeyboard;
    }

    public void setSendButtonKeyboard(boolean sendButtonKeyboard) {
        this.sendButtonKeyboard = sendButtonKeyboard;
    }

    public boolean isSavedSwitchableBase() {
        return savedSwitchableBase;
    }

    public ThemeModel.SwitchableType getSavedSwitchableType() {
        return savedSwitchableType;
    }

    public FrameLayout getInputLayout() {
        return inputLayout;
    }

    public CardView getInputBackground() {
        return inputBackground;
    }

    public EditText getInputEditText() {
        return inputEditText;
    }

    public ImageView getMoreBtn() {
        return moreBtn;
    }

    public ImageView getSendBtn() {
        return sendBtn;
    }

    public ImageView getMicBtn() {
        return micBtn;
    }

    public ImageView getKeyboardBtn() {
        return keyboardBtn;
    }

    public ImageView getExtraBtn() {
        return extraBtn;
    }

    public ImageView getInnerMicBtn() {
        return innerMicBtn;
    }

    public ImageView getAttachmentButton() {
        return attachmentButton;
    }

    public WaveLineView getWaveLineView() {
        return waveLineView;
    }

    public enum BottomViewType {
        regular, newDesign
    }

    public interface MicClickCallback {
        void onMicClick(BottomViewType type, View view);
    }

    public interface AttachmentCallback {
        void onAttachmentClick(View view);
    }
}
