/*
 * Holds the whole look and behaviour configuration of a chat screen as one mutable object graph. A
 * ThemeModel built by its no-argument constructor owns a settings bean of feature flags, a colors
 * bean, icons, sizes, voice settings, live-chat details, action parameters and permission texts,
 * all created up front. Most top-level is/set methods only forward to the settings bean. Color
 * setters in the nested classes pass input through colorCheck, which keeps the old value unless
 * the new one starts with '#' and has at least seven characters. Some getters recreate a nulled
 * holder lazily; others return the field as is.
 */
package com.lorveza.bot.Theme;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.lorveza.bot.Maps.MapStyleBuilder;
import com.lorveza.bot.Models.FontFamilyModel;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.Views.BottomView;
import com.lorveza.bot.Views.HeaderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Root of the configuration graph. The nested static classes below can be reached through this
 * object's getters or by their qualified names, and every holder is plain mutable state with no
 * synchronization.
 */
public class ThemeModel {
    /**
     * Filled by addHideMicLanguage. It starts as an empty ArrayList and gets one entry per call.
     * Nothing checks membership, so the same language can appear more than once.
     */
    private List<Options.languages> languagesList;
    /**
     * Current input mode, starting at voice. isAutoListining reads it only while switchable inputs
     * are enabled on the settings bean.
     */
    private inputStatus status;
    private BottomView.BottomViewType bottomViewType;
    /**
     * Integer state whose meaning is not enforced here. It starts at 0 and can be written only
     * through the protected setter, so only subclasses and code in this package can change it.
     */
    private int GeneralStatus = 0;

    /**
     * Starts as exit. It is stored independently of every flag in the settings bean.
     */
    private backAction ExitOnBackpress;
    /**
     * Gets NON from this initializer and again from the constructor. The initializer runs before
     * the constructor body, so both paths end in the same value.
     */
    private SwitchableType switchableType = SwitchableType.NON;
    private LorvezaSettingsBean Settings;
    private Icons icons;
    private VoiceSettings voiceSettings;
    private ActionParams actionParams;
    private ColorsBean Colors;
    private PermissionsMessagesAndText permissionsMessages;
    private LiveChat liveChat;
    private SizesAndMeasures sizesAndMeasures;

    /**
     * Creates every owned holder eagerly, so getSettings, getColors, getLiveChat and
     * getPermissionsMessages return non-null right after construction. Later setters may still
     * replace any of them, including with null.
     */
    public ThemeModel() {
        languagesList = new ArrayList<>();
        status = inputStatus.voice;
        bottomViewType = BottomView.BottomViewType.regular;
        this.ExitOnBackpress = backAction.exit;
        this.switchableType = SwitchableType.NON;
        this.Settings = new LorvezaSettingsBean();
        this.Colors = new ColorsBean();
        this.icons = new Icons();
        this.sizesAndMeasures = new SizesAndMeasures();
        this.voiceSettings = new VoiceSettings();
        this.liveChat = new LiveChat();
        this.actionParams = new ActionParams();
        this.permissionsMessages = new PermissionsMessagesAndText();

    }

    public int getGeneralStatus() {
        return GeneralStatus;
    }

    protected void setGeneralStatus(int generalStatus) {
        GeneralStatus = generalStatus;
    }

    /**
     * Like the other flag accessors that follow, this reads through the Settings field. Replacing
     * that bean with setSettings therefore changes the answer of every forwarding method at once.
     */
    public boolean isAddMenu() {
        return Settings.isAddMenu();
    }

    /**
     * Writes straight into the current settings bean. A reference obtained earlier from
     * getSettings sees the change.
     */
    public void setAddMenu(boolean AddMenu) {
        this.Settings.setAddMenu(AddMenu);
    }

    public boolean isAddHelpPage() {
        return Settings.isAddHelpPage();
    }

    public void setAddHelpPage(boolean addHelpPage) {
        Settings.setAddHelpPage(addHelpPage);
    }

    public boolean isAddHeader() {
        return Settings.isAddHeader();
    }

    public void setAddHeader(boolean AddHeader) {
        this.Settings.setAddHeader(AddHeader);
    }

    /**
     * Sets the header flag and the custom fading flag together. At this level the fading flag has
     * only this overload as a setter, next to its is-method.
     */
    public void setAddHeader(boolean AddHeader, boolean EnableCustomHeaderFading) {
        this.Settings.setAddHeader(AddHeader);
        this.Settings.setEnableCustomHeaderFading(EnableCustomHeaderFading);
    }

    public boolean isEnableCustomHeaderFading() {
        return Settings.isEnableCustomHeaderFading();
    }

    /**
     * Reads the text-to-speech flag, which the settings bean starts at true.
     */
    public boolean isEnableTTS() {
        return Settings.isEnableTTS();
    }

    public void setEnableTTS(boolean enableTTS) {
        Settings.setEnableTTS(enableTTS);
    }

    public boolean isAddMuteButton() {
        return Settings.isAddMuteButton();
    }

    public void setAddMuteButton(boolean addMuteButton) {
        Settings.setAddMuteButton(addMuteButton);
    }

    public boolean isAddVideoButton() {
        return Settings.isAddVideoButton();
    }

    /**
     * Stores the flag on the settings bean, then writes id and parameters into the object
     * currently held in actionParams through the private two-string helper. Callers holding that
     * object from getActionParams see the new values.
     */
    public void setAddVideoButton(boolean AddVideoButton, String id, String parameters) {
        this.Settings.setAddVideoButton(AddVideoButton);
        setActionParams(id, parameters);
    }

    public boolean isEnableJustifyBotText() {
        return Settings.isEnableJustifyBotText();
    }

    /**
     * Stored as given, with no null check. getBottomViewType returns exactly this value; the
     * constructor default is regular.
     */
    public void setBottomViewType(BottomView.BottomViewType bottomViewType) {
        this.bottomViewType = bottomViewType;
    }

    public BottomView.BottomViewType getBottomViewType() {
        return bottomViewType;
    }

    public boolean isUseBackgroundLocation() {
        return Settings.isUseBackgroundLocation();
    }

    /**
     * Reads the same AddLogging flag that setEnableLogging writes, despite the differing method
     * names.
     */
    public boolean isLoggingAdded() {
        return Settings.isAddLogging();
    }

    /**
     * Writes the AddLogging flag that isLoggingAdded reads back.
     */
    public void setEnableLogging(boolean addLogging) {
        Settings.setAddLogging(addLogging);
    }

    public void setUseBackgroundLocation(boolean UseBackgroundLocation) {
        Settings.setUseBackgroundLocation(UseBackgroundLocation);
    }

    public void setEnableJustifyBotText(boolean EnableJustifyBotText) {
        Settings.setEnableJustifyBotText(EnableJustifyBotText);
    }

    /**
     * Only a flag. The languages it concerns are kept separately in languagesList and filled by
     * addHideMicLanguage.
     */
    public boolean isHideMicOnOtherLanguages() {
        return Settings.isHideMicOnOtherLanguages();
    }

    public void setHideMicOnOtherLanguages(boolean HideMicOnOtherLanguages) {
        Settings.setHideMicOnOtherLanguages(HideMicOnOtherLanguages);
    }

    /**
     * Appends to whatever list is currently installed. After setLanguagesList with an unmodifiable
     * list, add throws UnsupportedOperationException as usual for java.util lists.
     */
    public void addHideMicLanguage(Options.languages language) {
        languagesList.add(language);
    }

    /**
     * Returns the live list, not a copy. Adding or removing through it changes this theme.
     */
    public List<Options.languages> getLanguagesList() {
        return languagesList;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show through
     * getLanguagesList.
     */
    public void setLanguagesList(List<Options.languages> languagesList) {
        this.languagesList = languagesList;
    }

    /**
     * Writes AppName into the permission texts object. The default audio permission titles contain
     * a %1$s placeholder, and nothing in this class fills it.
     */
    public void setPermissionTitleName(String APP_NAME) {
        this.permissionsMessages.setAppName(APP_NAME);
    }

    /**
     * Replaces the English and Arabic audio permission messages in one call. Neither argument is
     * checked, so null is stored as given.
     */
    public void setRecordingPermissionMessage(String messageEn, String messageAr) {
        this.permissionsMessages.setAudioPermissionMessageEn(messageEn);
        this.permissionsMessages.setAudioPermissionMessageAr(messageAr);
    }

    /**
     * Sets only the two fine-location messages. The fine-location titles have getters but no
     * setters, so they keep their initial empty strings.
     */
    public void setFineLocationPermissionMessage(String messageEn, String messageAr) {
        this.permissionsMessages.setFineLocationPermissionMessageEn(messageEn);
        this.permissionsMessages.setFineLocationPermissionMessageAr(messageAr);
    }

    /**
     * Returns the field directly, without lazy creation. After setPermissionsMessages(null) this
     * returns null, and the setters above would dereference null.
     */
    public PermissionsMessagesAndText getPermissionsMessages() {
        return permissionsMessages;
    }

    public void setPermissionsMessages(PermissionsMessagesAndText permissionsMessages) {
        this.permissionsMessages = permissionsMessages;
    }

    public boolean isFullImageCards() {
        return Settings.isFullImageCards();
    }

    public void setFullImageCards(boolean FullImageCards) {
        Settings.setFullImageCards(FullImageCards);
    }

    @Deprecated
    public void setSupportNoImageCards(boolean SupportNoImageCards) {
    }

    /**
     * Forwards to the settings bean, where the value starts at 60. No range is enforced, so zero
     * or negative numbers are kept.
     */
    public int getTimeout() {
        return this.Settings.getTimeout();
    }

    public void setTimeout(int Timeout) {
        this.Settings.setTimeout(Timeout);
    }

    /**
     * Lazily recreates the holder if it was set to null and stores the new one. For example,
     * setVoiceSettings(null) followed by this call returns a fresh object with speechSpeed 0.85f.
     */
    public VoiceSettings getVoiceSettings() {
        if (this.voiceSettings == null) {
            this.voiceSettings = new VoiceSettings();
        }
        return voiceSettings;
    }

    public void setVoiceSettings(VoiceSettings voiceSettings) {
        this.voiceSettings = voiceSettings;
    }

    /**
     * Same lazy pattern as getVoiceSettings. A nulled holder comes back as a new ActionParams with
     * two empty strings.
     */
    public ActionParams getActionParams() {
        if (this.actionParams == null) {
            this.actionParams = new ActionParams();
        }
        return actionParams;
    }

    /**
     * Public overload taking a whole object. Java picks it or the private two-string helper by
     * argument types, so the two never clash.
     */
    public void setActionParams(ActionParams actionParams) {
        this.actionParams = actionParams;
    }

    /**
     * Writes through the actionParams field itself rather than through getActionParams, so only
     * the currently stored object is updated.
     */
    private void setActionParams(String actionId, String parameters) {
        actionParams.setActionId(actionId);
        actionParams.setParameters(parameters);
    }

    /**
     * Forwards the TTVV flag, which the settings bean starts at false.
     */
    public boolean isTTVV() {
        return Settings.isTTVV();
    }

    public void setTTVV(boolean TTVV) {
        Settings.setTTVV(TTVV);
    }

    /**
     * Chooses the answer by mode. With switchable inputs on, voice status returns the stored
     * auto-listening flag and text status forces false. With switchable inputs off, the stored
     * flag is returned whatever the status. Example: switchable true, status text, stored flag
     * true gives false. A null status with switching on makes the enum switch throw
     * NullPointerException.
     */
    public boolean isAutoListining() {
        boolean AutoListining = true;
        if (Settings.isSwitchableInputs()) {
            switch (status) {
                case voice:
                    AutoListining = this.Settings.isAutoListening();
                    break;
                case text:
                    AutoListining = false;
                    break;
            }
        } else {
            AutoListining = this.Settings.isAutoListening();
        }

        return AutoListining;
    }

    /**
     * Stores the raw preference only. isAutoListining may still report false while switching is on
     * and the status is text.
     */
    public void setAutoListining(boolean AutoListining) {
        this.Settings.setAutoListening(AutoListining);
    }

    public boolean isSwitchableInputs() {
        return Settings.isSwitchableInputs();
    }

    /**
     * Turning switchable inputs off also forces switchableType to MIC. Turning them on leaves the
     * type untouched, so a KEYBOARD set earlier survives setSwitchableInputs(true).
     */
    public void setSwitchableInputs(boolean SwitchableInputs) {
        if (!SwitchableInputs) {
            this.switchableType = SwitchableType.MIC;
        }
        Settings.setSwitchableInputs(SwitchableInputs);

    }

    /**
     * The type argument applies only when switching is turned off. With SwitchableInputs true it
     * is ignored and the previous type stays.
     */
    public void setSwitchableInputs(boolean SwitchableInputs, SwitchableType type) {
        Settings.setSwitchableInputs(SwitchableInputs);
        if (!SwitchableInputs) {
            this.switchableType = type;
        }
    }

    /**
     * Applies the type when switching is off, or when it is on and EnableKeyboardOnly is true.
     * Example: (true, KEYBOARD, false) stores the flag but leaves switchableType as it was.
     */
    public void setSwitchableInputs(boolean SwitchableInputs, SwitchableType type, boolean EnableKeyboardOnly) {
        Settings.setSwitchableInputs(SwitchableInputs);
        if (!SwitchableInputs) {
            this.switchableType = type;
        } else {
            if (EnableKeyboardOnly)
                this.switchableType = type;
        }
    }

    public SwitchableType getSwitchableType() {
        return switchableType;
    }

    /**
     * Direct write with no link to the switchable flag. This is the only way to change the type
     * without touching Settings.
     */
    public void setSwitchableType(SwitchableType switchableType) {
        this.switchableType = switchableType;
    }

    public backAction getExitOnBackpress() {
        return ExitOnBackpress;
    }

    /**
     * Stored as given. The constructor default is exit.
     */
    public void setExitOnBackpress(backAction ExitOnBackpress) {
        this.ExitOnBackpress = ExitOnBackpress;
    }

    public boolean isAddHomeButton() {
        return Settings.isAddHomeButton();
    }

    public void setAddHomeButton(boolean AddHomeButton) {
        Settings.setAddHomeButton(AddHomeButton);
    }

    public boolean isAddRatingOnExit() {
        return Settings.isAddRatingOnExit();
    }

    /**
     * The settings bean starts this flag at true, so it reads true until one of the two- or
     * three-argument rating setters overwrites it.
     */
    public boolean isWhenUserEngage() {
        return this.Settings.isWhenUserEngage();
    }

    /**
     * Changes only the rating-on-exit flag and leaves WhenUserEngage and AddRatingAsPoup as they
     * were.
     */
    public void setAddRatingOnExit(boolean AddRatingOnExit) {
        this.Settings.setAddRatingOnExit(AddRatingOnExit);
    }

    /**
     * Also overwrites WhenUserEngage, which the one-argument overload does not touch.
     */
    public void setAddRatingOnExit(boolean AddRatingOnExit, boolean WhenUserEngage) {
        this.Settings.setAddRatingOnExit(AddRatingOnExit);
        this.Settings.setWhenUserEngage(WhenUserEngage);
    }

    /**
     * Writes all three rating flags in order. Each is an independent field on the settings bean,
     * so the order has no effect on the result.
     */
    public void setAddRatingOnExit(boolean AddRatingOnExit, boolean WhenUserEngage, boolean AddRatingAsPoup) {
        this.Settings.setAddRatingOnExit(AddRatingOnExit);
        this.Settings.setWhenUserEngage(WhenUserEngage);
        this.Settings.setAddRatingAsPoup(AddRatingAsPoup);

    }

    public boolean isAddRatingAsPoup() {
        return this.Settings.isAddRatingAsPoup();

    }

    public inputStatus getStatus() {
        return status;
    }

    /**
     * No null check. A null status reaches the switch in isAutoListining when switchable inputs
     * are on.
     */
    public void setStatus(inputStatus status) {
        this.status = status;
    }

    /**
     * The settings bean starts this flag at true, unlike most other flags, which start false.
     */
    public boolean isCheckInternetConnection() {
        return Settings.isCheckInternetConnection();
    }

    public void setCheckInternetConnection(boolean CheckInternetConnection) {
        Settings.setCheckInternetConnection(CheckInternetConnection);
    }

    public boolean isAddExtraButton() {
        return Settings.isAddExtraButton();
    }

    public void setAddExtraButton(boolean ExtraButton) {
        this.Settings.setAddExtraButton(ExtraButton);
    }

    /**
     * Reads the addAttachmentButton field that setAddAttachmentButton writes.
     */
    public boolean isAttachmentButtonAdded() {
        return Settings.isAddAttachmentButton();

    }

    public void setAddAttachmentButton(boolean AddAttachmentButton) {
        this.Settings.setAddAttachmentButton(AddAttachmentButton);

    }

    /**
     * Unlike the voice, action, icon and size getters, this one has no lazy creation. After
     * setLiveChat(null) it returns null.
     */
    public LiveChat getLiveChat() {
        return liveChat;
    }

    public void setLiveChat(LiveChat liveChat) {
        this.liveChat = liveChat;
    }

    /**
     * Returns the live bean. Flags changed through it show up in every forwarding method of this
     * class.
     */
    public LorvezaSettingsBean getSettings() {
        return Settings;
    }

    /**
     * Replaces every forwarded flag, and the HumanAgent the bean owns, in one assignment. Passing
     * null makes each forwarding method throw NullPointerException.
     */
    public void setSettings(LorvezaSettingsBean settings) {
        Settings = settings;
    }

    /**
     * Returns the field directly. It is non-null after construction, but null after
     * setColors(null).
     */
    public ColorsBean getColors() {
        return Colors;
    }

    public void setColors(ColorsBean colors) {
        Colors = colors;
    }

    /**
     * Recreates the icons holder if it was nulled. The new one has iconsSet 1 and an empty icon
     * list.
     */
    public Icons getIcons() {
        if (this.icons == null) {
            this.icons = new Icons();
        }
        return icons;
    }

    /**
     * Lazy like getIcons. A fresh SizesAndMeasures has the constructor defaults and no bubble
     * corner objects yet.
     */
    public SizesAndMeasures getSizesAndMeasures() {
        if (this.sizesAndMeasures == null) {
            this.sizesAndMeasures = new SizesAndMeasures();
        }

        return sizesAndMeasures;
    }

    public void setSizesAndMeasures(SizesAndMeasures sizesAndMeasures) {
        this.sizesAndMeasures = sizesAndMeasures;
    }

    public void setIcons(Icons icons) {
        this.icons = icons;
    }

    /**
     * Shared color filter. It returns newColor only when the value is non-null, non-empty, starts
     * with '#' and is at least seven characters long; otherwise it returns oldColor. Examples:
     * "#FFF" (4 chars) keeps the old value, "red" keeps it, "#A1B2C3" (7) and "#80A1B2C3" (9) are
     * accepted. Only the prefix and the length are tested, not the characters after '#'. Nested
     * static classes call it directly because it is a private static member of the enclosing
     * class.
     */
    private static String colorCheck(String newColor, String oldColor) {
        if (newColor == null)
            return oldColor;
        if (newColor.isEmpty())
            return oldColor;
        if (!newColor.startsWith("#"))
            return oldColor;
        if (newColor.length() < 7)
            return oldColor;
        return newColor;
    }

    /**
     * Three back-press behaviours. ExitOnBackpress holds one of them and starts as exit.
     */
    public enum backAction {
        fullExit, exit, back;
    }

    /**
     * NON is the initial type. The one-argument setSwitchableInputs(false) forces MIC.
     */
    public enum SwitchableType {
        MIC, KEYBOARD, NON;
    }

    /**
     * The two modes isAutoListining distinguishes. text forces auto-listening off when switchable
     * inputs are on.
     */
    public enum inputStatus {
        voice, text;
    }

    /**
     * HumanAgent starts with OUT_LORVEZA.
     */
    public enum AgentType {
        /**
         * HumanAgent.type holds one of these two constants.
         */
        IN_LORVEZA, OUT_LORVEZA
    }

    /**
     * Side tag that Icons stores with each toolbar icon entry.
     */
    public enum Sides {
        Right, Left
    }

    /**
     * Enum constants are singletons, so the FontFamilyModel created in the constructor is shared
     * by every caller of getFonts.
     */
    public enum FontsFamily {
        Cairo;
        /**
         * One model per constant. It is built once, when the enum class initializes.
         */
        private FontFamilyModel fontsModel;


        FontsFamily() {
            fontsModel = new FontFamilyModel();
        }

        /**
         * Each call rewrites the three paths into the shared model before returning it, which
         * overwrites any edits a caller made to the returned object. For Cairo, the light path
         * reuses the regular file.
         */
        public FontFamilyModel getFonts() {
            switch (this) {
                case Cairo:
                    fontsModel.setBold("fonts/cairo/cairo_bold.ttf");
                    fontsModel.setRegular("fonts/cairo/cairo_regular.ttf");
                    fontsModel.setLight("fonts/cairo/cairo_regular.ttf");
                    break;
            }
            return fontsModel;
        }
    }

    /**
     * Selects which of the six FontBean fields ColorsBean.setFonts(FontTypes, String) writes, one
     * constant per field.
     */
    public enum FontTypes {
        Arabic_Light, Arabic_Regular, Arabic_Bold, English_Light, English_Regular, English_Bold
    }

    /**
     * Icon kinds stored in ToolbarIconsSettings entries by the Icons side methods.
     */
    public enum IconType {
        Home, Mute, Close, Video, Settings, Info
    }

    /**
     * Four string fields. Every constructor fills the ones it does not receive with empty strings,
     * so the no-argument form gives four empty values rather than nulls.
     */
    public static class LiveChat {
        private String licenceNumber;
        private String groupName;
        private String username;
        private String userEmail;

        public LiveChat() {
            this.licenceNumber = "";
            this.groupName = "";
            this.username = "";
            this.userEmail = "";
        }

        /**
         * Only the licence number comes from the caller. Group, username and email start empty.
         */
        public LiveChat(String licenceNumber) {
            this.licenceNumber = licenceNumber;
            this.groupName = "";
            this.username = "";
            this.userEmail = "";
        }

        public LiveChat(String licenceNumber, String groupName) {
            this.licenceNumber = licenceNumber;
            this.groupName = groupName;
            this.username = "";
            this.userEmail = "";
        }

        /**
         * Stores all four arguments as given, null included. No format check is made on the email.
         */
        public LiveChat(String licenceNumber, String groupName, String username, String userEmail) {
            this.licenceNumber = licenceNumber;
            this.groupName = groupName;
            this.username = username;
            this.userEmail = userEmail;
        }

        public String getLicenceNumber() {
            return licenceNumber;
        }

        public void setLicenceNumber(String licenceNumber) {
            this.licenceNumber = licenceNumber;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }
    }

    /**
     * A single speech speed starting at 0.85f. No range is enforced, so zero or negative values
     * are kept.
     */
    public static class VoiceSettings {
        private float speechSpeed = 0.85f;

        public float getSpeechSpeed() {
            return speechSpeed;
        }

        public void setSpeechSpeed(float speechSpeed) {
            this.speechSpeed = speechSpeed;
        }
    }

    /**
     * Corner settings for one bubble side. The constructor sets radius 10 and both pointer flags
     * false; no unit is fixed here.
     */
    public static class BubbleCorners {
        private int cornerRadius;
        private boolean withPointer;
        private boolean bottomPointer;

        public BubbleCorners() {
            this.cornerRadius = 10;
            this.withPointer = false;
            this.bottomPointer = false;
        }

        public int getCornerRadius() {
            return cornerRadius;
        }

        public void setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
        }

        public boolean isWithPointer() {
            return withPointer;
        }

        public void setWithPointer(boolean withPointer) {
            this.withPointer = withPointer;
        }

        public boolean isBottomPointer() {
            return bottomPointer;
        }

        public void setBottomPointer(boolean bottomPointer) {
            this.bottomPointer = bottomPointer;
        }
    }

