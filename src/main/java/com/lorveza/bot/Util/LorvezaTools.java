/*
 * Gathers static helpers for the chat screens: language detection and per-language UI strings,
 * text measuring and HTML stripping, unit and color conversion, device checks, vibration feedback,
 * and intents that hand work to other apps (maps, email, contacts, dialer, browser, file picker).
 * Most intent helpers catch exceptions and either fall back to a simpler intent or drop the
 * failure, so callers get no signal. getStrings combines fixed strings for each language with
 * header and help data from the shared Theme singleton into a MyStaticKeys holder. Video frame
 * extraction runs on its own thread and reports through a listener.
 */
package com.lorveza.bot.Util;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.model.LatLng;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Others.LorvezaLogs;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;

import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class LorvezaTools {

    /**
     * Detects the language of specific text
     *
     * @param text String
     * @return Options.languages
     * @see Options.languages
     */
    public static Options.languages checkLanguage(String text) {
        // The four ranges cover the Arabic, Arabic Supplement, and Arabic Presentation Forms A and
        // B blocks; text must not be null, or matcher throws NullPointerException.
        Pattern arabicPattern = Pattern.compile("[\\u0600-\\u06ff]|[\\u0750-\\u077f]|[\\ufb50-\\ufc3f]|[\\ufe70-\\ufefc]");
        // find() succeeds on a single matching character anywhere, so mixed text such as "Hi
        // مرحبا" is classed as arabic.
        if (arabicPattern.matcher(text).find()) {
            return Options.languages.arabic;
        }

        // Every text without an Arabic character falls here, including empty text and other
        // scripts such as Cyrillic or Chinese.
        return Options.languages.english;
    }


    /**
     * Measures a TextView height based on initial message
     *
     * @param message    String initial message
     * @param marginLeft int Margins
     * @param width      int window width
     * @return int[] [0]=height, [1]=width
     */
    public static int[] calculateTextViewHeight(TextView tv, String message, int marginLeft, int width) {
        // The measure below runs on the rendered HTML form of the message, the same text that is
        // shown, so the returned size belongs to the rendered string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Sets the text on the passed view as a side effect, so the caller's TextView keeps
            // the rendered message afterwards.
            tv.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT));
        } else {
            tv.setText(Html.fromHtml(message));
        }

        // Width is capped at the space left after the margin, for example 1080 - 40 = 1040 px at
        // most, while height is unbounded so the text can wrap to as many lines as it needs.
        tv.measure(
                View.MeasureSpec.makeMeasureSpec(width - marginLeft, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );

        int[] size = new int[2];

        // Measured values are valid only right after measure(), so they are read before anything
        // else can lay out the view again.
        size[0] = tv.getMeasuredHeight();
        size[1] = tv.getMeasuredWidth();

        return size;
    }


    /**
     * Checks SpeechRecognizer availability
     *
     * @param context Context
     * @return true: available, false: unavailable
     */
    public static boolean isSRAvailable(Context context) {
        boolean isAvailable = false;

        // The platform check runs first; a null context or package manager short-circuits to false
        // before any binding is tried.
        isAvailable = context != null && context.getPackageManager() != null && SpeechRecognizer.isRecognitionAvailable(context);

        if (isAvailable) {
            // The connection does nothing: it exists only because bindService needs one, and the
            // bind result alone answers the question.
            ServiceConnection conn = new ServiceConnection() {
                public void onServiceConnected(ComponentName className, IBinder binder) {
                }

                public void onServiceDisconnected(ComponentName className) {
                }
            };

            Intent serviceIntent = new Intent(RecognitionService.SERVICE_INTERFACE);
            // Pins the intent to one specific recognition service component, so another installed
            // recognizer does not make this return true.
            serviceIntent.setComponent(ComponentName.unflattenFromString("com.google.android.googlequicksearchbox/com.google.android.voicesearch.serviceapi.GoogleRecognitionService"));
            // bindService returns false when that component is missing or cannot be bound, which
            // turns the earlier platform answer into false.
            isAvailable = context.bindService(serviceIntent, conn, Context.BIND_AUTO_CREATE);
            if (isAvailable) {
                // the binding was only a probe, release it right away
                context.unbindService(conn);
            }
        }

        return isAvailable;
    }


    /**
     * Checks Google Play services availability
     *
     * @param activity Activity
     * @return true if google services is available
     */

    public static boolean isPlayServicesAvailable(Activity activity) {
        // Any status other than SUCCESS counts as unavailable, including services that are
        // installed but need an update or are disabled.
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        return status == ConnectionResult.SUCCESS;
    }


    /**
     * Opens Google Maps to navigate from user location to agent location
     *  @param c  Context
     * @param origin LatLng user location
     * @param dest LatLng
     */
    public static void googleNavigate(Context c, LatLng origin, LatLng dest) {
        // Any exception in this block, including a NullPointerException from a null origin or
        // dest, falls through to OtherApps; with null points that fallback fails too and the call
        // ends silently.
        try {

            // For origin (1.5, 2.5) and dest (3.0, 4.0) the uri is
            // "google.navigation:geo=1.5,2.5&q=3.0,4.0".
            Intent navigation = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse("google.navigation:geo=" + origin.latitude + "," + origin.longitude + "&q=" + dest.latitude + "," + dest.longitude));

            navigation.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Limiting the intent to the maps package makes startActivity throw when that app is
            // absent, which is what triggers the fallback.
            navigation.setPackage("com.google.android.apps.maps");
            c.startActivity(navigation);
        } catch (Exception e) {

            OtherApps(c, origin, dest);

        }
    }

    /**
     * Fallback for googleNavigate: a generic geo uri with the origin as the point and the
     * destination as the query, which any map app that handles geo uris may open.
     */
    private static void OtherApps(Context c, LatLng origin, LatLng dest) {
        try {

            // This intent carries FLAG_ACTIVITY_NEW_TASK, so it can start from a non-Activity
            // context. Every failure here is dropped without notice.
            String geoUri = "geo: " + origin.latitude + "," + origin.longitude + "?q=" + dest.latitude + "," + dest.longitude;

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            c.startActivity(intent);


        } catch (Exception e) {

        }
    }


    /**
     * Vibrates once when normal message sent/received
     *
     * @param c        Context
     * @param duration
     * @param strength
     * @return Exception if vibrator not available on device, else empty string
     */
    public static String vibrateOnce(Context c, int duration, int strength){
        // Empty string means the vibration was started; callers tell success from failure by
        // checking for a non-empty result.
        String res = "";
        try {
            Vibrator v = (Vibrator) c.getSystemService(Context.VIBRATOR_SERVICE);

            // A missing service and a device without vibration hardware both give the same message
            // and no vibration.
            if (v != null && v.hasVibrator()) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // createOneShot rejects a non-positive duration and a strength outside 1..255
                    // other than VibrationEffect.DEFAULT_AMPLITUDE; the IllegalArgumentException
                    // is caught below and its message returned.
                    v.vibrate(VibrationEffect.createOneShot(duration, strength));
                } else {
                    v.vibrate(150);
                }
            } else {
                res = "This device has no vibrator";
            }
        } catch (Exception e) {
            // getMessage() can be null, so the result may be null rather than a string.
            res = e.getMessage();
        }
        return res;
    }

    /**
     * Vibrates twice when an error occurs
     *
     * @param c        Context
     * @param duration
     * @param strength
     * @return Exception if vibrator not available on device, else empty string
     */
    public static String vibrateTwice(Context c, int duration, int strength) {
        String res = "";
        try {
            Vibrator v = (Vibrator) c.getSystemService(Context.VIBRATOR_SERVICE);
            if (v != null && v.hasVibrator()) {
                // The pattern is wait 0, vibrate, pause 200 ms, vibrate; with duration 100 that is
                // 0 + 100 + 200 + 100 = 400 ms in all.
                long[] timings = {0, duration, 200, duration};
                // Strength 0 on the wait and pause entries keeps those segments silent; the
                // entries pair one to one with timings, so both arrays must stay the same length.
                int[] strengths = {0, strength, 0, strength};
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // A repeat index of -1 plays the waveform once instead of looping.
                    v.vibrate(VibrationEffect.createWaveform(timings, strengths, -1));
                } else {
                    // Before API 26 the same array is read as alternating off and on times, so the
                    // pattern matches but without per-segment strength.
                    v.vibrate(timings, -1);
                }
            } else {
                res = "This device has no vibrator";
            }
        } catch (Exception e) {
            res = e.getMessage();
        }
        return res;
    }


    /**
     * convert pixels to dp
     *
     * @param px int
     * @return int dpx
     */
    public static int pxToDp(int px){
        // Uses system display metrics, not the app's resources, and truncates: 100 px at density
        // 2.75 gives 36.36, returned as 36.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Convert dp to pixel
     *
     * @param dp int
     * @return int px
     */
    public static int dpToPx(int dp) {
        // Truncates toward zero: 10 dp at density 2.75 gives 27.5, returned as 27.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }


    /**
     * Checks if layout direction is left to right or right to left
     *
     * @return true: right to left
     * false: left to right
     */
    public static boolean isLayoutRTL(){
        // Follows the default locale only, not the direction any particular view or the app
        // configuration has been set to.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            return true;
        }

        return false;
    }


    /**
     * Checks if device is a tablet
     *
     * @param context
     * @return true: tablet
     * false: smart phone
     */
    public static boolean isTablet(Context context) {
        // The answer is whatever the isTablet bool resource resolves to for the current device
        // configuration.
        return context.getResources().getBoolean(R.bool.isTablet);
    }


    /**
     * device information
     *
     * @return String manufacturer, model, modelName, version
     */
    public static String getDeviceDetails() {
        String manufacturer = Build.MANUFACTURER;
        String sModel = Build.MODEL;
        Object modelName = Build.VERSION_CODES.class.getFields()[Build.VERSION.SDK_INT].getName();
        String sSystemVersion = Build.VERSION.RELEASE;
        // Returns four newline-separated lines; the "Model" line carries Build.MANUFACTURER and
        // "ModelName" carries Build.MODEL.
        return "Model: " + manufacturer + "\n" +
                "ModelName: " + sModel + "\n" +
                "SystemName: " + modelName + "\n" +
                "SystemVersion: " + sSystemVersion;
    }


    /**
     * changes alpha of color (#AARRGGBB) to a fixed value of 200
     *
     * @param hexColor
     * @param alpha    unused, the alpha is always 200
     * @return int colorHex
     */
    public static int changeColorAlpha(String hexColor, int alpha){
        // parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException otherwise;
        // "#FF0000" becomes 0xC8FF0000, since 200 is 0xC8.
        return ColorUtils.setAlphaComponent(Color.parseColor(hexColor), 200);
    }


    /**
     * removes HTML tags from the message
     *
     * @param HTMLString
     * @return String
     */
    public static String removeHtmlTags(String HTMLString) {
        // text() drops tags, decodes entities and collapses whitespace, so "<b>Hi</b>&amp;  you"
        // gives "Hi& you".
        Document document = Jsoup.parse(HTMLString);
        return document.text();
    }



    /**
     * Opens a chooser for a mailto intent with a fixed subject and an empty body; a null receiver
     * does nothing, and startActivity failures are not caught here.
     */
    public static void sendEmail(Context c, String receiver,String cc){

        if(receiver != null) {

            // fromParts encodes the address as the scheme-specific part, so characters in receiver
            // are escaped rather than parsed as uri syntax.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", receiver, null));

            // cc is copied as the CC address; null or blank skips it.
            if(cc != null && ! cc.trim().isEmpty())
            {
                try
                {
                    // EXTRA_CC expects a String array, so the single address is wrapped in a
                    // one-element array.
                    intent.putExtra(Intent.EXTRA_CC, new String[]{cc});
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            intent.putExtra(Intent.EXTRA_SUBJECT, "Send Email");
            intent.putExtra(Intent.EXTRA_TEXT, "");
            // The chooser lets the user pick among every app that handles mailto instead of
            // binding to one default.
            c.startActivity(Intent.createChooser(intent, "Send Email"));

        }

    }

    /**
     * Asks a contacts app to create a contact with the number and an optional name; if no app
     * handles the insert intent, it falls back to opening the dialer with the number.
     */
    public static void saveContactsRequest(Context c, String number,String personName) {

        try {
            Intent intent = new Intent(Intent.ACTION_INSERT);
            intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
            // The name extra is set only when a non-empty name is given, leaving the field blank
            // in the contact form otherwise.
            if(personName != null && ! personName.isEmpty())
                intent.putExtra(ContactsContract.Intents.Insert.NAME,personName);
            intent.putExtra(ContactsContract.Intents.Insert.PHONE,number);
            c.startActivity(intent);

        }catch (Exception e) {

            // Any failure, such as no app handling ACTION_INSERT, switches to the dialer; with a
            // null number that fallback does nothing.
            callRequest(c, number);

        }
    }

    /**
     * Opens the dialer with the number filled in rather than placing the call, so no call
     * permission is needed; a null number does nothing and failures are dropped.
     */
    public static void callRequest(Context c, String number) {
        if(number != null) {

            try {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
                c.startActivity(intent);
            }catch (Exception e) {

            }
        }
    }

    /**
     * Hands the uri to whichever app handles ACTION_VIEW for it; if none can, the exception is
     * dropped and nothing is shown.
     */
    public static void openWebUrl(Context c, Uri uri) {

            try {
                c.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (Exception e) {

            }

    }

    /**
     * The chosen file comes back through the activity's onActivityResult with REQUEST_CODE;
     * failures to start the picker are dropped.
     */
    public static void openFileBrowser(Activity c,int REQUEST_CODE) {

            try {

                Intent photoPickerIntent = new Intent();

                // From API 30 the document picker is used with a read grant; older versions use
                // the general content picker.
                if (Build.VERSION.SDK_INT >= 30) {
                    photoPickerIntent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                    photoPickerIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else
                    photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);

                photoPickerIntent.setType("*/*");
                c.startActivityForResult(photoPickerIntent,REQUEST_CODE);

            }catch (Exception ex){

            }

    }

    /**
     * Avoids repeating the maker: manufacturer "acme" with model "Acme X1" gives "Acme X1", and
     * with model "X1" also gives "Acme X1".
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Lowercasing both sides makes the prefix check ignore case.
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Uppercases only the first character and leaves the rest as is; null or empty gives "".
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }


    /**
     * Starts a new thread on every call; the listener runs on that background thread, not the main
     * thread, and receives null when the frame cannot be read.
     */
    public static void retriveVideoFrameFromVideo(final String videoPath, final Listeners.onProcessFinish onProcessFinish) {

        new Thread(new Runnable() {
            @Override
            public void run() {

                Bitmap bitmap = null;
                MediaMetadataRetriever mediaMetadataRetriever = null;

                try {
                    mediaMetadataRetriever = new MediaMetadataRetriever();

                    // The map overload takes a path or url plus request headers; the empty map
                    // sends none.
                    if (Build.VERSION.SDK_INT >= 14)
                        mediaMetadataRetriever.setDataSource(videoPath, new HashMap<String, String>());
                    else
                        mediaMetadataRetriever.setDataSource(videoPath);

                    // With no time argument the retriever picks the frame itself, so callers
                    // cannot choose a position.
                    bitmap = mediaMetadataRetriever.getFrameAtTime();
                } catch (Exception e) {

                    // Failures are logged only when the exception carries a message; either way
                    // bitmap stays null and the listener is still called.
                    if (e.getMessage() != null)
                        LorvezaLogs.errorLog("Video Frame (Tools): " + e.getMessage());

                } finally {

                    // Released in finally so native resources are freed even when setDataSource
                    // throws.
                    // release() may throw IOException (API 29+); the frame is already read by then.
                    if (mediaMetadataRetriever != null)
                        try { mediaMetadataRetriever.release(); } catch (Exception ignored) { }
                }

                // The listener is called after release, outside the try, so an exception thrown by
                // the listener is not caught here.
                if (onProcessFinish != null)
                    onProcessFinish.onProcessFinish(bitmap);

            }
        }).start();

    }


    /**
     * Closes the on-screen keyboard for the activity's window; a null activity does nothing.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

            View v = activity.getCurrentFocus();
            // With nothing focused a fresh View stands in, so the call below has a view to ask for
            // a window token instead of a null reference.
            if (v == null)
                v = new View(activity);

            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Holds a single static check for the microphone permission; it keeps no state.
     */
    public static class PermisstionsChecker {
        /**
         * Returns true when recording is already allowed or the device is below API 23; otherwise
         * it starts the request and returns false, and the answer arrives later in
         * onRequestPermissionsResult with requestCode.
         */
        public static boolean CheckForVoicePermissions(final Activity context, final int requestCode)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.RECORD_AUDIO}, requestCode);
                return false;
            } else
                return true;
        }

    }


    /**
     * Builds the UI strings and language keys for one language; a null language throws
     * NullPointerException at the switch.
     */
    public static MyStaticKeys getStrings(Options.languages language) {
        MyStaticKeys myStaticKeys = new MyStaticKeys();
        // An enum value with no case keeps the MyStaticKeys defaults: RTL false and empty strings
        // for the menu, hint and language keys.
        switch (language) {
            case english:
                myStaticKeys.setRTL(false);
                myStaticKeys.setMainMenuKey("Main menu");
                myStaticKeys.setInputHint("Say something...");
                myStaticKeys.setVoiceLanguageKey("en-US");
                myStaticKeys.setTextLanguageKey(ChatEnums.SRLanguages.English.getLanguage());
                break;

            case arabic:
                myStaticKeys.setRTL(true);
                myStaticKeys.setMainMenuKey("القائمة الرئيسية");
                myStaticKeys.setInputHint("اكتب هنا...");
                myStaticKeys.setVoiceLanguageKey("ar-XA");
                myStaticKeys.setTextLanguageKey(ChatEnums.SRLanguages.Arabic.getLanguage());
                break;

            case russian:
                myStaticKeys.setRTL(false);
                myStaticKeys.setMainMenuKey("Главное меню");
                myStaticKeys.setInputHint("Скажите что-то...");
                myStaticKeys.setVoiceLanguageKey("ru-RU");
                myStaticKeys.setTextLanguageKey(ChatEnums.SRLanguages.Russian.getLanguage());
                break;

            case germany:
                myStaticKeys.setRTL(false);
                myStaticKeys.setMainMenuKey("Hauptmenü");
                myStaticKeys.setInputHint("Sag etwas...");
                myStaticKeys.setVoiceLanguageKey("de-DE");
                myStaticKeys.setTextLanguageKey(ChatEnums.SRLanguages.Germany.getLanguage());
                break;

            case chinese:
                myStaticKeys.setRTL(false);
                myStaticKeys.setMainMenuKey("主菜單");
                myStaticKeys.setInputHint("说些什么 ...");
                myStaticKeys.setVoiceLanguageKey("cmn-CN");
                myStaticKeys.setTextLanguageKey(ChatEnums.SRLanguages.Chinese.getLanguage());
                break;
        }

        // The header and help list come from the shared Theme singleton after the switch, for
        // every language, so the theme must be set up before this runs.
        myStaticKeys.setHeader(Theme.getInstance().getThemeModel().getColors().getHeader(language));
        myStaticKeys.setHelpModel(Theme.getInstance().getThemeModel().getColors().getHelpList(language));
        return myStaticKeys;
    }

    public static String getSDKVersion() {
        return "1.0";
    }

    /**
     * Mutable holder returned by getStrings; the language fields are filled by the switch there
     * and header and help by the theme lookup.
     */
    public static class MyStaticKeys {

        /**
         * Starting with empty beans means a holder built outside getStrings still returns usable
         * objects.
         */
        private ThemeModel.ColorsBean.HeaderBean header = new ThemeModel.ColorsBean.HeaderBean();
        private ThemeModel.ColorsBean.HelpList helpList = new ThemeModel.ColorsBean.HelpList();

        private boolean isRTL = false;
        private String mainMenuKey = "";
        private String inputHint = "";
        private String voiceLanguageKey = "";
        private String textLanguageKey = "";

        /**
         * Never returns null: a null passed to setHeader is replaced by an empty HeaderBean on the
         * next read.
         */
        public ThemeModel.ColorsBean.HeaderBean getHeader() {
            if (header == null)
                header = new ThemeModel.ColorsBean.HeaderBean();
            return header;
        }

        public void setHeader(ThemeModel.ColorsBean.HeaderBean header) {
            this.header = header;
        }

        /**
         * Like getHeader, swaps a null help list for an empty HelpList on read, so callers need no
         * null check.
         */
        public ThemeModel.ColorsBean.HelpList getHelpModel() {
            if (helpList == null)
                helpList = new ThemeModel.ColorsBean.HelpList();
            return helpList;
        }

        public void setHelpModel(ThemeModel.ColorsBean.HelpList helpList) {
            this.helpList = helpList;
        }

        public boolean isRTL() {
            return isRTL;
        }

        public void setRTL(boolean RTL) {
            isRTL = RTL;
        }

        public String getMainMenuKey() {
            return mainMenuKey;
        }

        public void setMainMenuKey(String mainMenu) {
            this.mainMenuKey = mainMenu;
        }

        public String getInputHint() {
            return inputHint;
        }

        public void setInputHint(String inputHint) {
            this.inputHint = inputHint;
        }

        public String getVoiceLanguageKey() {
            return voiceLanguageKey;
        }

        public void setVoiceLanguageKey(String voiceLanguage) {
            this.voiceLanguageKey = voiceLanguage;
        }

        public String getTextLanguageKey() {
            return textLanguageKey;
        }

        public void setTextLanguageKey(String textLanguage) {
            this.textLanguageKey = textLanguage;
        }
    }
}
