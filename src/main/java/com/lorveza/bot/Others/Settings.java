/*
 * Static helpers that check connectivity, pick the chat activity class and classify a message's
 * language. Each reads the shared Theme singleton: isConnected follows the theme's internet-check
 * flag, and detectLanguage uses the number of added languages in the settings model to choose
 * between a two-way Arabic/English test and a longer chain of script tests. detectLanguage works
 * by side effect, writing the global Keys.VOICE_LANGUAGE and Keys.LANGUAGE, and it returns the
 * text after optional HTML and URL stripping.
 */
package com.lorveza.bot.Others;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lorveza.bot.Activities.ChatBotMainActivity;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.ChatEnums;
import com.lorveza.bot.Util.Keys;
import com.lorveza.bot.Util.LorvezaTools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Settings {

    /**
     * Returns true without asking ConnectivityManager when the theme turns the check off;
     * otherwise a null active NetworkInfo, meaning no active network, counts as offline.
     */
    public static boolean isConnected(Context context) {
        if (Theme.getInstance().getThemeModel().isCheckInternetConnection()) {
            boolean connected;
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            connected = networkInfo != null && networkInfo.isConnected();

            return connected;
        } else {
            return true;
        }
    }

    /**
     * A null argument falls back to ChatBotMainActivity, and a VoiceChatBot type forces that class
     * whatever was passed; any other type, or a null type, returns the argument unchanged.
     */
    public static Class getChatClass(Class activityClass) {

        Class cls = (activityClass == null) ? ChatBotMainActivity.class : activityClass;

        if (ChatEnums.ChatBotType != null) {
            if (ChatEnums.ChatBotType == BotInitializer.UiType.VoiceChatBot) {
                cls = ChatBotMainActivity.class;
            }
        }

        return cls;
    }


    /**
     * Cleans the text first so that markup and links cannot trigger a script match; HTML removal
     * runs before URL removal. The cleaned text is returned even when detection is skipped.
     */
    public static String detectLanguage(String txt, boolean checkForURL, boolean checkForHTML) {
        String text = txt;
        if (checkForHTML) {
            text = LorvezaTools.removeHtmlTags(text);
        }

        if (checkForURL) {
            text = removeUrl(text);
        }

        // With fewer than three added languages only Arabic and English are told apart, so
        // Cyrillic or Chinese text falls to en-US here.
        if (Theme.getInstance().getSettingsModel().getAddedLanguages().size() < 3) {
            String arabicPattern = "[\\u0600-\\u06ff]|[\\u0750-\\u077f]|[\\ufb50-\\ufc3f]|[\\ufe70-\\ufefc]";
            Pattern p;
            p = Pattern.compile(arabicPattern);
            Matcher m;
            m = p.matcher(text);
            boolean b = m.find();

            if (b) {
                Keys.VOICE_LANGUAGE = "ar-XA";
                Keys.LANGUAGE = ChatEnums.SRLanguages.Arabic.getLanguage();
            } else {
                Keys.VOICE_LANGUAGE = "en-US";
                Keys.LANGUAGE = ChatEnums.SRLanguages.English.getLanguage();
            }
        } else if (!Keys.VOICE_LANGUAGE.equals("de-DE")) {
            // once German has been selected, the language is kept and not detected again
            String arabicPattern = "[\\u0600-\\u06ff]|[\\u0750-\\u077f]|[\\ufb50-\\ufc3f]|[\\ufe70-\\ufefc]";
            Pattern p;
            p = Pattern.compile(arabicPattern);
            Matcher m;
            m = p.matcher(text);
            boolean b = m.find();
            // Scripts are tested in a fixed order, Arabic, Cyrillic, German umlauts and ß, then
            // CJK, and the first hit wins. For example, text holding both Arabic and Cyrillic
            // letters becomes ar-XA, while "Привет" reaches the Cyrillic test and sets ru-RU.
            if (b) {
                Keys.VOICE_LANGUAGE = "ar-XA";
                Keys.LANGUAGE = ChatEnums.SRLanguages.Arabic.getLanguage();
            } else {
                String russianPattern = "[\\u0401\\u0451\\u0410-\\u044f]";
                p = Pattern.compile(russianPattern);
                m = p.matcher(text);
                b = m.find();
                if (b) {
                    Keys.VOICE_LANGUAGE = "ru-RU";
                    Keys.LANGUAGE = ChatEnums.SRLanguages.Russian.getLanguage();
                } else {
                    // German written without umlauts or ß does not match, so "Guten Tag" ends as
                    // en-US.
                    String germanPattern = "[öäüÖÄÜß]";
                    p = Pattern.compile(germanPattern);
                    m = p.matcher(text);
                    b = m.find();
                    if (b) {
                        Keys.VOICE_LANGUAGE = "de-DE";
                        Keys.LANGUAGE = ChatEnums.SRLanguages.Germany.getLanguage();
                    } else {
                        // Covers the ideographic space, CJK Extension A and the main unified
                        // ideograph block.
                        String chinesePattern = "[\\u3000\\u3400-\\u4DBF\\u4E00-\\u9FFF]";
                        p = Pattern.compile(chinesePattern);
                        m = p.matcher(text);
                        b = m.find();
                        if (b) {
                            Keys.VOICE_LANGUAGE = "cmn-CN";
                            Keys.LANGUAGE = ChatEnums.SRLanguages.Chinese.getLanguage();
                        } else {
                            // Reached when no script matched, which includes empty text.
                            Keys.VOICE_LANGUAGE = "en-US";
                            Keys.LANGUAGE = ChatEnums.SRLanguages.English.getLanguage();
                        }
                    }
                }
            }
        }
        return text;
    }

    private static String removeUrl(String txt) {

        String urlPattern = "((https?|ftp|gopher|telnet|file|Unsure|http):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)";
        // CASE_INSENSITIVE lets upper-case schemes such as HTTPS match as well.
        Pattern p = Pattern.compile(urlPattern, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(txt);
        while (m.find()) {
            txt = txt.replace(m.group(), "").trim();
        }
        return txt;

    }


}
