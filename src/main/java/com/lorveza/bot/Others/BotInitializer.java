package com.lorveza.bot.Others;

import android.app.Activity;
import android.content.Intent;

import com.lorveza.bot.Activities.ChatBotMainActivity;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.ChatEnums;

import java.util.List;

/**
 * Building this object launches the chat. The constructor writes the builder's settings into the
 * theme and then starts the activity, so an instance is normally obtained only through
 * Builder.build().
 */
public class BotInitializer {


    private Builder builder;
    private UiType chatType;

    /**
     * A null builder leaves every field null and starts nothing.
     */
    public BotInitializer(Builder builder) {
        if(builder!=null) {
            this.builder = builder;
            this.chatType = builder.chatType;
            // Settings go into the theme before the activity starts, so the first screen already
            // sees them.
            setSittings();
            startChatbot();
        }
    }

    private void startChatbot() {
        if(builder!=null){
            builder.activity.startActivity(new Intent(builder.activity,chatUiType()));

        }

    }

    /**
     * This also records the chat type globally in ChatEnums.ChatBotType, even when a splash class
     * decides the activity.
     */
    private Class chatUiType() {

        ChatEnums.ChatBotType =  chatType;

        Class activity = ChatBotMainActivity.class;
        // A class set through setSplashClass wins over the chat type. Otherwise both chat types
        // open ChatBotMainActivity.
        if(builder.startClass!=null){
            activity = builder.startClass;
        }else {
            switch (chatType){

                case VoiceChatBot:
                    activity = ChatBotMainActivity.class;
                    break;
                case TextChatBot:

                    break;
                default:

                    break;
            }
        }

        return activity;
    }

    /**
     * Requires a theme set through setTheme. With none, builder.themeModel is null and the first
     * setter call throws NullPointerException.
     */
    private void setSittings() {
        //set sittings
         ThemeModel theme  = builder.themeModel;
         theme.setAutoListining(builder.autoListening);
         theme.setSwitchableInputs(builder.switchableInputs);
         theme.setAddMenu(builder.addMenu);
         theme.setAddHeader(builder.addHeader);
         theme.setAddRatingOnExit(builder.addRating);
         theme.setAddHomeButton(builder.addHomeButton);
         theme.setCheckInternetConnection(!builder.disableInternetCheck);
         theme.setEnableTTS(builder.EnableTTS);


    }


    public enum UiType {
        TextChatBot,
        VoiceChatBot
    }


    public static class Builder {

        private ThemeModel themeModel;

        //DEFAULT VALUES FOR CHATBOT
        private BotInitializer.UiType chatType = UiType.VoiceChatBot;
        /**
         * Null means no splash screen, so chatUiType picks the activity from the chat type.
         */
        private Class startClass = null;
        private boolean addMenu = false;
        private boolean autoListening = true;
        private boolean switchableInputs = false;
        private boolean addRating = false;
        private boolean addHeader = false;
        private boolean addHomeButton  = false;
        private boolean disableInternetCheck = false;
        private boolean EnableTTS  = true;



        private Activity activity;
        private String recipientId;
        private String recipientIdAr ;


        /**
         * Only one recipient id is given, so build() stores it through the single-id Options call.
         */
        public Builder(Activity activity, String recipientId){
            this.activity = activity;
            this.recipientId = recipientId;

        }
        /**
         * Mind the argument order: the Arabic id comes before the main id. The Arabic id is used
         * only if it is non-empty.
         */
        public Builder(Activity activity,  String recipientIdAr ,String recipientId){
            this.activity = activity;
            this.recipientId = recipientId;
            this.recipientIdAr = recipientIdAr;
        }


        // select chatbot type
        public Builder setChatBotType(BotInitializer.UiType type){
            this.chatType = type;
            return this;
        }

        // set splash
        public Builder setSplashClass(Class splashActivity){
            this.startClass = splashActivity;
            return this;
        }
        //set theme to builder
        public Builder setTheme(ThemeModel themeModel, int index){
            // A null model falls back to the default theme at index. A non-null model is also
            // registered as the Theme singleton's current model.
            if(themeModel==null){
                themeModel = Theme.getInstance().getDefaultTheme(index);

            }else {
                Theme.getInstance().getDefaultTheme(index);
                Theme.getInstance().setThemeModel(themeModel);
            }
            this.themeModel=themeModel;

            return this;
        }
        /**
         * A null ThemeBuilder falls back to default theme 1. Otherwise the same model object goes
         * to both the Theme singleton and this builder.
         */
        public Builder setTheme(ThemeBuilder themeModel){
            if(themeModel==null){
                this.themeModel=  Theme.getInstance().getDefaultTheme(1);
            }else {
                Theme.getInstance().setThemeModel(themeModel.getThemeModel());
                this.themeModel=themeModel.getThemeModel();
            }

            return this;
        }