    /**
     * Layout numbers with constructor defaults. The two BubbleCorners holders are not created by
     * the constructor; they appear on the first call to their getters or to the int/boolean
     * overloads.
     */
    public static class SizesAndMeasures {
        /**
         * Null until getBotBubbleCorners or a bot corner overload runs, which creates it with
         * BubbleCorners defaults.
         */
        private BubbleCorners botBubbleCorners;
        private BubbleCorners userBubbleCorners;
        private int addHeaderHeight;
        private int headerTopMargine;
        private int headerImageSize;
        private int headerTitleTextSize;
        private int headerDescriptionTextSize;
        private boolean headerTitleBold;
        /**
         * Boxed so null can mean "not set", separately from 0. Unboxing a null result into int
         * throws NullPointerException, so readers must test for null.
         */
        private Integer textBubblePadding_LR;
        /**
         * Same null-by-default rule as the left/right padding field above.
         */
        private Integer textBubblePadding_TB;
        /**
         * Starts at 10, the same floor that setChatSideMargin enforces.
         */
        private int chatSideMargin;
        private int cardsRadius;
        private int choiceStrokeWidth;
        private int choiceCornerRadius;
        /**
         * Starts at 0f. No range is enforced by the setter.
         */
        private float chatTextLinesSpacing;

        /**
         * Leaves both bubble corner holders null. The lazy getters below are the intended way to
         * reach them.
         */
        public SizesAndMeasures() {
            this.addHeaderHeight = 0;
            this.headerTopMargine = 10;
            this.headerImageSize = 100;
            this.headerTitleTextSize = 20;
            this.headerDescriptionTextSize = 15;
            this.headerTitleBold = false;
            this.textBubblePadding_LR = null;
            this.textBubblePadding_TB = null;
            this.chatSideMargin = 10;
            this.cardsRadius = 10;
            this.choiceStrokeWidth = 2;
            this.choiceCornerRadius = 100;
            this.chatTextLinesSpacing = 0f;
        }

        public int getCardsRadius() {
            return cardsRadius;
        }

        public void setCardsRadius(int cardsRadius) {
            this.cardsRadius = cardsRadius;
        }

        public int getAddHeaderHeight() {
            return addHeaderHeight;
        }

        public void setAddHeaderHeight(int addHeaderHeight) {
            this.addHeaderHeight = addHeaderHeight;
        }

        /**
         * Creates and stores a default BubbleCorners on first use, or again after
         * setUserBubbleCorners(null).
         */
        public BubbleCorners getUserBubbleCorners() {
            if (this.userBubbleCorners == null)
                this.userBubbleCorners = new BubbleCorners();
            return userBubbleCorners;
        }

        public void setUserBubbleCorners(BubbleCorners userBubbleCorners) {
            this.userBubbleCorners = userBubbleCorners;
        }

        /**
         * Goes through the lazy getter on every step, so it works even when no corners object
         * exists yet. bottomPointer keeps its current value.
         */
        public void setUserBubbleCorners(int cornerRadius, boolean withPointer) {
            getUserBubbleCorners().setCornerRadius(cornerRadius);
            getUserBubbleCorners().setWithPointer(withPointer);
        }

        /**
         * Same as the two-argument form, but also overwrites bottomPointer.
         */
        public void setUserBubbleCorners(int cornerRadius, boolean withPointer, boolean bottomPointer) {
            getUserBubbleCorners().setCornerRadius(cornerRadius);
            getUserBubbleCorners().setWithPointer(withPointer);
            getUserBubbleCorners().setBottomPointer(bottomPointer);
        }

        /**
         * Lazy like the user side. Each side owns its own BubbleCorners, so changing one does not
         * change the other.
         */
        public BubbleCorners getBotBubbleCorners() {
            if (this.botBubbleCorners == null)
                this.botBubbleCorners = new BubbleCorners();
            return botBubbleCorners;
        }

        public void setBotBubbleCorners(BubbleCorners botBubbleCorners) {
            this.botBubbleCorners = botBubbleCorners;
        }

        /**
         * Goes through the lazy getter. bottomPointer is left unchanged.
         */
        public void setBotBubbleCorners(int cornerRadius, boolean withPointer) {
            getBotBubbleCorners().setCornerRadius(cornerRadius);
            getBotBubbleCorners().setWithPointer(withPointer);
        }

        /**
         * Writes all three corner values for the bot side through the lazy getter.
         */
        public void setBotBubbleCorners(int cornerRadius, boolean withPointer, boolean bottomPointer) {
            getBotBubbleCorners().setCornerRadius(cornerRadius);
            getBotBubbleCorners().setWithPointer(withPointer);
            getBotBubbleCorners().setBottomPointer(bottomPointer);
        }

        /**
         * Returns null unless a value was set. See the field note on unboxing.
         */
        public Integer getTextBubblePadding_LR() {
            return textBubblePadding_LR;
        }

        public void setTextBubblePadding_LR(Integer textBubblePadding_LR) {
            this.textBubblePadding_LR = textBubblePadding_LR;
        }

        public Integer getTextBubblePadding_TB() {
            return textBubblePadding_TB;
        }

        public void setTextBubblePadding_TB(Integer textBubblePadding_TB) {
            this.textBubblePadding_TB = textBubblePadding_TB;
        }

        public int getChatSideMargin() {
            return chatSideMargin;
        }

        // values below 10 are raised to 10
        public void setChatSideMargin(int chatSideMargin) {
            // Example: -5 and 9 are stored as 10, while 10 and 25 are stored unchanged.
            this.chatSideMargin = chatSideMargin < 10 ? 10 : chatSideMargin;
        }

        public int getHeaderTopMargine() {
            return headerTopMargine;
        }

        /**
         * No lower bound here, unlike setChatSideMargin. Negative values are kept.
         */
        public void setHeaderTopMargine(int headerTopMargine) {
            this.headerTopMargine = headerTopMargine;
        }

        public int getHeaderImageSize() {
            return headerImageSize;
        }

        public void setHeaderImageSize(int headerImageSize) {
            this.headerImageSize = headerImageSize;
        }

        public int getChoiceStrokeWidth() {
            return choiceStrokeWidth;
        }

        public void setChoiceStrokeWidth(int choiceStrokeWidth) {
            this.choiceStrokeWidth = choiceStrokeWidth;
        }

        public int getChoiceCornerRadius() {
            return choiceCornerRadius;
        }

        /**
         * Starts at 100 and is stored without a range check.
         */
        public void setChoiceCornerRadius(int choiceCornerRadius) {
            this.choiceCornerRadius = choiceCornerRadius;
        }

        public float getChatTextLinesSpacing() {
            return chatTextLinesSpacing;
        }

        public void setChatTextLinesSpacing(float chatTextLinesSpacing) {
            this.chatTextLinesSpacing = chatTextLinesSpacing;
        }

        public int getHeaderTitleTextSize() {
            return headerTitleTextSize;
        }

        public void setHeaderTitleTextSize(int headerTitleTextSize) {
            this.headerTitleTextSize = headerTitleTextSize;
        }

        public int getHeaderDescriptionTextSize() {
            return headerDescriptionTextSize;
        }

        public void setHeaderDescriptionTextSize(int headerDescriptionTextSize) {
            this.headerDescriptionTextSize = headerDescriptionTextSize;
        }

        public boolean isHeaderTitleBold() {
            return headerTitleBold;
        }

        public void setHeaderTitleBold(boolean headerTitleBold) {
            this.headerTitleBold = headerTitleBold;
        }
    }

    /**
     * Action id and parameter string, both empty by default. setAddVideoButton writes them through
     * the outer class.
     */
    public static class ActionParams {
        private String actionId = "";
        private String parameters = "";

        public String getActionId() {
            return actionId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
        }

        public String getParameters() {
            return parameters;
        }

        public void setParameters(String parameters) {
            this.parameters = parameters;
        }
    }

    /**
     * Colors for a form, plus an untyped logo that starts null. Every color setter filters through
     * colorCheck, so an invalid argument keeps the current color.
     */
    public static class PreChatForm {
        private Object logo;
        private String startButtonBackgroundColor;
        private String startButtonTextColor;
        private String inputBorderColor;
        private String inputBackgroundColor;
        private String inputTextColor;
        private String fieldTitleColor;
        private String fieldOptionalTextColor;
        private String mainBackgroundColor;
        private String mainTitleColor;

        public PreChatForm() {
            this.logo = null;
            this.startButtonBackgroundColor = "#FFCC02";
            this.startButtonTextColor = "#FFFFFF";
            this.inputBorderColor = "#D1D2D2";
            this.inputBackgroundColor = "#F8F9F8";
            this.inputTextColor = "#000000";
            this.fieldTitleColor = "#979898";
            this.fieldOptionalTextColor = "#AAAAAA";
            this.mainBackgroundColor = "#ffffff";
            this.mainTitleColor = "#000000";
        }

        public Object getLogo() {
            return logo;
        }

        public void setLogo(Object logo) {
            this.logo = logo;
        }

        public String getStartButtonBackgroundColor() {
            return startButtonBackgroundColor;
        }

        public void setStartButtonBackgroundColor(String startButtonBackgroundColor) {
            // Example: "#FFF" is rejected for being shorter than seven characters, so the
            // "#FFCC02" default stays.
            this.startButtonBackgroundColor = colorCheck(startButtonBackgroundColor, this.startButtonBackgroundColor);
        }

        public String getStartButtonTextColor() {
            return startButtonTextColor;
        }

        public void setStartButtonTextColor(String startButtonTextColor) {
            this.startButtonTextColor = colorCheck(startButtonTextColor, this.startButtonTextColor);
        }

        public String getInputBorderColor() {
            return inputBorderColor;
        }

        public void setInputBorderColor(String inputBorderColor) {
            this.inputBorderColor = colorCheck(inputBorderColor, this.inputBorderColor);
        }

        public String getInputBackgroundColor() {
            return inputBackgroundColor;
        }

        public void setInputBackgroundColor(String inputBackgroundColor) {
            this.inputBackgroundColor = colorCheck(inputBackgroundColor, this.inputBackgroundColor);
        }

        public String getInputTextColor() {
            return inputTextColor;
        }

        public void setInputTextColor(String inputTextColor) {
            this.inputTextColor = colorCheck(inputTextColor, this.inputTextColor);
        }

        public String getFieldTitleColor() {
            return fieldTitleColor;
        }

        public void setFieldTitleColor(String fieldTitleColor) {
            this.fieldTitleColor = colorCheck(fieldTitleColor, this.fieldTitleColor);
        }

        public String getFieldOptionalTextColor() {
            return fieldOptionalTextColor;
        }

        public void setFieldOptionalTextColor(String fieldOptionalTextColor) {
            this.fieldOptionalTextColor = colorCheck(fieldOptionalTextColor, this.fieldOptionalTextColor);
        }

        public String getMainBackgroundColor() {
            return mainBackgroundColor;
        }

        public void setMainBackgroundColor(String mainBackgroundColor) {
            this.mainBackgroundColor = colorCheck(mainBackgroundColor, this.mainBackgroundColor);
        }

        public String getMainTitleColor() {
            return mainTitleColor;
        }

        public void setMainTitleColor(String mainTitleColor) {
            this.mainTitleColor = colorCheck(mainTitleColor, this.mainTitleColor);
        }
    }

    /**
     * Four dialog strings. The constructor takes only the positive and negative labels; title,
     * message and neutral label start as empty strings.
     */
    public static class DialogStrings {
        private String title;
        private String message;
        private String positiveButton;
        private String negativeButton;
        private String neutralButton;

        public DialogStrings(String positiveButton, String negativeButton) {
            this.title = "";
            this.message = "";
            this.neutralButton = "";
            this.positiveButton = positiveButton;
            this.negativeButton = negativeButton;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getPositiveButton() {
            return positiveButton;
        }

        public void setPositiveButton(String positiveButton) {
            this.positiveButton = positiveButton;
        }

        public String getNegativeButton() {
            return negativeButton;
        }

        public void setNegativeButton(String negativeButton) {
            this.negativeButton = negativeButton;
        }

        public String getNeutralButton() {
            return neutralButton;
        }

        public void setNeutralButton(String neutralButton) {
            this.neutralButton = neutralButton;
        }
    }

    /**
     * Pairs an Arabic and an English DialogStrings, each created with default button labels in the
     * constructor.
     */
    public static class DialogComponents {
        private DialogStrings dialogStringsArabic;
        private DialogStrings dialogStringsEnglish;

        public DialogComponents() {
            this.dialogStringsArabic = new DialogStrings("متابعة", "رجوع");
            this.dialogStringsEnglish = new DialogStrings("Continue", "Back");
        }

        /**
         * Writes the message into both language objects in one call. The titles are unaffected.
         */
        public void setDialogMessages(String messageArabic, String messageEnglish) {
            this.dialogStringsArabic.setMessage(messageArabic);
            this.dialogStringsEnglish.setMessage(messageEnglish);
        }

