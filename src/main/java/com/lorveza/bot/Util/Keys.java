package com.lorveza.bot.Util;

/**
 * Static settings shared by the whole process. Assignments made anywhere are seen everywhere, and
 * nothing here resets them.
 */
public class Keys {

    public static String LANGUAGE = ChatEnums.SRLanguages.English.getLanguage();
    public static String VOICE_LANGUAGE = "en-US";
    public static String DefaultReferral = "mobile";
    /**
     * The JVM system property app.backend.origin (scheme://host[:port]), when set, replaces the
     * scheme and host of these coded urls and keeps their path.
     */
    public static String LORVEZA_BASE_URL = System.getProperty("app.backend.origin", "https://builder.botvendor.example");
    public static String VOICE_BASE_URL = System.getProperty("app.backend.origin", "https://voice.botvendor.example");

    public static String Video_URL = System.getProperty("app.backend.origin", "http://webservice.client.example") + "/City/api/CityMunicipality/GenerateVideoURL";
    /**
     * These service paths begin with "/" and hold no host of their own.
     */
    public static String MessagingServiceUrl = "/api/MobileAPI/MessageHandler";
    public static String VoiceServiceUrl = "/translate/texttospeech";

    public static String MediaUploadFullUrl = "/WebBotConversation/UploadHomeReport";
    public static String RatingUrl = "/api/ratingform/submit";
    public static String RatingFormUrl = "/api/MobileAPI/FetchQuestions";
    public static String HelpPageServiceUrl = "/api/MobileAPI/FetchHelpPage";
    public static String LOGGING_URL = "/api/MobileAPI/MobileLogging";
    public static String PRE_CHAT_FORM_URL = "/api/PreChatFrom/FetchPreChatFrom";

    public static int SCAN_DOCUMENT_KEY = 1001;
    public static int Face_Detection = 222;

    public static boolean MUTE_TTS = false;
    public static boolean MUTE_TTS_ONCE = false;
    public static boolean DID_USER_INTERACT = false;
    public static int THEME;

    /**
     * Each voice name begins with the voice language code that LorvezaTools.getStrings sets for the
     * same language; for example, both use ar-XA for Arabic.
     */
    public static String VoiceNameArabic = "ar-XA-Wavenet-A";
    public static String VoiceNameEnglish = "en-US-Wavenet-F";
    public static String VoiceNameRussian = "ru-RU-Wavenet-E";
    public static String VoiceNameGermany = "de-DE-Wavenet-F";
    public static String VoiceNameChinese = "cmn-CN-Wavenet-D";
}