        // TEXT CHAT SITTINGS

        public Builder setTextBotSettings(boolean addMenu){
            // Sets only the menu flag; every other setting keeps its value.
            this.addMenu = addMenu;
            return this;
        }


        // VOICE CHAT SITTINGS
        public Builder setVoiceBotSettings( boolean switchableInputs, boolean autoListening, boolean addRating, boolean addHeader, boolean addHomeButton , boolean EnableTTS){
            // Leaves disableInternetCheck as it was: false unless the seven-argument overload set
            // it.
            this.switchableInputs = switchableInputs;
            this.autoListening = autoListening;
            this.addRating = addRating;
            this.addHeader = addHeader;
            this.addHomeButton = addHomeButton;
            this.EnableTTS = EnableTTS;
            return this;
        }
        /**
         * Same as the six-argument overload, plus the internet-check flag.
         */
        public Builder setVoiceBotSettings( boolean switchableInputs, boolean autoListening, boolean addRating, boolean addHeader, boolean addHomeButton , boolean EnableTTS, boolean disableInternetConnectionCheck){
            this.switchableInputs = switchableInputs;
            this.autoListening = autoListening;
            this.addRating = addRating;
            this.addHeader = addHeader;
            this.addHomeButton = addHomeButton;
            this.disableInternetCheck  = disableInternetConnectionCheck;
            this.EnableTTS = EnableTTS;
            return this;
        }

        //DATA PASSING LISTENER


        public Builder setDataPassingLitener(Listeners.PassingDataListener dataPassingLitener) {
            // Registered globally at once rather than kept on the builder, so it stays in effect
            // even if build() later returns null.
            new Listeners().setLorvezaDataListener(dataPassingLitener);
            return this;
        }

        /**
         * Returns null when isValid fails, with nothing stored or started. Otherwise the recipient
         * ids are saved through Options before the constructor launches the chat activity.
         */
        public BotInitializer build(){

            BotInitializer botInitializer = null;
            if(isValid()){
                // The two-id form is used only for a non-null, non-empty Arabic id. Null or ""
                // falls back to the single id.
                if(recipientIdAr!=null && !recipientIdAr.isEmpty()){
                    new Options(activity).setRecipientId(recipientIdAr,recipientId);
                }else {
                    new Options(activity).setRecipientId(recipientId);
                }
                botInitializer = new BotInitializer(this);
            }
            return  botInitializer;
        }

        /**
         * Needs an activity and a non-empty recipientId; recipientIdAr is optional.
         */
        private boolean isValid(){
            if(activity!=null && recipientId!=null && !recipientId.isEmpty()){
                return true;
            }
            return false;
        }
    }

    /**
     * Starts from the default theme at the given index. Every setter edits that model in place and
     * returns this for chaining.
     */
    public static class ThemeBuilder {

        private ThemeModel themeModel;
        ThemeModel.ColorsBean colorsBean;
        public ThemeBuilder(int index) {
              themeModel = Theme.getInstance().getDefaultTheme(index);
                // colorsBean is fetched once here, and most setters below write into it.
                colorsBean = themeModel.getColors();
        }
        /**
         * access the basic colors
         *
         * @param mainColor       main color.
         * @param statusbarColor  status bar color
         * @param mainBackground  main background of app
         * @return It can return the passed object that returned from setTheme inside the builder
         */
        public  ThemeBuilder setGeneralColors(String mainColor, String statusbarColor, String mainBackground){
            colorsBean.setMainColor(mainColor);
            colorsBean.setStatusbarColor(statusbarColor);
            colorsBean.setMainBackground(mainBackground);
            return this;
        }
        /**
         * access the menu colors
         *
         * @param bubbleColor  menu bubble color, also used as the mic background color
         * @param circleColor  menu circle color

         * @return It can return the passed object that returned from setTheme inside the builder
         */
        public  ThemeBuilder setMenuBubblesColor(String bubbleColor, String  circleColor){
            colorsBean.getMicColors().setBackgroundColor(bubbleColor);
            colorsBean.setMenuBubblesColor(bubbleColor,circleColor);
            return this;
        }
        /**
         * access the typingDots colors
         *
         * @param color       sets the typing indicator color
         * @return It can return the passed object that returned from setTheme inside the builder
         */