        /**
         * Counterpart of setDialogMessages for titles, again writing both languages.
         */
        public void setDialogTitles(String titleArabic, String titleEnglish) {
            this.dialogStringsArabic.setTitle(titleArabic);
            this.dialogStringsEnglish.setTitle(titleEnglish);
        }

        /**
         * Touches only the Arabic strings. English title and message are changed through
         * getDialogStringsEnglish.
         */
        public void setDialogArabic(String title, String message) {
            this.dialogStringsArabic.setTitle(title);
            this.dialogStringsArabic.setMessage(message);
        }

        public DialogStrings getDialogStringsArabic() {
            return dialogStringsArabic;
        }

        /**
         * Replaces the whole Arabic object. The helpers above then write into the new object, not
         * the old one.
         */
        public void setDialogStringsArabic(DialogStrings dialogStringsArabic) {
            this.dialogStringsArabic = dialogStringsArabic;
        }

        public DialogStrings getDialogStringsEnglish() {
            return dialogStringsEnglish;
        }

        public void setDialogStringsEnglish(DialogStrings dialogStringsEnglish) {
            this.dialogStringsEnglish = dialogStringsEnglish;
        }
    }

    /**
     * Default bilingual permission texts set by field initializers; the constructor adds nothing.
     * Audio and fine-location titles have getters only, so they always return their initial
     * values.
     */
    public static class PermissionsMessagesAndText {
        /**
         * Starts as "Chat-Bot". setPermissionTitleName in the outer class replaces it.
         */
        private String AppName = "Chat-Bot";


        /**
         * %1$s is a java.util.Formatter positional placeholder for the first argument. This class
         * never formats these titles itself.
         */
        private String AudioPermissionTitleEn = "%1$s Would like to access your microphone.";
        private String AudioPermissionTitleAr = "يرغب %1$s في الوصول إلى الميكروفون الخاص بك.";
        private String AudioPermissionMessageEn = "Your microphone will be used to record your speech allowing you to use your voice to search for destinations, activities, events and more.";
        private String AudioPermissionMessageAr = "سيتم استخدام الميكروفون الخاص بك لتسجيل كلامك مما يتيح لك استخدام صوتك للبحث عن الوجهات والأنشطة والأحداث والمزيد.";

        /**
         * All four fine-location texts start empty. Only the two messages can be changed, through
         * the outer setFineLocationPermissionMessage or their own setters.
         */
        private String FineLocationPermissionTitleAr = "";
        private String FineLocationPermissionTitleEn = "";
        private String FineLocationPermissionMessageAr = "";
        private String FineLocationPermissionMessageEn = "";

        /**
         * Default button labels, English and Arabic for each of positive and negative. Each has
         * its own setter.
         */
        private String PositiveEn = "Ok";
        private String PositiveAr = "حسنا";
        private String NegativeEn = "Cancel";
        private String NegativeAr = "إلغاء";

        public PermissionsMessagesAndText() {

        }

        public String getAppName() {
            return AppName;
        }

        public void setAppName(String AppName) {
            this.AppName = AppName;
        }

        public String getAudioPermissionMessageEn() {
            return AudioPermissionMessageEn;
        }

        public void setAudioPermissionMessageEn(String AudioPermissionMessageEn) {
            this.AudioPermissionMessageEn = AudioPermissionMessageEn;
        }

        public String getAudioPermissionMessageAr() {
            return AudioPermissionMessageAr;
        }

        public void setAudioPermissionMessageAr(String AudioPermissionMessageAr) {
            this.AudioPermissionMessageAr = AudioPermissionMessageAr;
        }

        public String getFineLocationPermissionMessageAr() {
            return FineLocationPermissionMessageAr;
        }

        public void setFineLocationPermissionMessageAr(String FineLocationPermissionMessageAr) {
            this.FineLocationPermissionMessageAr = FineLocationPermissionMessageAr;
        }

        public String getFineLocationPermissionMessageEn() {
            return FineLocationPermissionMessageEn;
        }

        public void setFineLocationPermissionMessageEn(String FineLocationPermissionMessageEn) {
            this.FineLocationPermissionMessageEn = FineLocationPermissionMessageEn;
        }


        public String getPositiveEn() {
            return PositiveEn;
        }

        public void setPositiveEn(String PositiveEn) {
            this.PositiveEn = PositiveEn;
        }

        public String getPositiveAr() {
            return PositiveAr;
        }

        public void setPositiveAr(String PositiveAr) {
            this.PositiveAr = PositiveAr;
        }

        public String getNegativeEn() {
            return NegativeEn;
        }

        public void setNegativeEn(String NegativeEn) {
            this.NegativeEn = NegativeEn;
        }

        public String getNegativeAr() {
            return NegativeAr;
        }

        public void setNegativeAr(String NegativeAr) {
            this.NegativeAr = NegativeAr;
        }

        public String getAudioPermissionTitleEn() {
            return AudioPermissionTitleEn;
        }

        public String getAudioPermissionTitleAr() {
            return AudioPermissionTitleAr;
        }

        public String getFineLocationPermissionTitleAr() {
            return FineLocationPermissionTitleAr;
        }

        public String getFineLocationPermissionTitleEn() {
            return FineLocationPermissionTitleEn;
        }
    }

    /**
     * lorveza Settings Bean
     */
    public static class LorvezaSettingsBean {
        /**
         * Every flag is a plain field with its default set here. The enclosing ThemeModel forwards
         * most of its is/set methods to these fields, and the bean itself enforces no relation
         * between flags.
         */
        private boolean addMenu = false;
        private boolean addExtraButton = false;
        private boolean addAttachmentButton = false;
        private boolean addHeader = false;
        private boolean fullImageCards = false;
        /**
         * Starts true. ThemeModel.isAutoListining may still report false when switchable inputs
         * are on and the status is text.
         */
        private boolean autoListening = true;
        /**
         * Starts false. While it stays false, isAutoListining returns autoListening regardless of
         * the input status.
         */
        private boolean SwitchableInputs = false;
        private boolean AddHomeButton = false;
        private boolean AddRatingOnExit = false;
        private boolean AddRatingAsPoup = false;
        /**
         * Starts true, so rating on exit, once enabled, keeps this value unless a two- or
         * three-argument rating setter changes it.
         */
        private boolean WhenUserEngage = true;
        /**
         * One of three flags defaulting to true, along with WhenUserEngage and EnableTTS;
         * autoListening, above, also starts true.
         */
        private boolean CheckInternetConnection = true;
        private boolean EnableTTS = true;
        private boolean AddVideoButton = false;
        private boolean AddMuteButton = false;
        private boolean EnableJustifyBotText = false;
        private boolean UseBackgroundLocation = false;
        private boolean HideMicOnOtherLanguages = false;
        private boolean EnableCustomHeaderFading = false;
        private boolean AddHelpPage = false;
        private boolean TTVV = false;
        private boolean AddLogging = false;
        /**
         * Default 60. No unit is defined in this class, and no range is enforced.
         */
        private int timeout = 60;
        /**
         * Public field created by the constructor. Callers can replace it directly, including with
         * null, since no setter guards it.
         */
        public HumanAgent humanAgent;

        /**
         * Only the HumanAgent needs a constructor; every other field gets its default from its
         * initializer.
         */
        public LorvezaSettingsBean() {
            this.humanAgent = new HumanAgent();
        }

        public boolean isAddMenu() {
            return addMenu;
        }

        public void setAddMenu(boolean addMenu) {
            this.addMenu = addMenu;
        }

        public boolean isAddExtraButton() {
            return addExtraButton;
        }

        public void setAddExtraButton(boolean addExtraButton) {
            this.addExtraButton = addExtraButton;
        }

        public boolean isAddAttachmentButton() {
            return addAttachmentButton;
        }

        public void setAddAttachmentButton(boolean addAttachmentButton) {
            this.addAttachmentButton = addAttachmentButton;
        }

        public boolean isAddHeader() {
            return addHeader;
        }

        public void setAddHeader(boolean addHeader) {
            this.addHeader = addHeader;
        }

        public boolean isFullImageCards() {
            return fullImageCards;
        }

        public void setFullImageCards(boolean fullImageCards) {
            this.fullImageCards = fullImageCards;
        }

        public boolean isAutoListening() {
            return autoListening;
        }

        public void setAutoListening(boolean autoListening) {
            this.autoListening = autoListening;
        }

        public boolean isSwitchableInputs() {
            return SwitchableInputs;
        }

        public void setSwitchableInputs(boolean SwitchableInputs) {
            this.SwitchableInputs = SwitchableInputs;
        }

        public boolean isAddHomeButton() {
            return AddHomeButton;
        }

        public void setAddHomeButton(boolean AddHomeButton) {
            this.AddHomeButton = AddHomeButton;
        }

        public boolean isAddRatingOnExit() {
            return AddRatingOnExit;
        }

        public void setAddRatingOnExit(boolean AddRatingOnExit) {
            this.AddRatingOnExit = AddRatingOnExit;
        }

        public boolean isAddRatingAsPoup() {
            return AddRatingAsPoup;
        }

        public void setAddRatingAsPoup(boolean AddRatingAsPoup) {
            this.AddRatingAsPoup = AddRatingAsPoup;
        }

        public boolean isWhenUserEngage() {
            return WhenUserEngage;
        }

        public void setWhenUserEngage(boolean WhenUserEngage) {
            this.WhenUserEngage = WhenUserEngage;
        }

        public boolean isCheckInternetConnection() {
            return CheckInternetConnection;
        }

        public void setCheckInternetConnection(boolean CheckInternetConnection) {
            this.CheckInternetConnection = CheckInternetConnection;
        }

        public boolean isEnableTTS() {
            return EnableTTS;
        }

        public void setEnableTTS(boolean EnableTTS) {
            this.EnableTTS = EnableTTS;
        }

        public boolean isAddVideoButton() {
            return AddVideoButton;
        }

        public void setAddVideoButton(boolean AddVideoButton) {
            this.AddVideoButton = AddVideoButton;
        }

        public boolean isAddMuteButton() {
            return AddMuteButton;
        }

        public void setAddMuteButton(boolean AddMuteButton) {
            this.AddMuteButton = AddMuteButton;
        }

        public boolean isEnableJustifyBotText() {
            return EnableJustifyBotText;
        }

        public void setEnableJustifyBotText(boolean EnableJustifyBotText) {
            this.EnableJustifyBotText = EnableJustifyBotText;
        }

        public boolean isUseBackgroundLocation() {
            return UseBackgroundLocation;
        }

        public void setUseBackgroundLocation(boolean UseBackgroundLocation) {
            this.UseBackgroundLocation = UseBackgroundLocation;
        }

        public boolean isHideMicOnOtherLanguages() {
            return HideMicOnOtherLanguages;
        }

        public void setHideMicOnOtherLanguages(boolean HideMicOnOtherLanguages) {
            this.HideMicOnOtherLanguages = HideMicOnOtherLanguages;
        }

        public boolean isEnableCustomHeaderFading() {
            return EnableCustomHeaderFading;
        }

        public void setEnableCustomHeaderFading(boolean EnableCustomHeaderFading) {
            this.EnableCustomHeaderFading = EnableCustomHeaderFading;
        }

        public boolean isAddHelpPage() {
            return AddHelpPage;
        }

        public void setAddHelpPage(boolean AddHelpPage) {
            this.AddHelpPage = AddHelpPage;
        }

        public boolean isTTVV() {
            return TTVV;
        }

        public void setTTVV(boolean TTVV) {
            this.TTVV = TTVV;
        }

        public boolean isAddLogging() {
            return AddLogging;
        }

        /**
         * Assigns the field without a this prefix, which works because the parameter name differs
         * in case from the field.
         */
        public void setAddLogging(boolean addLogging) {
            AddLogging = addLogging;
        }

        public int getTimeout() {
            return timeout;
        }

        /**
         * Stored as given. ThemeModel.getTimeout returns this value unchanged.
         */
        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }

    }

    /**
     * Public mutable fields with no accessors or checks. The url starts empty and the type starts
     * as OUT_LORVEZA.
     */
    public static class HumanAgent {
        public AgentType type = AgentType.OUT_LORVEZA;
        public String url = "";
        /**
         * Starts at 3. Nothing in this class changes it or bounds it.
         */
        public int counter = 3;
    }

    /**
     * lorveza Colors and Fonts Bean
     */
    public static class ColorsBean {
        /**
         * Typed Object so either a string or another value can be stored. The constructor sets it
         * to an empty string.
         */
        private Object Toolbarlogo;
        private String BotbubbleIcon;
        private String BotbubbleIconBackground;
        /**
         * Null until setToolbarWidth or the two-argument setToolbarlogo assigns it. Boxed, so
         * readers must handle null.
         */
        private Integer ToolbarWidth;
        /**
         * String colors with initializers are not touched by the constructor. Their setters filter
         * through colorCheck against these starting values.
         */
        private String ToolbarIconsColor = "#ffffff";
        private ToolbarColorBean ToolbarColor;
        /**
         * addHeader keeps one entry per language, except the deprecated map overload, which only
         * appends. Created empty by the constructor.
         */
        private List<HeaderBean> headersList;
        /**
         * Unlike headersList, addHelpList never removes older entries, so several entries can
         * share a language.
         */
        private List<HelpList> helpList;
        private String headerTitleColor = "#ffffff";
        private String headerBodyColor = "#ffffff";
        private String StatusbarColor = "#2a2930";
        private String MainColor = "#95ffffff";
        private String TypingIndicatorColor = "#ffffff";
        private ChoicesColorBean choicesColor;
        private BottomBarColorBean BottomBarColor;
        private String InputBackgroundColor = "#50ffffff";
        private String InputTextColor = "#ffffff";
        private String InputHintColor = "#b6b6b6";
        private String InputMicColor = "#ffffff";
        private String InputKeyboardColor = "#ffffff";
        private String AttachmentIconColor = "#ffffff";
        private UserBubbleBackgroundColorBean UserBubbleBackgroundColor;
        private BotBubbleBackgroundColorBean BotBubbleBackgroundColor;
        private String UserBubbleTextColor = "#ffffff";
        private String BotBubbleTextColor = "#ffffff";
        private String titlesColor = "#464646";
        private String SubtitlesColor = "#6D6D6D";
        private String SubButtonsColor = "#337cff";
        private String visualizerTopColor = "#ffbc47";
        private String visualizerBottomColor = "#8C232A";
        private boolean addUserBubbleShadow = false;
        private boolean addBotBubbleShadow = false;
        private boolean addTimeToBubbles = false;
        /**
         * Initialized here and again in the constructor. The constructor's FontBean replaces this
         * one before anyone can see it.
         */
        private FontBean fonts = new FontBean();
        /**
         * Null by default. getFontsFamily returns null until setFontsFamily is called.
         */
        private FontsFamily fontsFamily;
        private MenuBubblesColorBean MenuBubblesColor;
        private MicColorsBean MicColors;
        private MainBackgroundBean MainBackground;
        /**
         * Null by default, and getMapStyleColors does not create one lazily.
         */
        private MapStyleBuilder MapStyleColors;
        private Object botIcon;
        private VoiceExperienceMainBackground VoiceExperienceBackgroundColors;
        private CardColorsBean CardColors;
        private SplashScreenColorsBean SplashScreenColors;
        private RatingFormColors ratingFormColors;
        private PermissionsDialogColors permissionsDialogColors;
        private DialogComponents videoDialog;
        /**
         * Public field created by the constructor. It can be replaced or nulled directly, without
         * a setter.
         */
        public PreChatForm preChatForm;


        /**
         * Creates most nested holders. BotbubbleIconBackground, ToolbarWidth, botIcon,
         * MapStyleColors and fontsFamily stay null after construction.
         */
        public ColorsBean() {
            this.Toolbarlogo = "";
            this.BotbubbleIcon = "";
            ToolbarColor = new ToolbarColorBean();
            headersList = new ArrayList<>();
            helpList = new ArrayList<>();
            choicesColor = new ChoicesColorBean();
            BottomBarColor = new BottomBarColorBean();
            fonts = new FontBean();
            this.fontsFamily = null;
            this.UserBubbleBackgroundColor = new UserBubbleBackgroundColorBean();
            this.BotBubbleBackgroundColor = new BotBubbleBackgroundColorBean();
            this.MenuBubblesColor = new MenuBubblesColorBean();
            this.MicColors = new MicColorsBean();
            this.MainBackground = new MainBackgroundBean();
            this.VoiceExperienceBackgroundColors = new VoiceExperienceMainBackground();
            this.MapStyleColors = null;
            this.CardColors = new CardColorsBean();
            this.SplashScreenColors = new SplashScreenColorsBean();
            this.ratingFormColors = new RatingFormColors();
            this.permissionsDialogColors = new PermissionsDialogColors();
            this.videoDialog = new DialogComponents();
            this.preChatForm = new PreChatForm();

        }

        public Object getToolbarlogo() {

            return Toolbarlogo;
        }

        public void setToolbarlogo(Object Toolbarlogo) {
            this.Toolbarlogo = Toolbarlogo;
        }

        /**
         * Sets logo and width together. A null width is stored as is, and the Object overload
         * leaves the width unchanged.
         */
        public void setToolbarlogo(String Toolbarlogo, Integer ToolbarWidth) {
            this.Toolbarlogo = Toolbarlogo;
            this.ToolbarWidth = ToolbarWidth;
        }

        public String getBotbubbleIcon() {
            return BotbubbleIcon;
        }

        public Object getBotIcon() {
            return botIcon;
        }

        public void setBotIcon(Object botIcon) {
            this.botIcon = botIcon;
        }

        public void setBotbubbleIcon(String BotbubbleIcon) {
            this.BotbubbleIcon = BotbubbleIcon;

        }

        public ToolbarColorBean getToolbarColor() {
            return ToolbarColor;
        }

        public String getBotbubbleIconBackground() {
            return BotbubbleIconBackground;
        }

        /**
         * Filtered by colorCheck. For example, passing "white" keeps the current "#ffffff".
         */
        public void setToolbarIconsColor(String ToolbarIconsColor) {
            this.ToolbarIconsColor = colorCheck(ToolbarIconsColor, this.ToolbarIconsColor);

        }

        public String getToolbarIconsColor() {
            return ToolbarIconsColor;
        }

        public Integer getToolbarWidth() {
            return ToolbarWidth;
        }

        public PermissionsDialogColors getPermissionsDialogColors() {
            return permissionsDialogColors;
        }

        public void setPermissionsDialogColors(PermissionsDialogColors permissionsDialogColors) {
            this.permissionsDialogColors = permissionsDialogColors;
        }

        public DialogComponents getVideoDialog() {
            return videoDialog;
        }

        public void setVideoDialog(DialogComponents videoDialog) {
            this.videoDialog = videoDialog;
        }

        /**
         * Recreates an empty list if setHelpList(null) was called. The overloads below reach the
         * list through this getter for that reason.
         */
        public List<HelpList> getHelpList() {
            if (this.helpList == null) {
                this.helpList = new ArrayList<>();
            }
            return helpList;
        }

        /**
         * Linear search that returns the first entry whose language equals the argument, comparing
         * enum constants by identity. Since addHelpList never removes entries, a second English
         * list added later is never returned by this method. Returns null when nothing matches.
         */
        public HelpList getHelpList(Options.languages language) {
            if (getHelpList().size() > 0) {
                for (ColorsBean.HelpList headerBean : this.helpList) {
                    if (headerBean.language == language) {
                        return headerBean;
                    }
                }

            }
            return null;
        }

        /**
         * Appends the given object as is, without replacing an existing entry for the same
         * language.
         */
        public void addHelpList(HelpList helpList) {
            getHelpList().add(helpList);
        }

        /**
         * Builds a HelpList with the four-argument constructor, so its color goes through
         * colorCheck against "#ffffff".
         */
        public void addHelpList(Options.languages language, List<String> helpList, String Title, String Color) {
            getHelpList().add(new HelpList(language, helpList, Title, Color));
        }

        /**
         * WithHelpList true switches the header type of the new entry to WithHelpList; stickyItem
         * is stored as given.
         */
        public void addHelpList(Options.languages language, List<String> helpList, String Title, String Color, boolean WithHelpList, boolean stickyItem) {
            getHelpList().add(new HelpList(language, helpList, Title, Color, WithHelpList, stickyItem));
        }

        /**
         * Also stores a sticky icon of any type. All overloads append, so entry order follows call
         * order.
         */
        public void addHelpList(Options.languages language, List<String> helpList, String Title, String Color, boolean WithHelpList, boolean stickyItem, Object stickyIcon) {
            getHelpList().add(new HelpList(language, helpList, Title, Color, WithHelpList, stickyItem, stickyIcon));
        }

        /**
         * Stores the reference as given. A null list is replaced by an empty one on the next
         * getHelpList call.
         */
        public void setHelpList(List<HelpList> helpList) {
            this.helpList = helpList;
        }

        public void setToolbarWidth(Integer ToolbarWidth) {
            this.ToolbarWidth = ToolbarWidth;
        }

        public void setBotbubbleIconBackground(String BotbubbleIconBackground) {
            this.BotbubbleIconBackground = BotbubbleIconBackground;
        }

        public FontsFamily getFontsFamily() {
            return fontsFamily;
        }

        public void setFontsFamily(FontsFamily fontsFamily) {
            this.fontsFamily = fontsFamily;

        }

        /**
         * Maps hidden to start, visible to mid and shadow to end of the gradient. Each value is
         * filtered through colorCheck against that slot's current color. Example: ("#112233",
         * null, "bad") changes only the start slot. A null ToolbarColor is recreated first, with
         * its constructor defaults.
         */
        public void setToolbarColor(String ToolbarHiddenColor, String ToolbarVisibleColor, String ToolbarShadow) {
            if (this.ToolbarColor == null)
                this.ToolbarColor = new ToolbarColorBean();
            this.ToolbarColor.setStart(colorCheck(ToolbarHiddenColor, this.ToolbarColor.getStart()));
            this.ToolbarColor.setMid(colorCheck(ToolbarVisibleColor, this.ToolbarColor.getMid()));
            this.ToolbarColor.setEnd(colorCheck(ToolbarShadow, this.ToolbarColor.getEnd()));

        }

        /**
         * Writes one color into all three slots. An invalid value keeps each slot at its current
         * color, so the slots may still differ afterwards.
         */
        public void setToolbarColor(String ToolbarColor) {
            if (this.ToolbarColor == null)
                this.ToolbarColor = new ToolbarColorBean();
            this.ToolbarColor.setStart(colorCheck(ToolbarColor, this.ToolbarColor.getStart()));
            this.ToolbarColor.setMid(colorCheck(ToolbarColor, this.ToolbarColor.getMid()));
            this.ToolbarColor.setEnd(colorCheck(ToolbarColor, this.ToolbarColor.getEnd()));

        }

        /**
         * Stores the bean unfiltered. Null is allowed; the string overloads recreate it on their
         * next call.
         */
        public void setToolbarColor(ToolbarColorBean ToolbarColor) {
            this.ToolbarColor = ToolbarColor;
        }

        public String getVisualizerTopColor() {
            return visualizerTopColor;
        }

        public String getVisualizerBottomColor() {
            return visualizerBottomColor;
        }

        /**
         * Each color is filtered independently, so a valid top color with an invalid bottom color
         * updates only the top.
         */
        public void setVisualizerColors(String visualizerTopColor, String visualizerBottomColor) {
            this.visualizerTopColor = colorCheck(visualizerTopColor, this.visualizerTopColor);
            this.visualizerBottomColor = colorCheck(visualizerBottomColor, this.visualizerBottomColor);
        }

        /**
         * Returns the live list, or null after setHeadersList(null). getHeader and removeOldHeader
         * tolerate null; the addHeader overloads do not check for it.
         */
        public List<HeaderBean> getHeadersList() {
            return headersList;
        }

        /**
         * Returns the first header for the language, or null when the list is null, empty or has
         * no match.
         */
        public HeaderBean getHeader(Options.languages language) {
            if (this.headersList != null) {
                if (this.headersList.size() > 0) {
                    for (HeaderBean headerBean : this.headersList) {
                        if (headerBean.language == language) {
                            return headerBean;
                        }
                    }

                }
            }
            return null;
        }

        /**
         * Removes every entry for the language. remove(index--) steps back one place so the
         * element shifted into the removed slot is checked next. Trace for [en, en, ar] and en:
         * index 0 is removed, index goes to -1 then 0, the second en is removed the same way, then
         * ar at 0 is kept and the loop ends at size 1.
         */
        private void removeOldHeader(Options.languages language) {
            if (this.headersList != null) {
                if (this.headersList.size() > 0) {
                    for (int index = 0; index < this.headersList.size(); index++) {
                        HeaderBean headerBean = this.headersList.get(index);
                        if (headerBean.getLanguage() == language) {
                            this.headersList.remove(index--);
                        }
                    }

                }
            }

        }

        /**
         * A null bean is ignored. Otherwise older headers for its language are removed first and
         * the new one is appended, so it moves to the end of the list.
         */
        public void addHeader(HeaderBean headerBean) {
            if (headerBean != null) {
                removeOldHeader(headerBean.getLanguage());
                headersList.add(headerBean);
            }
        }

        /**
         * Replaces any header for the language with one built from these arguments. Title, body
         * and image are stored without checks.
         */
        public void addHeader(Options.languages language, String Title, String Body, Object Image) {
            removeOldHeader(language);
            headersList.add(new HeaderBean(language, Title, Body, Image));

        }

        /**
         * Image-only header. Title and body become empty strings rather than null.
         */
        public void addHeader(Options.languages language, Object Image) {
            removeOldHeader(language);
            headersList.add(new HeaderBean(language, "", "", Image));
        }

        /**
         * Unlike the other overloads, this one appends without removing older headers for the same
         * language. A language is added only when its *_title key is present, with keys mapped en
         * to english, ar to arabic, ru to russian, du to germany and ch to chinese. Values are
         * read with String.valueOf(Object), so a missing body or image key becomes the
         * four-character string "null". One image value is shared by every language added.
         */
        @Deprecated
        public void addHeader(Map<String, Object> HeaderMap) {
            if (HeaderMap != null) {
                String image = String.valueOf(HeaderMap.get("image"));

                if (HeaderMap.containsKey("en_title")) {
                    String title = String.valueOf(HeaderMap.get("en_title"));
                    String body = String.valueOf(HeaderMap.get("en_body"));
                    headersList.add(new HeaderBean(Options.languages.english, title, body, image));
                }
                if (HeaderMap.containsKey("ar_title")) {
                    String title = String.valueOf(HeaderMap.get("ar_title"));
                    String body = String.valueOf(HeaderMap.get("ar_body"));
                    headersList.add(new HeaderBean(Options.languages.arabic, title, body, image));
                }
                if (HeaderMap.containsKey("ru_title")) {
                    String title = String.valueOf(HeaderMap.get("ru_title"));
                    String body = String.valueOf(HeaderMap.get("ru_body"));
                    headersList.add(new HeaderBean(Options.languages.russian, title, body, image));
                }
                if (HeaderMap.containsKey("du_title")) {
                    String title = String.valueOf(HeaderMap.get("du_title"));
                    String body = String.valueOf(HeaderMap.get("du_body"));
                    headersList.add(new HeaderBean(Options.languages.germany, title, body, image));
                }
                if (HeaderMap.containsKey("ch_title")) {
                    String title = String.valueOf(HeaderMap.get("ch_title"));
                    String body = String.valueOf(HeaderMap.get("ch_body"));
                    headersList.add(new HeaderBean(Options.languages.chinese, title, body, image));
                }
            }
        }

        /**
         * Stores the reference as given. A null list makes getHeadersList return null.
         */
        public void setHeadersList(List<HeaderBean> headersList) {
            this.headersList = headersList;
        }

        public String getHeaderTitleColor() {
            return headerTitleColor;
        }

        public String getHeaderBodyColor() {
            return headerBodyColor;
        }

        /**
         * Uses one color for both title and body, each filtered against its own current value.
         */
        public void setHeaderTextColor(String headerTextColor) {
            this.headerTitleColor = colorCheck(headerTextColor, this.headerTitleColor);
            this.headerBodyColor = colorCheck(headerTextColor, this.headerBodyColor);

        }

        /**
         * Two independent filtered writes, so an invalid body color leaves only the body
         * unchanged.
         */
        public void setHeaderTextColor(String headerTitleColor, String headerBodyColor) {
            this.headerTitleColor = colorCheck(headerTitleColor, this.headerTitleColor);
            this.headerBodyColor = colorCheck(headerBodyColor, this.headerBodyColor);

        }


        public String getTypingIndicatorColor() {
            return TypingIndicatorColor;
        }

        public void setTypingIndicatorColor(String TypingIndicatorColor) {
            this.TypingIndicatorColor = colorCheck(TypingIndicatorColor, this.TypingIndicatorColor);
        }


        /**
         * Recreates the holder if nulled. Its defaults are a white stroke and text with a
         * background from its constructor.
         */
        public ChoicesColorBean getChoicesColor() {
            if (this.choicesColor == null)
                this.choicesColor = new ChoicesColorBean();
            return choicesColor;
        }

        public void setChoicesColor(ChoicesColorBean choicesColor) {
            this.choicesColor = choicesColor;
        }

        /**
         * The first argument is the stroke or border color and the second is the text color; the
         * background keeps its value. In the three-argument overload the background comes first.
         */
        public void setChoicesColor(String StorkBorderColor, String TextColor) {
            if (this.choicesColor == null)
                this.choicesColor = new ChoicesColorBean();
            this.choicesColor.setTextColor(TextColor);
            this.choicesColor.setStorkColor(StorkBorderColor);
        }

        /**
         * Order is background, stroke, text. Each value is filtered through ChoicesColorBean's
         * colorCheck-based setters.
         */
        public void setChoicesColor(String BackgroundColor, String StorkBorderColor, String TextColor) {
            if (this.choicesColor == null)
                this.choicesColor = new ChoicesColorBean();
            this.choicesColor.setTextColor(TextColor);
            this.choicesColor.setStorkColor(StorkBorderColor);
            this.choicesColor.setBackgroundColor(BackgroundColor);

        }

        /**
         * Besides creating a missing holder, this fills any null gradient slot with the same
         * values BottomBarColorBean's constructor uses. Slots become null only through setColors,
         * for example with new GradientColors(), which leaves all three null until this getter
         * refills them. Each fallback passes colorCheck because it starts with '#' and has seven
         * or nine characters.
         */
        public BottomBarColorBean getBottomBarColor() {

            if (this.BottomBarColor == null)
                this.BottomBarColor = new BottomBarColorBean();
            if (this.BottomBarColor.getStart() == null) {
                this.BottomBarColor.setStart("#00c0ceed");
            }
            if (this.BottomBarColor.getMid() == null) {
                this.BottomBarColor.setMid("#80c0ceed");
            }
            if (this.BottomBarColor.getEnd() == null) {
                this.BottomBarColor.setEnd("#c0ceed");
            }
            return BottomBarColor;
        }

        /**
         * Each value goes through BottomBarColorBean's filtered setters, so an invalid argument
         * keeps that slot's color.
         */
        public void setBottomBarColor(String StartColor, String MidColor, String EndColor) {
            if (this.BottomBarColor == null)
                this.BottomBarColor = new BottomBarColorBean();
            this.BottomBarColor.setStart(StartColor);
            this.BottomBarColor.setMid(MidColor);
            this.BottomBarColor.setEnd(EndColor);
        }

        /**
         * One color for all three slots. An invalid value leaves every slot as it was.
         */
        public void setBottomBarColor(String BottomBarColor) {
            if (this.BottomBarColor == null)
                this.BottomBarColor = new BottomBarColorBean();
            this.BottomBarColor.setStart(BottomBarColor);
            this.BottomBarColor.setMid(BottomBarColor);
            this.BottomBarColor.setEnd(BottomBarColor);
        }

        /**
         * Stores the bean unfiltered. getBottomBarColor still refills its null slots and recreates
         * it when it is null.
         */
        public void setBottomBarColor(BottomBarColorBean bottomBarColor) {
            BottomBarColor = bottomBarColor;
        }

        /**
         * Recreates the default FontBean when it was nulled, with the default Arabic and English
         * paths.
         */
        public FontBean getFonts() {
            if (this.fonts == null)
                this.fonts = new FontBean();
            return fonts;
        }

        public void setFonts(FontBean fonts) {
            this.fonts = fonts;
        }

        /**
         * Writes one path, chosen by type, into the current FontBean. Unlike the six-argument
         * overload, null or empty paths are stored as given.
         */
        public void setFonts(FontTypes type, String fontPath) {
            switch (type) {
                case Arabic_Bold:
                    fonts.setArabicBold(fontPath);
                    break;
                case Arabic_Light:
                    fonts.setArabicLight(fontPath);
                    break;
                case Arabic_Regular:
                    fonts.setArabicRegular(fontPath);
                    break;
                case English_Bold:
                    fonts.setEnglishBold(fontPath);
                    break;
                case English_Light:
                    fonts.setEnglishLight(fontPath);
                    break;
                case English_Regular:
                    fonts.setEnglishRegular(fontPath);
                    break;
            }

        }

        /**
         * A null or empty argument leaves that font slot unchanged. For example, ("", "a.ttf",
         * null, "", "", "") replaces only ArabicRegular. A nulled FontBean is recreated with
         * defaults first.
         */
        public void setFonts(String ArabicLight, String ArabicRegular, String ArabicBold, String EnglishLight, String EnglishRegular, String EnglishBold) {
            if (fonts == null) {
                this.fonts = new FontBean();
            }
            if (ArabicLight != null && !ArabicLight.isEmpty()) {
                this.fonts.setArabicLight(ArabicLight);
            }
            if (ArabicRegular != null && !ArabicRegular.isEmpty()) {
                this.fonts.setArabicRegular(ArabicRegular);
            }
            if (ArabicBold != null && !ArabicBold.isEmpty()) {
                this.fonts.setArabicBold(ArabicBold);
            }
            if (EnglishLight != null && !EnglishLight.isEmpty()) {
                this.fonts.setEnglishLight(EnglishLight);
            }
            if (EnglishRegular != null && !EnglishRegular.isEmpty()) {
                this.fonts.setEnglishRegular(EnglishRegular);
            }
            if (EnglishBold != null && !EnglishBold.isEmpty()) {
                this.fonts.setEnglishBold(EnglishBold);
            }


        }

        public String getStatusbarColor() {
            return StatusbarColor;
        }

        /**
         * Filtered by colorCheck. The starting value is set by the field initializer.
         */
        public void setStatusbarColor(String StatusbarColor) {
            this.StatusbarColor = colorCheck(StatusbarColor, this.StatusbarColor);
        }

        public String getMainColor() {
            return MainColor;
        }

        public void setMainColor(String MainColor) {
            this.MainColor = colorCheck(MainColor, this.MainColor);
        }

        public String getInputBackgroundColor() {
            return InputBackgroundColor;
        }

        public void setInputBackgroundColor(String InputBackgroundColor) {
            this.InputBackgroundColor = colorCheck(InputBackgroundColor, this.InputBackgroundColor);
        }


        public String getInputTextColor() {
            return InputTextColor;
        }

        public void setInputTextColor(String InputTextColor) {
            this.InputTextColor = colorCheck(InputTextColor, this.InputTextColor);
        }


        public String getInputHintColor() {
            return InputHintColor;
        }

        public void setInputHintColor(String InputHintColor) {
            this.InputHintColor = colorCheck(InputHintColor, this.InputHintColor);
        }

        /**
         * Returns the field with no lazy creation. The string overloads below recreate it when
         * null.
         */
        public UserBubbleBackgroundColorBean getUserBubbleBackgroundColor() {
            return UserBubbleBackgroundColor;
        }

        /**
         * Creates the holder if needed, then writes start and end through its colorCheck-based
         * setters.
         */
        public void setUserBubbleBackgroundColor(String UserBubbleStartColor, String UserBubbleEndColor) {
            if (this.UserBubbleBackgroundColor == null)
                this.UserBubbleBackgroundColor = new UserBubbleBackgroundColorBean();
            this.UserBubbleBackgroundColor.setStart(UserBubbleStartColor);
            this.UserBubbleBackgroundColor.setEnd(UserBubbleEndColor);
        }