        public  ThemeBuilder setTypingDotsColor( String color){
            colorsBean.setTypingIndicatorColor(color);
            return this;
        }

        /**  access the choices colors
         *
         * @param oneColor       first choices color, passed as the second value to the colors bean
         * @param twoColor       second choices color, passed as the first value to the colors bean
         * @return It can return the passed object that returned from setTheme inside the builder
         */
        public ThemeBuilder setChoicesColor( String oneColor,String twoColor){
            colorsBean.setChoicesColor(twoColor,oneColor);
            return this;
        }
        /** access the splash screen texts
         *
         * @param oneText      text ine
         * @param twoText      text two
         * @param threeText      text  three
         * @param buttonText      start button text
         * @return It can return the passed object that returned from setTheme inside the builder
         */


        public ThemeBuilder setSplashScreenText(String oneText, String twoText, String threeText, String buttonText ){
            colorsBean.getSplashScreenColors().setTitleTextOne(oneText);
            colorsBean.getSplashScreenColors().setTitleTextTwo(twoText);
            colorsBean.getSplashScreenColors().setTitleTextThree(threeText);
            colorsBean.getSplashScreenColors().setStartButtonText(buttonText);
            return this;
        }
        /** access the splash screen colors
         *
         * @param bgColor      background color
         * @param imgColor      title colors
         * @param buttonTextColor      buttonTextColor
         * @param strokeColor      start button color stork
         * @return It can return the passed object that returned from setTheme inside the builder
         */
        public ThemeBuilder setSplashScreenColors(String bgColor,String imgColor,String buttonTextColor,String strokeColor  ){
            // Both splash images are overwritten with fixed URLs. Call setSplashScreenImages after
            // this method if custom images are wanted.
            String background  = "https://assets.example/files/splash-background.jpg";
            String imgURL ="https://assets.example/files/splash-image.png";
            colorsBean.getSplashScreenColors().setBackgroundImage(background);
            colorsBean.getSplashScreenColors().setBackgroundColor(bgColor);
            colorsBean.getSplashScreenColors().setImageUrl(imgURL);
            colorsBean.getSplashScreenColors().setTitleColors(imgColor);
            colorsBean.getSplashScreenColors().setStartButtonStorkColor(strokeColor);
            colorsBean.getSplashScreenColors().setStartButtonTextColor(buttonTextColor);

            return this;
        }



        /** access the splash screen images
         *
         * @param backgroundImages   background image
         * @param ImageURL           image url
         * @return It can return the passed object that returned from setTheme inside the builder
         */
        public ThemeBuilder setSplashScreenImages(String backgroundImages, String ImageURL ){
            // Call after setSplashScreenColors, which replaces both values.
            colorsBean.getSplashScreenColors().setBackgroundImage(backgroundImages);
            colorsBean.getSplashScreenColors().setImageUrl(ImageURL);
            return this;
        }
        /** access the toolbar colors and icon
         *
         * @param backgroundColor   backgroundColor
         * @param titleColor        titleColor
         * @param voiceIndicator    voiceIndicator color
         * @param toolbarLogo       toolbar logo
         * @return It can return the passed object that returned from setTheme inside the builder
         */
        public ThemeBuilder setToolbar(String backgroundColor, String titleColor, String voiceIndicator, String  toolbarLogo){
            colorsBean.setToolbarlogo(toolbarLogo);
            colorsBean.setToolbarColor(backgroundColor, titleColor, voiceIndicator);
            return this;
        }

        /** access the bottom bar colors

         * @param bgColor            bgColor
         * @param themeColor         themeColor
         * @param voiceIndicator     voiceIndicator color
         * @return It can return the passed object that returned from setTheme inside the builder
         */
        public ThemeBuilder setBottombar(String bgColor, String themeColor, String voiceIndicator){
            colorsBean.setBottomBarColor(bgColor, themeColor, voiceIndicator);
            return this;
        }
        /** access the users bubbles colors
         *
         * @param textColor                text color
         * @param backgroundBubble         backgroundBubble color
         * @param backgroundImage     backgroundImage color
         * @return It can return the passed object that returned from setTheme inside the builder
         */
        public ThemeBuilder setUserBubble(String textColor, String backgroundBubble, String backgroundImage){
            colorsBean.setUserBubbleTextColor(textColor);
            colorsBean.setUserBubbleBackgroundColor(backgroundBubble,backgroundImage);
            return this;
        }
        /** access the bot bubbles colors
         *
         * @param textColor                text color
         * @param backgroundBubble         backgroundBubble color
         * @param backgroundImage     backgroundImage color
         * @param icon                bot bubble icon
         * @return It can return the passed object that returned from setTheme inside the builder
         */
        public ThemeBuilder setBotBubble(String textColor, String backgroundBubble, String backgroundImage, String icon){
            colorsBean.setBotBubbleTextColor(textColor);
            colorsBean.setBotBubbleBackgroundColor(backgroundBubble,backgroundImage);
            colorsBean.setBotbubbleIcon(icon);
            return this;
        }

        /** access the input colors
         *
         * @param textColor                text color
         * @param hintColor         hint color
         * @param backgColor     background color
         * @return It can return the passed object that returned from setTheme inside the builder
         */
        public ThemeBuilder setInputColors(String textColor, String hintColor, String backgColor ){
            colorsBean.setInputTextColor(textColor);
            colorsBean.setInputHintColor(hintColor);
            colorsBean.setInputBackgroundColor(backgColor);
            return this;
        }



        /** Access the menu cards
         *
         * @param titleColor                menu card title color
         * @param menuBackgroundColor         menu bubble/dots color
         * @param menuCardColor     background color of card
         * @param isInList     does the list will be in list view   ( TRUE) or horizontal view   ( FALSE).
         * @return It can return the passed object that returned from setTheme inside the builder
         */
        public ThemeBuilder setMenuCardsData(String titleColor, String menuBackgroundColor, String menuCardColor,boolean isInList){
            // Writes through themeModel.getColors() on each call rather than the cached
            // colorsBean.
            themeModel.getColors().getCardColors().setMenuTitleColor(titleColor);
            themeModel.getColors().getCardColors().setMenuBackgroundColor(menuBackgroundColor);
            themeModel.getColors().getCardColors().setMenuCardBackground(menuCardColor);
            themeModel.getColors().getCardColors().setInListMenuCards(isInList);
            return this;
        }
        /** Access the  cards
         *
         * @param titleColor                title color
         * @param cardButtonsColor         card buttons color
         * @param CardButtonsBackground     button color
         * @return It can return the passed object that returned from setTheme inside the builder
         */
        public ThemeBuilder setCarouselCardsData(String titleColor, String cardButtonsColor, String CardButtonsBackground){
            themeModel.getColors().getCardColors().setCarouselTitleColor(titleColor);
            themeModel.getColors().getCardColors().getCardButtons().setCarouselButtonsColor(cardButtonsColor);
            themeModel.getColors().getCardColors().getCardButtons().setCarouselButtonsBackground(CardButtonsBackground);
            return this;
        }
        /** adds header to screen
         *
         * @param type              language the header applies to
         * @param titleText         header title
         * @param titleColorArabic  second header value
         * @param titleColorEnglish third header value
         * @return It can return the passed object that returned from setTheme inside the builder
         */

        public ThemeBuilder addHeader(Options.languages type, String titleText, String titleColorArabic, Object titleColorEnglish){
            themeModel.getColors().addHeader(type, titleText,  titleColorArabic,  titleColorEnglish);
            return  this;
        }


        /** adds help list to screen
         *
         * @param type       language the help list applies to
         * @param listItemsColor       list item color
         * @param indicatorsColor       first color for menu items of help
         * @param helpList       help list to appear for user
         * @return It can return the passed object that returned from setTheme inside the builder
         */

        public ThemeBuilder setHelpList(Options.languages type, String indicatorsColor, List<String> helpList,String listItemsColor  ){
            // Arguments are forwarded in a different order than they are taken: helpList, then
            // indicatorsColor, then listItemsColor.
            themeModel.getColors(). addHelpList(type, helpList,indicatorsColor, listItemsColor);
            return  this;
        }



        /**
         * Private; only Builder.setTheme(ThemeBuilder) reads it.
         */
        private ThemeModel getThemeModel() {
            return  themeModel;
        }
    }





}