        /**
         * One color for both ends. An invalid value keeps both ends as they were.
         */
        public void setUserBubbleBackgroundColor(String UserBubbleBackgroundColor) {
            if (this.UserBubbleBackgroundColor == null)
                this.UserBubbleBackgroundColor = new UserBubbleBackgroundColorBean();
            this.UserBubbleBackgroundColor.setStart(UserBubbleBackgroundColor);
            this.UserBubbleBackgroundColor.setEnd(UserBubbleBackgroundColor);
        }

        /**
         * Stores the bean unfiltered, null included. Its own setters still filter later writes.
         */
        public void setUserBubbleBackgroundColor(UserBubbleBackgroundColorBean userBubbleBackgroundColor) {
            UserBubbleBackgroundColor = userBubbleBackgroundColor;
        }

        /**
         * No lazy creation. Returns null after
         * setBotBubbleBackgroundColor((BotBubbleBackgroundColorBean) null).
         */
        public BotBubbleBackgroundColorBean getBotBubbleBackgroundColor() {
            return BotBubbleBackgroundColor;
        }

        /**
         * Same pattern as the user bubble: creates the holder if needed, then writes through
         * filtered setters.
         */
        public void setBotBubbleBackgroundColor(String BotBubbleStartColor, String BotBubbleEndColor) {
            if (this.BotBubbleBackgroundColor == null)
                this.BotBubbleBackgroundColor = new BotBubbleBackgroundColorBean();
            this.BotBubbleBackgroundColor.setStart(BotBubbleStartColor);
            this.BotBubbleBackgroundColor.setEnd(BotBubbleEndColor);
        }

        public void setBotBubbleBackgroundColor(String BotBubbleBackgroundColor) {
            if (this.BotBubbleBackgroundColor == null)
                this.BotBubbleBackgroundColor = new BotBubbleBackgroundColorBean();
            this.BotBubbleBackgroundColor.setStart(BotBubbleBackgroundColor);
            this.BotBubbleBackgroundColor.setEnd(BotBubbleBackgroundColor);
        }

        public void setBotBubbleBackgroundColor(BotBubbleBackgroundColorBean botBubbleBackgroundColor) {
            BotBubbleBackgroundColor = botBubbleBackgroundColor;
        }


        /**
         * Returns the value stored by setUserBubbleTextColor, despite the different spelling of
         * the method name.
         */
        public String getUseBubbleTextColor() {
            return UserBubbleTextColor;
        }

        public void setUserBubbleTextColor(String UserBubbleTextColor) {
            this.UserBubbleTextColor = colorCheck(UserBubbleTextColor, this.UserBubbleTextColor);
        }

        public boolean isShadowAddedToUserBubble() {

            return addUserBubbleShadow;
        }

        /**
         * Acts as the setter for the user bubble shadow flag; isShadowAddedToUserBubble reads it
         * back. Default false.
         */
        public void addUserBubbleShadow(boolean addUserBubbleShadow) {
            this.addUserBubbleShadow = addUserBubbleShadow;
        }

        public boolean isShadowAddedToBotBubble() {
            return addBotBubbleShadow;
        }

        /**
         * Setter for the bot bubble shadow flag, paired with isShadowAddedToBotBubble. Default
         * false.
         */
        public void addBotBubbleShadow(boolean addBotBubbleShadow) {
            this.addBotBubbleShadow = addBotBubbleShadow;
        }

        public boolean isAddTimeToBubbles() {
            return addTimeToBubbles;
        }

        public void setAddTimeToBubbles(boolean addTimeToBubbles) {
            this.addTimeToBubbles = addTimeToBubbles;
        }

        public String getBotBubbleTextColor() {
            return BotBubbleTextColor;
        }

        public void setBotBubbleTextColor(String BotBubbleTextColor) {
            this.BotBubbleTextColor = colorCheck(BotBubbleTextColor, this.BotBubbleTextColor);
        }

        /**
         * Returns the field directly, with no lazy creation.
         */
        public MenuBubblesColorBean getMenuBubblesColor() {
            return MenuBubblesColor;
        }

        public void setMenuBubblesColor(MenuBubblesColorBean menuBubblesColor) {
            MenuBubblesColor = menuBubblesColor;
        }

        /**
         * Creates the holder when null, then writes background and icon colors through its
         * filtered setters.
         */
        public void setMenuBubblesColor(String MenuBubbleColor, String MenuIconsColor) {
            if (MenuBubblesColor == null)
                MenuBubblesColor = new MenuBubblesColorBean();
            MenuBubblesColor.setBackgroundColor(MenuBubbleColor);
            MenuBubblesColor.setIconsColor(MenuIconsColor);
        }

        /**
         * Recreates a default MicColorsBean when nulled.
         */
        public MicColorsBean getMicColors() {
            if (this.MicColors == null)
                this.MicColors = new MicColorsBean();
            return MicColors;
        }

        public void setMicColors(MicColorsBean micColors) {
            MicColors = micColors;
        }

        /**
         * Sets background and icon. The stroke keeps its current value.
         */
        public void setMicColors(String MicBackgroundColor, String MicIconColor) {
            if (this.MicColors == null)
                this.MicColors = new MicColorsBean();
            this.MicColors.setBackgroundColor(MicBackgroundColor);
            this.MicColors.setIconColor(MicIconColor);
        }

        /**
         * Argument order is background, stroke, icon. The stroke comes second even though it is
         * written last.
         */
        public void setMicColors(String MicBackgroundColor, String MicStroke, String MicIconColor) {
            if (this.MicColors == null)
                this.MicColors = new MicColorsBean();
            this.MicColors.setBackgroundColor(MicBackgroundColor);
            this.MicColors.setIconColor(MicIconColor);
            this.MicColors.setStroke(MicStroke);
        }

        /**
         * Lazy creation of the main background holder, which starts with three default gradient
         * colors.
         */
        public MainBackgroundBean getMainBackground() {
            if (MainBackground == null)
                this.MainBackground = new MainBackgroundBean();
            return MainBackground;
        }

        /**
         * Each slot is filtered by MainBackgroundBean's setters against its current value.
         */
        public void setMainBackground(String MainBackgroundStrartColor, String MainBackgroundMiddleColor, String MainBackgroundEndColor) {
            if (MainBackground == null)
                this.MainBackground = new MainBackgroundBean();
            this.MainBackground.setStart(MainBackgroundStrartColor);
            this.MainBackground.setMid(MainBackgroundMiddleColor);
            this.MainBackground.setEnd(MainBackgroundEndColor);
        }

        /**
         * One color for all three slots. The image background is not touched.
         */
        public void setMainBackground(String MainBackground) {
            if (this.MainBackground == null)
                this.MainBackground = new MainBackgroundBean();
            this.MainBackground.setStart(MainBackground);
            this.MainBackground.setMid(MainBackground);
            this.MainBackground.setEnd(MainBackground);
        }

        public void setMainBackground(MainBackgroundBean mainBackground) {
            MainBackground = mainBackground;
        }


        /**
         * Recreates the voice holder with its default main and transition gradients when nulled.
         */
        public VoiceExperienceMainBackground getVoiceExperienceMainBackground() {
            if (VoiceExperienceBackgroundColors == null)
                VoiceExperienceBackgroundColors = new VoiceExperienceMainBackground();
            return VoiceExperienceBackgroundColors;
        }

        public void setVoiceExperienceMainBackground(VoiceExperienceMainBackground VoiceExperienceMainBackground) {
            this.VoiceExperienceBackgroundColors = VoiceExperienceMainBackground;
        }

        /**
         * Calls the getter only for its side effect of creating the holder when null, then uses
         * the field directly. GradientColors does not filter, so these strings are stored
         * unchecked. The orientation is unchanged.
         */
        public void setVoiceExperienceMainColors(String start, String mid, String end) {
            getVoiceExperienceMainBackground();
            VoiceExperienceBackgroundColors.getMaincolors().setStart(start);
            VoiceExperienceBackgroundColors.getMaincolors().setMid(mid);
            VoiceExperienceBackgroundColors.getMaincolors().setEnd(end);
        }

        /**
         * Same as the three-color form, but also replaces the main gradient's orientation, null
         * included.
         */
        public void setVoiceExperienceMainColors(String start, String mid, String end, GradientDrawable.Orientation orientation) {
            getVoiceExperienceMainBackground();
            VoiceExperienceBackgroundColors.getMaincolors().setStart(start);
            VoiceExperienceBackgroundColors.getMaincolors().setMid(mid);
            VoiceExperienceBackgroundColors.getMaincolors().setEnd(end);
            VoiceExperienceBackgroundColors.getMaincolors().setOrientation(orientation);
        }

        /**
         * Writes the transition gradient. The orientation keeps its default TOP_BOTTOM unless the
         * four-argument form changes it.
         */
        public void setVoiceExperienceTransitionColor(String start, String mid, String end) {
            getVoiceExperienceMainBackground();
            VoiceExperienceBackgroundColors.getTransitioncolors().setStart(start);
            VoiceExperienceBackgroundColors.getTransitioncolors().setMid(mid);
            VoiceExperienceBackgroundColors.getTransitioncolors().setEnd(end);

        }

        public void setVoiceExperienceTransitionColor(String start, String mid, String end, GradientDrawable.Orientation orientation) {
            getVoiceExperienceMainBackground();
            VoiceExperienceBackgroundColors.getTransitioncolors().setStart(start);
            VoiceExperienceBackgroundColors.getTransitioncolors().setMid(mid);
            VoiceExperienceBackgroundColors.getTransitioncolors().setEnd(end);
            VoiceExperienceBackgroundColors.getTransitioncolors().setOrientation(orientation);

        }

        /**
         * Recreates the rating form holder when nulled. Its sub-objects are themselves created
         * lazily.
         */
        public RatingFormColors getRatingFormColors() {
            if (ratingFormColors == null)
                ratingFormColors = new RatingFormColors();
            return ratingFormColors;
        }

        public void setRatingFormColors(RatingFormColors ratingFormColors) {
            this.ratingFormColors = ratingFormColors;
        }

        /**
         * Lazy creation. A new splash holder has a null background bean until getBackgroundColor
         * or a setBackgroundColor overload creates one.
         */
        public SplashScreenColorsBean getSplashScreenColors() {
            if (SplashScreenColors == null)
                SplashScreenColors = new SplashScreenColorsBean();
            return SplashScreenColors;
        }

        /**
         * May return null. There is no lazy creation and no default style.
         */
        public MapStyleBuilder getMapStyleColors() {
            return MapStyleColors;
        }

        public void setMapStyleColors(MapStyleBuilder mapStyleColors) {
            this.MapStyleColors = mapStyleColors;
        }

        public void setSplashScreenColors(SplashScreenColorsBean splashScreenColors) {
            SplashScreenColors = splashScreenColors;
        }

        public String getTitlesColor() {
            return titlesColor;
        }

        /**
         * Filtered by colorCheck; the parameter's capital T does not change which field is
         * written.
         */
        public void setTitlesColor(String TitlesColor) {
            this.titlesColor = colorCheck(TitlesColor, this.titlesColor);
        }

        public String getSubtitlesColor() {
            return SubtitlesColor;
        }

        public void setSubtitlesColor(String SubtitlesColor) {
            this.SubtitlesColor = colorCheck(SubtitlesColor, this.SubtitlesColor);

        }

        public String getSubButtonsColor() {
            return SubButtonsColor;
        }

        public void setSubButtonsColor(String SubButtonsColor) {
            this.SubButtonsColor = colorCheck(SubButtonsColor, this.SubButtonsColor);

        }

        public String getInputMicColor() {
            return InputMicColor;
        }

        public void setInputMicColor(String InputMicColor) {
            this.InputMicColor = colorCheck(InputMicColor, this.InputMicColor);

        }

        public String getInputKeyboardColor() {
            return InputKeyboardColor;
        }

        public void setInputKeyboardColor(String InputKeyboardColor) {
            this.InputKeyboardColor = colorCheck(InputKeyboardColor, this.InputKeyboardColor);

        }

        public String getAttachmentIconColor() {
            return AttachmentIconColor;
        }

        public void setAttachmentIconColor(String AttachmentIconColor) {
            this.AttachmentIconColor = colorCheck(AttachmentIconColor, this.AttachmentIconColor);

        }

        /**
         * Recreates the card color holder with its defaults when nulled.
         */
        public CardColorsBean getCardColors() {
            if (CardColors == null)
                CardColors = new CardColorsBean();
            return CardColors;
        }

        public void setCardColors(CardColorsBean cardColors) {
            CardColors = cardColors;
        }

        /**
         * Header text and image for one language. The no-argument form gives english with empty
         * strings; the four-argument form stores arguments as given.
         */
        public static class HeaderBean {
            private Object image;
            private String title;
            private String body;
            private Options.languages language;

            public HeaderBean() {
                this.image = "";
                this.title = "";
                this.body = "";
                this.language = Options.languages.english;
            }

            public HeaderBean(Options.languages language, String title, String body, Object image) {
                this.image = image;
                this.title = title;
                this.body = body;
                this.language = language;
            }

            public Object getImage() {
                return image;
            }

            public void setImage(Object image) {
                this.image = image;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getBody() {
                return body;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public Options.languages getLanguage() {
                return language;
            }

            public void setLanguage(Options.languages language) {
                this.language = language;
            }
        }

        /**
         * Wraps a GradientColors. start, mid and end go through getColors, which replaces a null
         * holder with a no-argument GradientColors: null slots and TOP_BOTTOM orientation. These
         * setters do not call colorCheck; ColorsBean.setToolbarColor filters before calling them.
         */
        public static class ToolbarColorBean {
            private GradientColors colors;
            private String smallLogo;

            public ToolbarColorBean() {
                // Starts with three fixed values and TOP_BOTTOM orientation from the
                // three-argument GradientColors constructor.
                this.colors = new GradientColors("#2a2930", "#00FF0000", "#00FF0000");
                this.smallLogo = "";
            }

            public GradientColors getColors() {
                if (colors == null) {
                    this.colors = new GradientColors();
                }
                return colors;
            }

            public void setColors(GradientColors colors) {
                this.colors = colors;
            }

            public String getStart() {
                return getColors().getStart();
            }

            public void setStart(String Start) {
                getColors().setStart(Start);
            }

            public String getMid() {
                return getColors().getMid();
            }

            public void setMid(String Mid) {
                getColors().setMid(Mid);
            }

            public String getEnd() {
                return getColors().getEnd();
            }

            public void setEnd(String End) {
                getColors().setEnd(End);
            }

            public String getSmallLogo() {
                return smallLogo;
            }

            public void setSmallLogo(String smallLogo) {
                this.smallLogo = smallLogo;
            }
        }

        /**
         * Per-language help entry. headerType is WithTitle unless a constructor receives
         * WithHelpList true, and it has no setter.
         */
        public static class HelpList {
            private List<String> helpList;
            private String title;
            private String Color;
            private HeaderView.HeaderType headerType;
            private boolean stickyItem;
            private Object stickyIcon;
            private Options.languages language;

            public HelpList() {
                this.helpList = new ArrayList<>();
                this.Color = "#ffffff";
                this.title = "";
                this.headerType = HeaderView.HeaderType.WithTitle;
                this.stickyItem = false;
                this.stickyIcon = null;
            }

            /**
             * Resets every field to its default, then applies the arguments. The color is filtered
             * against "#ffffff", so an invalid color such as "#FFF" yields "#ffffff". The caller's
             * list replaces the new ArrayList and may be null.
             */
            public HelpList(Options.languages language, List<String> helpList, String title, String color) {
                this.helpList = new ArrayList<>();
                this.Color = "#ffffff";
                this.title = "";
                this.headerType = HeaderView.HeaderType.WithTitle;
                this.stickyItem = false;
                this.stickyIcon = null;
                this.language = language;
                this.helpList = helpList;
                this.title = title;
                colorCheck(color, this.Color);
                this.Color = colorCheck(color, this.Color);
            }

            /**
             * Adds the WithHelpList switch. The stickyItem argument is ignored here, and
             * stickyItem stays false.
             */
            public HelpList(Options.languages language, List<String> helpList, String title, String color, boolean WithHelpList, boolean stickyItem) {
                this.helpList = new ArrayList<>();
                this.Color = "#ffffff";
                this.title = "";
                this.headerType = HeaderView.HeaderType.WithTitle;
                this.stickyItem = false;
                this.stickyIcon = null;
                this.language = language;
                this.helpList = helpList;
                this.title = title;
                if (WithHelpList) {
                    this.headerType = HeaderView.HeaderType.WithHelpList;
                }
                this.Color = colorCheck(color, this.Color);
            }

            /**
             * The only constructor that stores the sticky flag and icon. The color is filtered as
             * in the other constructors.
             */
            public HelpList(Options.languages language, List<String> helpList, String title, String color, boolean WithHelpList, boolean stickyItemFlag, Object stickyIcon) {
                this.helpList = new ArrayList<>();
                this.Color = "#ffffff";
                this.title = "";
                this.headerType = HeaderView.HeaderType.WithTitle;
                this.stickyItem = false;
                this.stickyIcon = null;
                this.language = language;
                this.helpList = helpList;
                this.title = title;
                if (WithHelpList) {
                    this.headerType = HeaderView.HeaderType.WithHelpList;
                }
                this.Color = colorCheck(color, this.Color);
                this.stickyItem = stickyItemFlag;
                this.stickyIcon = stickyIcon;
            }

            public Options.languages getLanguage() {
                return language;
            }

            public void setLanguage(Options.languages language) {
                this.language = language;
            }

            public List<String> getHelpList() {
                return helpList;
            }

            public void setHelpList(List<String> helpList) {
                this.helpList = helpList;
            }

            public HeaderView.HeaderType getHeaderType() {
                return headerType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getColor() {
                return Color;
            }

            /**
             * Stores the value without colorCheck, unlike the constructors, so any string, null
             * included, is kept.
             */
            public void setColor(String color) {
                Color = color;
            }

            public boolean isStickyItem() {
                return stickyItem;
            }

            public void setStickyItem(boolean stickyItem) {
                this.stickyItem = stickyItem;
            }

            public Object getStickyIcon() {
                return stickyIcon;
            }

            public void setStickyIcon(Object stickyIcon) {
                this.stickyIcon = stickyIcon;
            }
        }

        /**
         * Gradient background plus an optional image that starts null. Its slot setters filter
         * through colorCheck against the current slot color.
         */
        public static class MainBackgroundBean {
            private Object imageBackground;
            private GradientColors colors;

            public MainBackgroundBean() {
                this.colors = new GradientColors("#78909C", "#651FFF", "#009688");
            }

            public GradientColors getColors() {
                if (colors == null) {
                    this.colors = new GradientColors();
                }
                return colors;
            }

            public void setColors(GradientColors colors) {
                this.colors = colors;
            }

            public String getStart() {
                return getColors().getStart();
            }

            /**
             * Example: with a null start slot, an invalid value leaves it null, because colorCheck
             * returns the old value.
             */
            public void setStart(String Start) {
                getColors().setStart(colorCheck(Start, getColors().getStart()));
            }

            public String getMid() {
                return getColors().getMid();
            }

            public void setMid(String Mid) {
                getColors().setMid(colorCheck(Mid, getColors().getMid()));
            }

            public String getEnd() {
                return getColors().getEnd();
            }

            public void setEnd(String End) {
                getColors().setEnd(colorCheck(End, getColors().getEnd()));
            }

            public Object getImageBackground() {
                return imageBackground;
            }

            public void setImageBackground(Object imageBackground) {
                this.imageBackground = imageBackground;
            }
        }

        /**
         * Bottom bar gradient. Its setters filter each slot against its current value, and
         * ColorsBean.getBottomBarColor refills null slots.
         */
        public static class BottomBarColorBean {
            private GradientColors colors;

            public BottomBarColorBean() {
                this.colors = new GradientColors("#00c0ceed", "#80c0ceed", "#c0ceed");
            }

            public GradientColors getColors() {
                if (colors == null) {
                    this.colors = new GradientColors();
                }
                return colors;
            }

            public void setColors(GradientColors colors) {
                this.colors = colors;
            }

            public String getStart() {
                return getColors().getStart();
            }

            public void setStart(String Start) {
                getColors().setStart(colorCheck(Start, getColors().getStart()));
            }

            public String getMid() {
                return getColors().getMid();
            }

            public void setMid(String Mid) {
                getColors().setMid(colorCheck(Mid, getColors().getMid()));
            }

            public String getEnd() {
                return getColors().getEnd();
            }

            public void setEnd(String End) {
                getColors().setEnd(colorCheck(End, getColors().getEnd()));
            }

        }

        /**
         * Plain three-color holder with an orientation. It does no validation, and the no-argument
         * form leaves all three colors null.
         */
        public static class GradientColors {
            private GradientDrawable.Orientation orientation;
            private String Start;
            private String Mid;
            private String End;

            public GradientColors() {
                this.orientation = GradientDrawable.Orientation.TOP_BOTTOM;
            }

            public GradientColors(String Start, String Mid, String End) {
                this.orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                this.Start = Start;
                this.Mid = Mid;
                this.End = End;
            }

            /**
             * The orientation is first set to TOP_BOTTOM and then overwritten by the argument, so
             * passing null stores null.
             */
            public GradientColors(String Start, String Mid, String End, GradientDrawable.Orientation orientation) {
                this.orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                this.Start = Start;
                this.Mid = Mid;
                this.End = End;
                this.orientation = orientation;
            }

            public String getStart() {
                return Start;
            }

            public void setStart(String start) {
                Start = start;
            }

            public String getMid() {
                return Mid;
            }

            public void setMid(String mid) {
                Mid = mid;
            }

            public String getEnd() {
                return End;
            }

            public void setEnd(String end) {
                End = end;
            }

            public GradientDrawable.Orientation getOrientation() {
                return orientation;
            }

            /**
             * No null check. A null orientation is kept as given.
             */
            public void setOrientation(GradientDrawable.Orientation orientation) {
                this.orientation = orientation;
            }
        }

        /**
         * Main and transition gradients, created with TL_BR and TOP_BOTTOM orientations
         * respectively.
         */
        public static class VoiceExperienceMainBackground {
            private GradientColors Maincolors;
            private GradientColors Transitioncolors;

            public VoiceExperienceMainBackground() {
                this.Maincolors = new GradientColors("#137BEC", "#CE6CE5", "#F29CC2", GradientDrawable.Orientation.TL_BR);
                this.Transitioncolors = new GradientColors("#137BEC", "#bc57d4", "#fc6fae", GradientDrawable.Orientation.TOP_BOTTOM);
            }

            /**
             * Recreates a no-argument GradientColors, with null slots, when the main gradient was
             * nulled.
             */
            public GradientColors getMaincolors() {
                if (Maincolors == null) {
                    this.Maincolors = new GradientColors();
                }
                return Maincolors;
            }

            public void setMaincolors(GradientColors maincolors) {
                Maincolors = maincolors;
            }

            /**
             * Creates the holder if needed, then stores all four values unchecked.
             */
            public void setMaincolors(String Start, String Mid, String End, GradientDrawable.Orientation orientation) {
                if (Maincolors == null) {
                    this.Maincolors = new GradientColors();
                }
                Maincolors.setStart(Start);
                Maincolors.setMid(Mid);
                Maincolors.setEnd(End);
                Maincolors.setOrientation(orientation);


            }

            public GradientColors getTransitioncolors() {
                if (Transitioncolors == null) {
                    this.Transitioncolors = new GradientColors();
                }
                return Transitioncolors;
            }

            /**
             * Setter named with a capital C, paired with getTransitioncolors. It stores the
             * reference unchecked.
             */
            public void setTransitionColors(GradientColors transitioncolors) {
                Transitioncolors = transitioncolors;
            }

            /**
             * Creates the holder if needed and then writes all four values without any color
             * filter.
             */
            public void setTransitionColors(String Start, String Mid, String End, GradientDrawable.Orientation orientation) {
                if (Transitioncolors == null) {
                    this.Transitioncolors = new GradientColors();
                }
                Transitioncolors.setStart(Start);
                Transitioncolors.setMid(Mid);
                Transitioncolors.setEnd(End);
                Transitioncolors.setOrientation(orientation);


            }
        }

        /**
         * Start and end pass through colorCheck. Both start at the same value, so the bubble has
         * no gradient until one end changes.
         */
        public static class UserBubbleBackgroundColorBean {
            private String start;
            private String end;

            public UserBubbleBackgroundColorBean() {
                this.start = "#803a5b76";
                this.end = "#803a5b76";
            }

            public String getStart() {
                return start;
            }

            public void setStart(String start) {
                this.start = colorCheck(start, this.start);
            }

            public String getEnd() {
                return end;
            }

            public void setEnd(String end) {
                this.end = colorCheck(end, this.end);
            }
        }

        /**
         * Same filtered start/end pattern as the user bubble, with its own defaults.
         */
        public static class BotBubbleBackgroundColorBean {
            private String start;
            private String end;

            public BotBubbleBackgroundColorBean() {
                this.start = "#10ffffff";
                this.end = "#10ffffff";

            }

            public String getStart() {
                return start;
            }

            public void setStart(String start) {
                this.start = colorCheck(start, this.start);
            }

            public String getEnd() {
                return end;
            }

            public void setEnd(String end) {
                this.end = colorCheck(end, this.end);
            }
        }

        /**
         * Stroke, background and text colors, each filtered through colorCheck against its current
         * value.
         */
        public static class ChoicesColorBean {
            private String storkColor;
            private String backgroundColor;
            private String textColor;

            public ChoicesColorBean() {
                this.storkColor = "#ffffff";
                this.backgroundColor = "#00ffffff";
                this.textColor = "#ffffff";

            }

            public String getStorkColor() {
                return storkColor;
            }

            public void setStorkColor(String storkColor) {
                this.storkColor = colorCheck(storkColor, this.storkColor);
            }

            public String getTextColor() {
                return textColor;
            }

            public void setTextColor(String textColor) {
                this.textColor = colorCheck(textColor, this.textColor);
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = colorCheck(backgroundColor, this.backgroundColor);
            }
        }

        /**
         * Background, icon and stroke colors, all filtered. The stroke can be set through
         * ColorsBean only by the three-argument setMicColors.
         */
        public static class MicColorsBean {
            private String backgroundColor;
            private String iconColor;
            private String stroke;

            public MicColorsBean() {
                this.backgroundColor = "#66439F";
                this.iconColor = "#ffffff";
                this.stroke = "#ffffff";

            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = colorCheck(backgroundColor, this.backgroundColor);
            }

            public String getIconColor() {
                return iconColor;
            }

            public void setIconColor(String iconColor) {
                this.iconColor = colorCheck(iconColor, this.iconColor);
            }

            public String getStroke() {
                return stroke;
            }

            public void setStroke(String stroke) {
                this.stroke = colorCheck(stroke, this.stroke);
            }
        }

        /**
         * The fields are package-private, so code in this package can assign them directly and
         * skip the colorCheck in the setters.
         */
        public static class MenuBubblesColorBean {
            String backgroundColor;
            String iconsColor;

            public MenuBubblesColorBean() {
                backgroundColor = "#2a2930";
                iconsColor = "#ffffff";

            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = colorCheck(backgroundColor, this.backgroundColor);
            }

            public String getIconsColor() {
                return iconsColor;
            }

            public void setIconsColor(String iconsColor) {
                this.iconsColor = colorCheck(iconsColor, this.iconsColor);
            }
        }

        /**
         * Six relative font paths with defaults. Arabic light and regular start with the same
         * file. Setters store paths as given, with no check.
         */
        public static class FontBean {
            private String ArabicLight;
            private String ArabicRegular;
            private String ArabicBold;
            private String EnglishLight;
            private String EnglishRegular;
            private String EnglishBold;

            public FontBean() {
                this.ArabicLight = "fonts/arabic/thesans_plain.ttf";
                this.ArabicRegular = "fonts/arabic/thesans_plain.ttf";
                this.ArabicBold = "fonts/arabic/thesans_bold.ttf";
                this.EnglishLight = "fonts/english/itc_bk.ttf";
                this.EnglishRegular = "fonts/english/itc_medium.ttf";
                this.EnglishBold = "fonts/english/itc_bold.ttf";

            }

            public String getArabicRegular() {
                return ArabicRegular;
            }

            public void setArabicRegular(String arabicRegular) {
                ArabicRegular = arabicRegular;
            }

            public String getArabicBold() {
                return ArabicBold;
            }

            public void setArabicBold(String arabicBold) {
                ArabicBold = arabicBold;
            }

            public String getEnglishRegular() {
                return EnglishRegular;
            }

            public void setEnglishRegular(String englishRegular) {
                EnglishRegular = englishRegular;
            }

            public String getArabicLight() {
                return ArabicLight;
            }

            public void setArabicLight(String arabicLight) {
                ArabicLight = arabicLight;
            }

            public String getEnglishLight() {
                return EnglishLight;
            }

            public void setEnglishLight(String englishLight) {
                EnglishLight = englishLight;
            }

            public String getEnglishBold() {
                return EnglishBold;
            }

            public void setEnglishBold(String englishBold) {
                EnglishBold = englishBold;
            }
        }

        /**
         * Splash screen settings. colorsList and backgroundColor start null and are created lazily
         * by their getters, while the other fields get defaults in the constructor.
         */
        public static class SplashScreenColorsBean {
            private List<BackgroundColorModel> colorsList;
            private String imageUrl;
            private String imageUrlAr;
            private String bottomLogo;
            private BackgroundColorsBean backgroundColor;
            private String startButtonStorkColor;
            private String startButtonBackgroundColor;
            private String backgroundImage;
            private String startButtonText;
            private String startButtonTextColor;
            private String titleColors;
            private String titleTextOne;
            private String titleTextTwo;
            private String titleTextThree;
            private String titleTextOneAr;
            private String titleTextTwoAr;
            private String titleTextThreeAr;
            private boolean animateSplashBackground;

            public SplashScreenColorsBean() {
                this.imageUrl = "";
                this.imageUrlAr = "";
                this.bottomLogo = "";
                this.backgroundImage = "";
                this.startButtonStorkColor = "#0078c2";
                this.startButtonBackgroundColor = "#00ffffff";
                this.startButtonText = "Start Chat";
                this.startButtonTextColor = "#0078c2";
                this.titleColors = "#ffffff";
                this.titleTextOne = "";
                this.titleTextTwo = "";
                this.titleTextThree = "";
                this.titleTextOneAr = "";
                this.titleTextTwoAr = "";
                this.titleTextThreeAr = "";
                this.animateSplashBackground = false;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getImageUrlAr() {
                return imageUrlAr;
            }

            public void setImageUrlAr(String imageUrlAr) {
                this.imageUrlAr = imageUrlAr;
            }

            public String getBottomLogo() {
                return bottomLogo;
            }

            public void setBottomLogo(String bottomLogo) {
                this.bottomLogo = bottomLogo;
            }

            public BackgroundColorsBean getBackgroundColor() {
                if (this.backgroundColor == null)
                    this.backgroundColor = new BackgroundColorsBean();
                return backgroundColor;
            }

            /**
             * Creates the background bean if needed. Its setters filter each color through
             * colorCheck.
             */
            public void setBackgroundColor(String StartColor, String MidColor, String EndColor) {
                if (this.backgroundColor == null)
                    this.backgroundColor = new BackgroundColorsBean();
                this.backgroundColor.setStartColor(StartColor);
                this.backgroundColor.setMidColor(MidColor);
                this.backgroundColor.setEndColor(EndColor);
            }

            /**
             * One color for start, mid and end. An invalid value keeps all three as they were.
             */
            public void setBackgroundColor(String BackgroundColor) {
                if (this.backgroundColor == null)
                    this.backgroundColor = new BackgroundColorsBean();
                this.backgroundColor.setStartColor(BackgroundColor);
                this.backgroundColor.setMidColor(BackgroundColor);
                this.backgroundColor.setEndColor(BackgroundColor);
            }

            public void setBackgroundColor(BackgroundColorsBean backgroundColor) {
                this.backgroundColor = backgroundColor;
            }

            public String getStartButtonStorkColor() {
                return startButtonStorkColor;
            }

            /**
             * Filtered by colorCheck. Plain text fields in this class, such as titles and image
             * paths, are stored unchecked.
             */
            public void setStartButtonStorkColor(String startButtonStorkColor) {
                this.startButtonStorkColor = colorCheck(startButtonStorkColor, this.startButtonStorkColor);
            }

            public String getStartButtonBackgroundColor() {
                return startButtonBackgroundColor;
            }

            public void setStartButtonBackgroundColor(String startButtonBackgroundColor) {
                this.startButtonBackgroundColor = colorCheck(startButtonBackgroundColor, this.startButtonBackgroundColor);
            }

            public String getBackgroundImage() {
                return backgroundImage;
            }

            public void setBackgroundImage(String backgroundImage) {
                this.backgroundImage = backgroundImage;
            }

            public String getStartButtonText() {
                return startButtonText;
            }

            public void setStartButtonText(String startButtonText) {
                this.startButtonText = startButtonText;
            }

            public String getStartButtonTextColor() {
                return startButtonTextColor;
            }

            public void setStartButtonTextColor(String startButtonTextColor) {
                this.startButtonTextColor = colorCheck(startButtonTextColor, this.startButtonTextColor);
            }

            public String getTitleTextOneAr() {
                return titleTextOneAr;
            }

            public void setTitleTextOneAr(String titleTextOneAr) {
                this.titleTextOneAr = titleTextOneAr;
            }

            public String getTitleTextTwoAr() {
                return titleTextTwoAr;
            }

            public void setTitleTextTwoAr(String titleTextTwoAr) {
                this.titleTextTwoAr = titleTextTwoAr;
            }

            public String getTitleTextThreeAr() {
                return titleTextThreeAr;
            }

            public void setTitleTextThreeAr(String titleTextThreeAr) {
                this.titleTextThreeAr = titleTextThreeAr;
            }

            public String getTitleColors() {
                return titleColors;
            }

            public void setTitleColors(String titleColors) {
                this.titleColors = colorCheck(titleColors, this.titleColors);
            }

            public String getTitleTextOne() {
                return titleTextOne;
            }

            public void setTitleTextOne(String titleTextOne) {
                this.titleTextOne = titleTextOne;
            }

            public String getTitleTextTwo() {
                return titleTextTwo;
            }

            public void setTitleTextTwo(String titleTextTwo) {
                this.titleTextTwo = titleTextTwo;
            }

            public String getTitleTextThree() {
                return titleTextThree;
            }

            public void setTitleTextThree(String titleTextThree) {
                this.titleTextThree = titleTextThree;
            }

            public boolean isAnimateSplashBackground() {
                return animateSplashBackground;
            }

            public void setAnimateSplashBackground(boolean animateSplashBackground) {
                this.animateSplashBackground = animateSplashBackground;
            }

            /**
             * Recreates an empty list when null, and returns the live list for callers to fill.
             */
            public List<BackgroundColorModel> getColorsList() {
                if (this.colorsList == null) {
                    this.colorsList = new ArrayList<>();
                }

                return colorsList;
            }

            public void setColorsList(List<BackgroundColorModel> colorsList) {
                this.colorsList = colorsList;
            }


            /**
             * Three splash background colors with fixed defaults. Each setter filters against the
             * current value.
             */
            public static class BackgroundColorsBean {
                private String StartColor;
                private String MidColor;
                private String EndColor;

                public BackgroundColorsBean() {
                    this.StartColor = "#0F9CBA";
                    this.MidColor = "#0F9CBA";
                    this.EndColor = "#C127A1";
                }

                public String getStartColor() {
                    return StartColor;
                }

                public void setStartColor(String StartColor) {

                    this.StartColor = colorCheck(StartColor, this.StartColor);
                }

                public String getMidColor() {
                    return MidColor;
                }

                public void setMidColor(String MidColor) {
                    this.MidColor = colorCheck(MidColor, this.MidColor);
                }

                public String getEndColor() {
                    return EndColor;
                }

                public void setEndColor(String EndColor) {
                    this.EndColor = colorCheck(EndColor, this.EndColor);
                }
            }
        }

        /**
         * Card and menu appearance. carouselCardGradientEnd gets no value in the constructor, so
         * it stays null until setCarouselCardGradient stores a value that passes colorCheck.
         */
        public static class CardColorsBean {
            private String carouselCardBackground;
            private CardButtons cardButtons;
            private int carouselCardTitleSize;
            private String carouselTitleColor;
            private String carouselSubTitleColor;
            private String carouselCardGradientStart;
            private String carouselCardGradientEnd;
            private String carouselCardBorderColor;
            private int carouselCardInternalPadding;
            private SeparatorLine separatorLine;
            private boolean inListMenuCards;
            private String menuBackgroundColor;
            private String menuTitleColor;
            private String carouselImageBackgroundColor;
            private String menuTitleBackgroundColor;
            private String menuCardBackground;
            private boolean removeMenuCardsOnSelect;

            /**
             * Creates the button and separator holders eagerly. Their getters still recreate them
             * if they are nulled later.
             */
            public CardColorsBean() {
                this.inListMenuCards = true;
                this.removeMenuCardsOnSelect = true;
                this.carouselCardInternalPadding = 0;
                this.carouselCardTitleSize = 14;
                this.separatorLine = new SeparatorLine();
                this.menuBackgroundColor = "#00ffffff";
                this.menuTitleColor = "#000000";
                this.menuTitleBackgroundColor = "#00ffffff";
                this.menuCardBackground = "#ffffff";
                this.cardButtons = new CardButtons();
                this.carouselImageBackgroundColor = "#292929";
                this.carouselCardBackground = "#292929";
                this.carouselTitleColor = "#ffffff";
                this.carouselSubTitleColor = "#ffffff";
                this.carouselCardGradientStart = "#146E82";
                this.carouselCardBorderColor = "#00ffffff";
            }

            public String getMenuBackgroundColor() {
                return menuBackgroundColor;
            }

            public void setMenuBackgroundColor(String menuBackgroundColor) {
                this.menuBackgroundColor = colorCheck(menuBackgroundColor, this.menuBackgroundColor);
            }

            public String getMenuTitleColor() {
                return menuTitleColor;
            }

            public void setMenuTitleColor(String menuTitleColor) {
                this.menuTitleColor = colorCheck(menuTitleColor, this.menuTitleColor);
            }

            public String getMenuTitleBackgroundColor() {
                return menuTitleBackgroundColor;
            }

            public void setMenuTitleBackgroundColor(String menuTitleBackgroundColor) {
                this.menuTitleBackgroundColor = colorCheck(menuTitleBackgroundColor, this.menuTitleBackgroundColor);
            }

            public String getMenuCardBackground() {
                return menuCardBackground;
            }

            public void setMenuCardBackground(String menuCardBackground) {
                this.menuCardBackground = colorCheck(menuCardBackground, this.menuCardBackground);
            }

            public int getCarouselCardTitleSize() {
                return carouselCardTitleSize;
            }

            public void setCarouselCardTitleSize(int carouselCardTitleSize) {
                this.carouselCardTitleSize = carouselCardTitleSize;
            }

            public String getCarouselImageBackgroundColor() {
                return carouselImageBackgroundColor;
            }

            public void setCarouselImageBackgroundColor(String carouselImageBackgroundColor) {
                this.carouselImageBackgroundColor = colorCheck(carouselImageBackgroundColor, this.carouselImageBackgroundColor);
            }


            public String getCarouselCardBackground() {
                return carouselCardBackground;
            }

            /**
             * Stored without colorCheck, unlike the neighbouring color setters, so any string is
             * accepted.
             */
            public void setCarouselCardBackground(String carouselCardBackground) {
                this.carouselCardBackground = carouselCardBackground;
            }

            public String getCarouselTitleColor() {
                return carouselTitleColor;
            }

            public void setCarouselTitleColor(String carouselTitleColor) {
                this.carouselTitleColor = colorCheck(carouselTitleColor, this.carouselTitleColor);
            }

            public String getCarouselSubTitleColor() {
                return carouselSubTitleColor;
            }

            public void setCarouselSubTitleColor(String carouselSubTitleColor) {
                this.carouselSubTitleColor = colorCheck(carouselSubTitleColor, this.carouselSubTitleColor);
            }

            public boolean isInListMenuCards() {
                return inListMenuCards;
            }

            public void setInListMenuCards(boolean inListMenuCards) {
                this.inListMenuCards = inListMenuCards;
            }

            public boolean isRemoveMenuCardsOnSelect() {
                return removeMenuCardsOnSelect;
            }

            public void setRemoveMenuCardsOnSelect(boolean removeMenuCardsOnSelect) {
                this.removeMenuCardsOnSelect = removeMenuCardsOnSelect;
            }

            public String getCarouselCardGradientStart() {
                return carouselCardGradientStart;
            }


            public String getCarouselCardGradientEnd() {
                return carouselCardGradientEnd;
            }

            /**
             * Uses the same color for both gradient ends by delegating to the two-argument form.
             */
            @Deprecated
            public void setCarouselCardGradient(String color) {
                setCarouselCardGradient(color, color);

            }

            /**
             * Each end is filtered separately. With an invalid end, the end keeps its previous
             * value, which is null before the first valid write.
             */
            public void setCarouselCardGradient(String start, String end) {
                this.carouselCardGradientStart = colorCheck(start, this.carouselCardGradientStart);
                this.carouselCardGradientEnd = colorCheck(end, this.carouselCardGradientEnd);

            }

            public String getCarouselCardBorderColor() {
                return carouselCardBorderColor;
            }

            public void setCarouselCardBorderColor(String carouselCardBorderColor) {
                this.carouselCardBorderColor = colorCheck(carouselCardBorderColor, this.carouselCardBorderColor);
            }


            public int getCarouselCardInternalPadding() {
                return carouselCardInternalPadding;
            }

            public void setCarouselCardInternalPadding(int carouselCardInternalPadding) {
                this.carouselCardInternalPadding = carouselCardInternalPadding;
            }

            public CardButtons getCardButtons() {
                if (this.cardButtons == null)
                    this.cardButtons = new CardButtons();
                return cardButtons;
            }

            public void setCardButtons(CardButtons cardButtons) {
                this.cardButtons = cardButtons;
            }

            public SeparatorLine getSeparatorLine() {
                if (this.separatorLine == null)
                    this.separatorLine = new SeparatorLine();
                return separatorLine;
            }

            public void setSeparatorLine(SeparatorLine separatorLine) {
                this.separatorLine = separatorLine;
            }

        }

        /**
         * Three buttons, each with its own CardButtonColors after construction. Text size 13 and
         * margin 5 start as defaults.
         */
        public static class CardButtons {
            private int textSize;
            private int carouselButtonsMargin;
            private String carouselButtonsBackground;
            private CardButtonColors button1;
            private CardButtonColors button2;
            private CardButtonColors button3;

            public CardButtons() {
                this.textSize = 13;
                this.carouselButtonsMargin = 5;
                this.carouselButtonsBackground = "#00ffffff";
                this.button1 = new CardButtonColors();
                this.button2 = new CardButtonColors();
                this.button3 = new CardButtonColors();
            }

            public int getCarouselButtonsMargin() {
                return carouselButtonsMargin;
            }

            public void setCarouselButtonsMargin(int carouselButtonsMargin) {
                this.carouselButtonsMargin = carouselButtonsMargin;
            }

            /**
             * Reports only button1's text color, even though the matching setter writes all three
             * buttons.
             */
            public String getCarouselButtonsColor() {
                return button1.getTextColor();
            }

            /**
             * Each button filters the color independently. Because they share one rule, the
             * outcome is the same for all three.
             */
            public void setCarouselButtonsColor(String carouselButtonsColor) {
                this.button1.setTextColor(carouselButtonsColor);
                this.button2.setTextColor(carouselButtonsColor);
                this.button3.setTextColor(carouselButtonsColor);
            }

            public String getCarouselButtonsBackground() {
                return carouselButtonsBackground;
            }

            public void setCarouselButtonsBackground(String carouselButtonsBackground) {
                this.carouselButtonsBackground = colorCheck(carouselButtonsBackground, this.carouselButtonsBackground);
            }

            public int getTextSize() {
                return textSize;
            }

            public void setTextSize(int textSize) {
                this.textSize = textSize;
            }

            public CardButtonColors getButton1() {
                return button1;
            }

            /**
             * Writes border, background and text of button1. Each write is filtered, so an invalid
             * argument keeps that color.
             */
            public void setButton1(String backgroundColor, String borderColor, String textColor) {
                this.button1.setBorderColor(borderColor);
                this.button1.setBackgroundColor(backgroundColor);
                this.button1.setTextColor(textColor);
            }

            public CardButtonColors getButton2() {
                return button2;
            }

            public void setButton2(String backgroundColor, String borderColor, String textColor) {
                this.button2.setBorderColor(borderColor);
                this.button2.setBackgroundColor(backgroundColor);
                this.button2.setTextColor(textColor);
            }

            public CardButtonColors getButton3() {
                return button3;
            }

            public void setButton3(String backgroundColor, String borderColor, String textColor) {
                this.button3.setBorderColor(borderColor);
                this.button3.setBackgroundColor(backgroundColor);
                this.button3.setTextColor(textColor);
            }

            /**
             * After this call, button2 and button3 refer to the same object as button1, and the
             * objects they held before are dropped. A later setButton2 or setButton3 therefore
             * changes all three buttons at once.
             */
            public void setButtons(String backgroundColor, String borderColor, String textColor) {
                this.button1.setBorderColor(borderColor);
                this.button1.setBackgroundColor(backgroundColor);
                this.button1.setTextColor(textColor);
                this.button2 = this.button1;
                this.button3 = this.button1;
            }
        }

        /**
         * Text, border and background colors for one card button, each filtered through
         * colorCheck.
         */
        public static class CardButtonColors {
            private String textColor;
            private String borderColor;
            private String backgroundColor;

            public CardButtonColors() {
                this.textColor = "#ffffff";
                this.borderColor = "#00ffffff";
                this.backgroundColor = "#00ffffff";


            }

            public String getTextColor() {
                return textColor;
            }

            public void setTextColor(String textColor) {
                this.textColor = colorCheck(textColor, this.textColor);
            }

            public String getBorderColor() {
                return borderColor;
            }

            public void setBorderColor(String borderColor) {
                this.borderColor = colorCheck(borderColor, this.borderColor);
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = colorCheck(backgroundColor, this.backgroundColor);
            }
        }

        /**
         * Separator settings: lines off, side margin 0 and a default color. Only the color is
         * filtered.
         */
        public static class SeparatorLine {
            private String separatorLineColor;
            private boolean separateButtonsWithLines;
            private int sidesMargin;

            public SeparatorLine() {
                this.sidesMargin = 0;
                this.separateButtonsWithLines = false;
                this.separatorLineColor = "#ffffff";

            }

            public boolean isSeparateButtonsWithLines() {
                return separateButtonsWithLines;
            }

            public void setSeparateButtonsWithLines(boolean separateButtonsWithLines) {
                this.separateButtonsWithLines = separateButtonsWithLines;
            }

            public String getSeparatorLineColor() {
                return separatorLineColor;
            }

            public void setSeparatorLineColor(String separatorLineColor) {
                this.separatorLineColor = colorCheck(separatorLineColor, this.separatorLineColor);
            }


            public int getSidesMargin() {
                return sidesMargin;
            }

            public void setSidesMargin(int sidesMargin) {
                this.sidesMargin = sidesMargin;
            }
        }
    }

    /**
     * Dialog colors with defaults. Every setter filters through colorCheck against its current
     * value.
     */
    public static class PermissionsDialogColors {
        private String mainBackgroundColor;
        private String positiveButtonTextColor;
        private String positiveStrokeColor;
        private String negativeButtonTextColor;
        private String negativeStrokeColor;
        private String messageTextColor;
        private String titleTextColor;

        public PermissionsDialogColors() {
            this.mainBackgroundColor = "#ffffff";
            this.positiveButtonTextColor = "#0A5991";
            this.positiveStrokeColor = "#0A5991";
            this.negativeButtonTextColor = "#0A5991";
            this.negativeStrokeColor = "#0A5991";
            this.messageTextColor = "#76828E";
            this.titleTextColor = "#052C49";

        }

        public String getMainBackgroundColor() {
            return mainBackgroundColor;
        }

        public void setMainBackgroundColor(String mainBackgroundColor) {
            this.mainBackgroundColor = colorCheck(mainBackgroundColor, this.mainBackgroundColor);
        }


        public String getPositiveButtonTextColor() {
            return positiveButtonTextColor;
        }

        public void setPositiveButtonTextColor(String positiveButtonTextColor) {
            this.positiveButtonTextColor = colorCheck(positiveButtonTextColor, this.positiveButtonTextColor);
        }

        public String getNegativeButtonTextColor() {
            return negativeButtonTextColor;
        }

        public void setNegativeButtonTextColor(String negativeButtonTextColor) {
            this.negativeButtonTextColor = colorCheck(negativeButtonTextColor, this.negativeButtonTextColor);
        }


        public String getPositiveStrokeColor() {
            return positiveStrokeColor;
        }

        public void setPositiveStrokeColor(String positiveStrokeColor) {
            this.positiveStrokeColor = colorCheck(positiveStrokeColor, this.positiveStrokeColor);
        }

        public String getNegativeStrokeColor() {
            return negativeStrokeColor;
        }

        public void setNegativeStrokeColor(String negativeStrokeColor) {
            this.negativeStrokeColor = colorCheck(negativeStrokeColor, this.negativeStrokeColor);
        }

        public String getMessageTextColor() {
            return messageTextColor;
        }

        public void setMessageTextColor(String messageTextColor) {
            this.messageTextColor = colorCheck(messageTextColor, this.messageTextColor);
        }

        public String getTitleTextColor() {
            return titleTextColor;
        }

        public void setTitleTextColor(String titleTextColor) {
            this.titleTextColor = colorCheck(titleTextColor, this.titleTextColor);
        }
    }

    /**
     * Three colors stored without filtering. There is no no-argument constructor, so instances
     * always start with the caller's values.
     */
    public static class BackgroundColorModel {
        private String StartColor;
        private String MidColor;
        private String EndColor;

        public BackgroundColorModel(String startColor, String midColor, String endColor) {
            StartColor = startColor;
            MidColor = midColor;
            EndColor = endColor;
        }

        public String getStartColor() {
            return StartColor;
        }

        public void setStartColor(String startColor) {
            StartColor = startColor;
        }

        public String getMidColor() {
            return MidColor;
        }

        public void setMidColor(String midColor) {
            MidColor = midColor;
        }

        public String getEndColor() {
            return EndColor;
        }

        public void setEndColor(String endColor) {
            EndColor = endColor;
        }
    }

    /**
     * Rating form look. The constructor sets the background, two text colors and two titles; the
     * input, radio, stars, cancel and submit holders start null and are created by their getters.
     */
    public static class RatingFormColors {
        private ColorsBean.GradientColors background;
        private String titleColor;
        private String questionsTextColor;
        private String titleTextEnglish;
        private String titleTextArabic;
        private InputFieldColors inputFieldColors;
        private RadioButtonsColors radioButtonsColors;
        private StarsRating starsRating;
        private CancelButton cancelButton;
        private SubmitButton submitButton;

        public RatingFormColors() {
            // All three slots hold the same value, with TOP_BOTTOM orientation from the
            // three-argument constructor.
            this.background = new ColorsBean.GradientColors("#5488B8", "#5488B8", "#5488B8");
            this.titleColor = "#ffffff";
            this.questionsTextColor = "#ffffff";
            titleTextArabic = "شاركنا رأيك!";
            titleTextEnglish = "Share Your Rating";


        }

        public ColorsBean.GradientColors getBackground() {
            return background;
        }

        /**
         * Builds a new GradientColors each time without colorCheck. A reference obtained earlier
         * from getBackground no longer affects this form.
         */
        public void setBackground(String startColor, String MidColor, String endColor) {
            this.background = new ColorsBean.GradientColors(startColor, MidColor, endColor);

        }

        /**
         * One color for all three slots of a fresh gradient, stored unchecked.
         */
        public void setBackground(String BackgroundColor) {
            this.background = new ColorsBean.GradientColors(BackgroundColor, BackgroundColor, BackgroundColor);

        }

        /**
         * Same as the three-color form, plus an orientation, which may be null.
         */
        public void setBackground(String startColor, String MidColor, String endColor, GradientDrawable.Orientation orientation) {
            this.background = new ColorsBean.GradientColors(startColor, MidColor, endColor, orientation);
        }

        public String getTitleColor() {
            return titleColor;
        }

        public void setTitleColor(String titleColor) {
            this.titleColor = colorCheck(titleColor, this.titleColor);
        }

        public String getQuestionsTextColor() {
            return questionsTextColor;
        }

        public void setQuestionsTextColor(String questionsTextColor) {
            this.questionsTextColor = colorCheck(questionsTextColor, this.questionsTextColor);
        }

        public SubmitButton getSubmitButton() {
            if (this.submitButton == null)
                this.submitButton = new SubmitButton();
            return submitButton;
        }

        public void setSubmitButton(SubmitButton submitButton) {
            this.submitButton = submitButton;
        }

        public CancelButton getCancelButton() {
            if (this.cancelButton == null)
                this.cancelButton = new CancelButton();
            return cancelButton;
        }

        public void setCancelButton(CancelButton cancelButton) {
            this.cancelButton = cancelButton;
        }

        public RadioButtonsColors getRadioButtonsColors() {
            if (this.radioButtonsColors == null)
                this.radioButtonsColors = new RadioButtonsColors();
            return radioButtonsColors;
        }

        public void setRadioButtonsColors(RadioButtonsColors radioButtonsColors) {
            this.radioButtonsColors = radioButtonsColors;
        }

        public StarsRating getStarsRating() {
            if (this.starsRating == null)
                this.starsRating = new StarsRating();
            return starsRating;
        }

        public void setStarsRating(StarsRating starsRating) {
            this.starsRating = starsRating;
        }

        public InputFieldColors getInputFieldColors() {
            if (this.inputFieldColors == null)
                this.inputFieldColors = new InputFieldColors();
            return inputFieldColors;
        }

        public void setInputFieldColors(InputFieldColors inputFieldColors) {
            this.inputFieldColors = inputFieldColors;
        }

        public String getTitleTextArabic() {
            return titleTextArabic;
        }

        public void setTitleTextArabic(String titleTextArabic) {
            this.titleTextArabic = titleTextArabic;
        }

        public String getTitleTextEnglish() {
            return titleTextEnglish;
        }

        public void setTitleTextEnglish(String titleTextEnglish) {
            this.titleTextEnglish = titleTextEnglish;
        }
    }

    /**
     * Text, highlight and link colors. Its setters store values without colorCheck.
     */
    public static class RadioButtonsColors {
        private String textColor;
        private String highLightColor;
        private String linkTextColor;

        public RadioButtonsColors() {
            this.textColor = "#ffffff";
            this.highLightColor = "#ffffff";
            this.linkTextColor = "#ffffff";
        }

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public String getHighLightColor() {
            return highLightColor;
        }

        public void setHighLightColor(String highLightColor) {
            this.highLightColor = highLightColor;
        }

        public String getLinkTextColor() {
            return linkTextColor;
        }

        public void setLinkTextColor(String linkTextColor) {
            this.linkTextColor = linkTextColor;
        }

    }

    /**
     * Star rating settings: 5 stars, step 1f, stroke width 2 and radius 100 by default. The
     * numeric setters have no range checks.
     */
    public static class StarsRating {

        private int startsNumber;
        private float stepSize;
        private String normalColor;
        private String selectedColor;
        private String trackColorOnHold;
        private String backgroundStrokeColor;
        private String backgroundFillColor;
        private int strokeWidth;
        private int radius;


        public StarsRating() {
            this.startsNumber = 5;
            this.stepSize = 1f;
            this.selectedColor = "#E1CF1E";
            this.normalColor = "#3C5C7C";
            this.trackColorOnHold = "#50E0CF1D";
            this.backgroundStrokeColor = "#00ffffff";
            this.backgroundFillColor = "#00ffffff";
            this.strokeWidth = 2;
            this.radius = 100;
        }

        public int getStartsNumber() {
            return startsNumber;
        }

        public void setStartsNumber(int startsNumber) {
            this.startsNumber = startsNumber;
        }

        public float getStepSize() {
            return stepSize;
        }

        public void setStepSize(float stepSize) {
            this.stepSize = stepSize;
        }

        public String getSelectedColor() {
            return selectedColor;
        }

        public void setSelectedColor(String selectedColor) {
            this.selectedColor = colorCheck(selectedColor, this.selectedColor);
        }

        public String getNormalColor() {
            return normalColor;
        }

        public String getTrackColorOnHold() {
            return trackColorOnHold;
        }

        /**
         * Stored without colorCheck, unlike the other color setters in this class.
         */
        public void setTrackColorOnHold(String trackColorOnHold) {
            this.trackColorOnHold = trackColorOnHold;
        }

        public void setNormalColor(String normalColor) {
            this.normalColor = colorCheck(normalColor, this.normalColor);
        }

        public String getBackgroundStrokeColor() {
            return backgroundStrokeColor;
        }

        public void setBackgroundStrokeColor(String backgroundStrokeColor) {
            this.backgroundStrokeColor = colorCheck(backgroundStrokeColor, this.backgroundStrokeColor);
        }

        public String getBackgroundFillColor() {
            return backgroundFillColor;
        }

        public void setBackgroundFillColor(String backgroundFillColor) {
            this.backgroundFillColor = colorCheck(backgroundFillColor, this.backgroundFillColor);
        }

        public int getStrokeWidth() {
            return strokeWidth;
        }

        public void setStrokeWidth(int strokeWidth) {
            this.strokeWidth = strokeWidth;
        }

        public int getRadius() {
            return radius;
        }

        public void setRadius(int radius) {
            this.radius = radius;
        }
    }

    /**
     * Input field colors are filtered through colorCheck. The four hint texts are stored as given.
     */
    public static class InputFieldColors {
        private String TextColor;
        private String hintColor;
        private String backgroundColor;
        private String textInputHintArabic;
        private String textInputHintEnglish;
        private String numberInputHintArabic;
        private String numberInputHintEnglish;

        public InputFieldColors() {
            this.TextColor = "#ffffff";
            this.hintColor = "#A8FFFFFF";
            this.backgroundColor = "#759FC6";
            this.textInputHintArabic = "إكتب تعليقك هنا...";
            this.textInputHintEnglish = "type your comment here...";
            this.numberInputHintArabic = "رقم الهاتف (اختياري)";
            this.numberInputHintEnglish = "Phone Number (Optional)";
        }

        public String getHintColor() {
            return hintColor;
        }

        public void setHintColor(String hintColor) {
            this.hintColor = colorCheck(hintColor, this.hintColor);
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = colorCheck(backgroundColor, this.backgroundColor);
        }

        public String getTextColor() {
            return TextColor;
        }

        public void setTextColor(String textColor) {
            this.TextColor = colorCheck(textColor, this.TextColor);
        }

        public String getTextInputHintArabic() {
            return textInputHintArabic;
        }

        public void setTextInputHintArabic(String textInputHintArabic) {
            this.textInputHintArabic = textInputHintArabic;
        }

        public String getTextInputHintEnglish() {
            return textInputHintEnglish;
        }

        public void setTextInputHintEnglish(String textInputHintEnglish) {
            this.textInputHintEnglish = textInputHintEnglish;
        }

        public String getNumberInputHintArabic() {
            return numberInputHintArabic;
        }

        public void setNumberInputHintArabic(String numberInputHintArabic) {
            this.numberInputHintArabic = numberInputHintArabic;
        }

        public String getNumberInputHintEnglish() {
            return numberInputHintEnglish;
        }

        public void setNumberInputHintEnglish(String numberInputHintEnglish) {
            this.numberInputHintEnglish = numberInputHintEnglish;
        }
    }

    /**
     * Cancel button colors are filtered through colorCheck. Its Arabic and English labels are
     * stored as given.
     */
    public static class CancelButton {
        private String cancelButtonStrokeColor;
        private String cancelButtonBackgroundColor;
        private String cancelButtonTextColor;
        private String cancelTextEnglish;
        private String cancelTextArabic;

        public CancelButton() {
            this.cancelButtonStrokeColor = "#00ffffff";
            this.cancelButtonBackgroundColor = "#00ffffff";
            this.cancelButtonTextColor = "#ffffff";
            this.cancelTextArabic = "التقييم لاحقا";
            this.cancelTextEnglish = "Rate Later";
        }

        public String getCancelButtonStrokeColor() {
            return cancelButtonStrokeColor;
        }

        public void setCancelButtonStrokeColor(String cancelButtonStrokeColor) {
            this.cancelButtonStrokeColor = colorCheck(cancelButtonStrokeColor, this.cancelButtonStrokeColor);
        }

        public String getCancelButtonTextColor() {
            return cancelButtonTextColor;
        }

        public void setCancelButtonTextColor(String cancelButtonTextColor) {
            this.cancelButtonTextColor = colorCheck(cancelButtonTextColor, this.cancelButtonTextColor);
        }

        public String getCancelButtonBackgroundColor() {
            return cancelButtonBackgroundColor;
        }

        public void setCancelButtonBackgroundColor(String cancelButtonBackgroundColor) {
            this.cancelButtonBackgroundColor = colorCheck(cancelButtonBackgroundColor, this.cancelButtonBackgroundColor);
        }

        public String getCancelTextArabic() {
            return cancelTextArabic;
        }

        public void setCancelTextArabic(String cancelTextArabic) {
            this.cancelTextArabic = cancelTextArabic;
        }

        public String getCancelTextEnglish() {
            return cancelTextEnglish;
        }

        public void setCancelTextEnglish(String cancelTextEnglish) {
            this.cancelTextEnglish = cancelTextEnglish;
        }
    }

    /**
     * Same layout as CancelButton: filtered colors and unchecked labels.
     */
    public static class SubmitButton {
        private String submitButtonStrokeColor;
        private String submitButtonBackgroundColor;
        private String submitButtonTextColor;
        private String submitTextEnglish;
        private String submitTextArabic;

        public SubmitButton() {
            this.submitButtonStrokeColor = "#00ffffff";
            this.submitButtonBackgroundColor = "#00ffffff";
            this.submitButtonTextColor = "#ffffff";
            this.submitTextArabic = "أرسل";
            this.submitTextEnglish = "Submit";
        }

        public String getSubmitButtonTextColor() {
            return submitButtonTextColor;
        }

        public void setSubmitButtonTextColor(String submitButtonTextColor) {
            this.submitButtonTextColor = colorCheck(submitButtonTextColor, this.submitButtonTextColor);
        }

        public String getSubmitButtonStrokeColor() {
            return submitButtonStrokeColor;
        }

        public void setSubmitButtonStrokeColor(String submitButtonStrokeColor) {
            this.submitButtonStrokeColor = colorCheck(submitButtonStrokeColor, this.submitButtonStrokeColor);
        }

        public String getSubmitButtonBackgroundColor() {
            return submitButtonBackgroundColor;
        }

        public void setSubmitButtonBackgroundColor(String submitButtonBackgroundColor) {
            this.submitButtonBackgroundColor = colorCheck(submitButtonBackgroundColor, this.submitButtonBackgroundColor);
        }

        public String getSubmitTextArabic() {
            return submitTextArabic;
        }

        public void setSubmitTextArabic(String submitTextArabic) {
            this.submitTextArabic = submitTextArabic;
        }

        public String getSubmitTextEnglish() {
            return submitTextEnglish;
        }

        public void setSubmitTextEnglish(String submitTextEnglish) {
            this.submitTextEnglish = submitTextEnglish;
        }
    }

    /**
     * Drawables stay null until set. iconsSet starts at 1, iconsList starts empty, and
     * newBottomView is created lazily.
     */
    public static class Icons {
        private Drawable micIcon;
        private Drawable keyboardIcon;
        private Drawable homeIcon;
        private Drawable muteIcon;
        private Drawable unMuteIcon;
        private Drawable infoIcon;
        private NewBottomView newBottomView;
        private Drawable attachmentIcon;
        private Drawable closeIcon;
        private Drawable settingsIcon;
        private Drawable videoCallIcon;
        private int iconsSet;
        private Drawable menuIcon;
        private List<ToolbarIconsSettings> iconsList;

        public Icons() {
            this.iconsSet = 1;
            this.newBottomView = null;
            this.iconsList = new ArrayList<>();
        }

        public Drawable getMicIcon() {
            return micIcon;
        }

        public void setMicIcon(Drawable micIcon) {
            this.micIcon = micIcon;
        }

        public Drawable getKeyboardIcon() {
            return keyboardIcon;
        }

        public void setKeyboardIcon(Drawable keyboardIcon) {
            this.keyboardIcon = keyboardIcon;
        }

        public Drawable getHomeIcon() {
            return homeIcon;
        }

        public void setHomeIcon(Drawable homeIcon) {
            this.homeIcon = homeIcon;
        }

        public Drawable getMuteIcon() {
            return muteIcon;
        }

        public Drawable getUnMuteIcon() {
            return unMuteIcon;
        }

        /**
         * Sets both states at once. There is no separate setter for either state.
         */
        public void setMuteIcon(Drawable muteIcon, Drawable unMuteIcon) {
            this.muteIcon = muteIcon;
            this.unMuteIcon = unMuteIcon;
        }

        public Drawable getInfoIcon() {
            return infoIcon;
        }

        public void setInfoIcon(Drawable infoIcon) {
            this.infoIcon = infoIcon;
        }

        /**
         * Creates an empty NewBottomView on first use, or after it was nulled by a setter that
         * replaced it.
         */
        public NewBottomView getNewBottomView() {
            if (newBottomView == null) {
                newBottomView = new NewBottomView();
            }
            return newBottomView;
        }

        /**
         * Always builds a new NewBottomView, so anything configured before is discarded. The
         * rotate layers, big layer and mic become empty strings.
         */
        public void setNewBottomView(Object mainMic, String mainMicBackground) {
            this.newBottomView = new NewBottomView();
            newBottomView.setMainMic(mainMic, mainMicBackground);
            newBottomView.setRotateLayerOne("");
            newBottomView.setRotateLayerTwo("");
            newBottomView.setRotateLayerThree("");
            newBottomView.setBigLayer("");
            newBottomView.setMic("");

        }

        /**
         * Also builds a new object. The main mic becomes an empty string with a null background
         * color, replacing the constructor's empty background.
         */
        public void setNewBottomView(Object rotateLayerOne, Object rotateLayerTwo, Object rotateLayerThree, Object bigLayer, Object mic) {
            this.newBottomView = new NewBottomView();
            newBottomView.setRotateLayerOne(rotateLayerOne);
            newBottomView.setRotateLayerTwo(rotateLayerTwo);
            newBottomView.setRotateLayerThree(rotateLayerThree);
            newBottomView.setBigLayer(bigLayer);
            newBottomView.setMic(mic);
            newBottomView.setMainMic("", null);
        }

        public Drawable getAttachmentIcon() {
            return attachmentIcon;
        }

        public void setAttachmentIcon(Drawable attachmentIcon) {
            this.attachmentIcon = attachmentIcon;
        }

        public Drawable getCloseIcon() {
            return closeIcon;
        }

        public void setCloseIcon(Drawable closeIcon) {
            this.closeIcon = closeIcon;
        }

        public Drawable getSettingsIcon() {
            return settingsIcon;
        }

        public void setSettingsIcon(Drawable settingsIcon) {
            this.settingsIcon = settingsIcon;
        }

        public Drawable getVideoCallIcon() {
            return videoCallIcon;
        }

        public void setVideoCallIcon(Drawable videoCallIcon) {
            this.videoCallIcon = videoCallIcon;
        }

        public int getIconsSet() {
            return iconsSet;
        }

        public void setIconsSet(int iconsSet) {
            this.iconsSet = iconsSet;
        }

        public Drawable getMenuIcon() {
            return menuIcon;
        }

        public void setMenuIcon(Drawable menuIcon) {
            this.menuIcon = menuIcon;
        }

        /**
         * Appends rather than replaces, so calling it twice with Home adds two Home entries. A
         * null icon is skipped.
         */
        public void setRightSideIcons(IconType FirstIcon) {
            setRightSide(FirstIcon, null, null);
        }

        public void setRightSideIcons(IconType FirstIcon, IconType SecondIcon) {
            setRightSide(FirstIcon, SecondIcon, null);
        }

        public void setRightSideIcons(IconType FirstIcon, IconType SecondIcon, IconType ThirdIcon) {
            setRightSide(FirstIcon, SecondIcon, ThirdIcon);
        }

        /**
         * Entries are added in argument order. The list mixes both sides in call order, each entry
         * tagged with its side.
         */
        private void setRightSide(IconType FirstIcon, IconType SecondIcon, IconType ThirdIcon) {
            if (FirstIcon != null)
                iconsList.add(new ToolbarIconsSettings(FirstIcon, Sides.Right));
            if (SecondIcon != null)
                iconsList.add(new ToolbarIconsSettings(SecondIcon, Sides.Right));
            if (ThirdIcon != null)
                iconsList.add(new ToolbarIconsSettings(ThirdIcon, Sides.Right));
        }

        /**
         * Single-icon form of the right-side helpers. A null icon is ignored.
         */
        public void addRightSideIcon(IconType icon) {
            if (icon != null)
                iconsList.add(new ToolbarIconsSettings(icon, Sides.Right));
        }

        public void setLeftSideIcons(IconType FirstIcon) {
            setLeftSide(FirstIcon, null, null);
        }

        public void setLeftSideIcons(IconType FirstIcon, IconType SecondIcon) {
            setLeftSide(FirstIcon, SecondIcon, null);
        }

        public void setLeftSideIcons(IconType FirstIcon, IconType SecondIcon, IconType ThirdIcon) {
            setLeftSide(FirstIcon, SecondIcon, ThirdIcon);
        }

        /**
         * Same as setRightSide but tags entries with the left side. Null arguments are skipped.
         */
        private void setLeftSide(IconType FirstIcon, IconType SecondIcon, IconType ThirdIcon) {
            if (FirstIcon != null)
                iconsList.add(new ToolbarIconsSettings(FirstIcon, Sides.Left));
            if (SecondIcon != null)
                iconsList.add(new ToolbarIconsSettings(SecondIcon, Sides.Left));
            if (ThirdIcon != null)
                iconsList.add(new ToolbarIconsSettings(ThirdIcon, Sides.Left));
        }

        public void addLeftSideIcon(IconType icon) {
            if (icon != null)
                iconsList.add(new ToolbarIconsSettings(icon, Sides.Left));
        }

        /**
         * Returns the live list. Changes through it affect later readers of this Icons object.
         */
        public List<ToolbarIconsSettings> getIconsList() {
            return iconsList;
        }

        public void setIconsList(List<ToolbarIconsSettings> iconsList) {
            this.iconsList = iconsList;
        }
    }

    /**
     * Icon type and side pair, set only by the constructor. It has no setters.
     */
    public static class ToolbarIconsSettings {
        private IconType iconType;
        private Sides Sides;

        public ToolbarIconsSettings(IconType iconType, com.lorveza.bot.Theme.ThemeModel.Sides sides) {
            this.iconType = iconType;
            Sides = sides;
        }

        public IconType getIconType() {
            return iconType;
        }

        public com.lorveza.bot.Theme.ThemeModel.Sides getSide() {
            return Sides;
        }
    }

    /**
     * Layers and mic images stored as Object values, with a string background for the main mic
     * that starts empty. The setNewBottomView methods in Icons fill them.
     */
    public static class NewBottomView {
        private Object rotateLayerOne;
        private Object rotateLayerTwo;
        private Object rotateLayerThree;
        private Object bigLayer;
        private Object mic;
        private Object mainMic;
        private String mainMicBackgroundColor;

        public NewBottomView() {
            this.mainMicBackgroundColor = "";

        }

        public Object getRotateLayerOne() {
            return rotateLayerOne;
        }

        public void setRotateLayerOne(Object rotateLayerOne) {
            this.rotateLayerOne = rotateLayerOne;
        }

        public Object getRotateLayerTwo() {
            return rotateLayerTwo;
        }

        public void setRotateLayerTwo(Object rotateLayerTwo) {
            this.rotateLayerTwo = rotateLayerTwo;
        }

        public Object getRotateLayerThree() {
            return rotateLayerThree;
        }

        public void setRotateLayerThree(Object rotateLayerThree) {
            this.rotateLayerThree = rotateLayerThree;
        }

        public Object getBigLayer() {
            return bigLayer;
        }

        public void setBigLayer(Object bigLayer) {
            this.bigLayer = bigLayer;
        }

        public Object getMic() {
            return mic;
        }

        public void setMic(Object mic) {
            this.mic = mic;
        }

        public Object getMainMic() {
            return mainMic;
        }

        /**
         * Sets the main mic and its background color together. There is no setter for the
         * background alone.
         */
        public void setMainMic(Object mainMic, String MainMicBackgroundColor) {
            this.mainMic = mainMic;
            this.mainMicBackgroundColor = MainMicBackgroundColor;
        }

        public String getMainMicBackground() {
            return this.mainMicBackgroundColor;
        }
    }

}
