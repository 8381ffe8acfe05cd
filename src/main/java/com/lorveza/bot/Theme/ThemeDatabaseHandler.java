/*
 * Persists a ThemeModel in a single-table SQLite database and rebuilds it on demand. addTheme
 * turns the model's sub-objects into Gson JSON text and its images into PNG bytes on a new worker
 * thread. It then posts the ContentValues to addingHandler, which on the main looper deletes every
 * row and inserts the new one. getTheme reads the rows back on the caller's thread by fixed column
 * index, so the column order in CreateTable and the indices in getTheme must change together.
 * Besides the model, the added-languages list of the Theme singleton's settings model is saved
 * from and restored into that singleton.
 */
package com.lorveza.bot.Theme;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;


import com.google.gson.Gson;
import com.lorveza.bot.Others.LorvezaLogs;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.Views.BottomView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ThemeDatabaseHandler extends SQLiteOpenHelper {

    /**
     * Raising the version makes SQLiteOpenHelper call onUpgrade, which discards the stored theme.
     */
    private static final String DATABASE_NAME = "LorvezaThemeDB";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_THEME = "ThemeTable";

    /**
     * Column names, also used as the ContentValues keys in addTheme; these columns hold Gson JSON
     * text.
     */
    private static final String KEY_SETTINGS = "Settings";
    private static final String KEY_COLORS = "Colors";
    private static final String KEY_VOICE = "Voice";
    private static final String KEY_SIZES = "Sizes";
    private static final String KEY_LIVE_CHAT = "Livechat";
    private static final String KEY_ACTION_PARAMS = "ActionParams";
    private static final String KEY_PERMISSIONS = "Permissions";
    private static final String KEY_BOTTOM_STATUS="BottomStatus";
    private static final String KEY_INPUT_STATUS="InputStatus";
    private static final String KEY_BACK_ACTION="BackAction";
    private static final String KEY_SWITCHABLE_STATUS="SwitchableStatus";


    /**
     * Image columns hold PNG bytes, an empty string when there is no image, or NULL when
     * conversion yields no bitmap.
     */
    private static final String KEY_CLOSE_ICON = "CloseIcon";
    private static final String KEY_MUTE_ICON = "MuteIcon";
    private static final String KEY_UN_MUTE_ICON = "UnMuteIcon";
    private static final String KEY_VIDEO_ICON = "VideoIcon";
    private static final String KEY_HOME_ICON = "HomeIcon";
    private static final String KEY_SETTINGS_ICON = "SettingsIcon";
    private static final String KEY_MIC_ICON = "MicIcon";
    private static final String KEY_KEYBOARD_ICON = "KeyboardIcon";
    private static final String KEY_ATTACHMENT_ICON = "AttachmentIcon";
    private static final String KEY_HEADER_IMAGE = "HeaderImage";
    /**
     * Holds the header image when it is a String; the HeaderImage blob is used for any other image
     * object.
     */
    private static final String KEY_HEADER_IMAGE_STRING = "HeaderImageString";
    /**
     * Icons holds a JSON array of ToolbarIconsSettings, and IconsSet holds a plain integer.
     */
    private static final String KEY_ICONS = "Icons";
    private static final String KEY_ICONS_SET = "IconsSet";
    private static final String KEY_LANGUAGES = "Languages";


    /**
     * Used for resources when decoding resource ids and wrapping bitmaps, and to find the
     * conversation language when a header image is restored.
     */
    private Context context;
    /**
     * Replaces the stored rows with the ContentValues carried in message.obj on the main looper.
     * Every message posted here must carry a ContentValues.
     */
    private final Handler addingHandler = new Handler(Looper.getMainLooper()) {
        // Runs on the main looper one message at a time in posting order, so after several saves
        // only the row from the last posted message remains. The delete and the insert each open
        // and close the database separately.
        @Override
        public void handleMessage(Message message) {
            deleteAllRecords();
            SQLiteDatabase db = ThemeDatabaseHandler.this.getWritableDatabase();
            db.insert(TABLE_THEME, null, (ContentValues) message.obj);
            db.close();
        }
    };

    /**
     * No database is opened here; SQLiteOpenHelper creates or opens it on the first
     * getReadableDatabase or getWritableDatabase call.
     */
    public ThemeDatabaseHandler(Context cont) {
        super(cont, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = cont;

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        CreateTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping instead of migrating loses the saved theme, so getTheme returns an unfilled
        // ThemeModel until addTheme runs again.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_THEME);
        CreateTable(db);
    }

    /**
     * getTheme reads by position, so this order fixes the indices: Id 0, Settings 1 through
     * InputStatus 11, HeaderImageString 12, HeaderImage 13, CloseIcon 14 through AttachmentIcon
     * 22, Icons 23, IconsSet 24, Languages 25. Adding a column anywhere but the end shifts every
     * later index. Id is never put by addTheme, so SQLite assigns it.
     */
    private void CreateTable(SQLiteDatabase db) {
        String CREATE_TABLE_ThemeTable = "CREATE TABLE " + TABLE_THEME + "("
                + "Id INTEGER PRIMARY KEY,"
                + KEY_SETTINGS + " TEXT,"
                + KEY_COLORS + " TEXT, "
                + KEY_VOICE + " TEXT, "
                + KEY_SIZES + " TEXT, "
                + KEY_PERMISSIONS + " TEXT, "
                + KEY_ACTION_PARAMS + " TEXT, "
                + KEY_LIVE_CHAT + " TEXT, "
                + KEY_BOTTOM_STATUS + " TEXT, "
                + KEY_SWITCHABLE_STATUS + " TEXT, "
                + KEY_BACK_ACTION + " TEXT, "
                + KEY_INPUT_STATUS + " TEXT, "
                + KEY_HEADER_IMAGE_STRING + " TEXT, "
                + KEY_HEADER_IMAGE + " BLOB, "
                + KEY_CLOSE_ICON + " BLOB, "
                + KEY_HOME_ICON + " BLOB, "
                + KEY_MUTE_ICON + " BLOB, "
                + KEY_UN_MUTE_ICON + " BLOB, "
                + KEY_VIDEO_ICON + " BLOB, "
                + KEY_SETTINGS_ICON + " BLOB, "
                + KEY_MIC_ICON + " BLOB, "
                + KEY_KEYBOARD_ICON + " BLOB, "
                + KEY_ATTACHMENT_ICON + " BLOB, "
                + KEY_ICONS + " TEXT, "
                + KEY_ICONS_SET + " INTEGER, "
                + KEY_LANGUAGES + " TEXT )";

        db.execSQL(CREATE_TABLE_ThemeTable);
    }

    /**
     * The new row is built on a worker thread. Old rows are then deleted and the new row inserted
     * later on the main thread, so a read made right after this call can still find the previous
     * theme.
     */
    public void addTheme(final ThemeModel bean) {
        // A new thread is made for each call, so two quick calls may finish in either order, and
        // the one whose message is posted last is what stays stored.
        Thread signUp = new Thread(() -> {
            try {
                // Gson writes each sub-object as JSON text; a null sub-object becomes the text
                // null, which getTheme parses back to null.
                Gson gson = new Gson();
                ContentValues values = new ContentValues();
                values.put(KEY_SETTINGS, gson.toJson(bean.getSettings()));
                values.put(KEY_COLORS, gson.toJson(bean.getColors()));
                values.put(KEY_VOICE, gson.toJson(bean.getVoiceSettings()));
                values.put(KEY_SIZES, gson.toJson(bean.getSizesAndMeasures()));
                values.put(KEY_PERMISSIONS, gson.toJson(bean.getPermissionsMessages()));
                values.put(KEY_ACTION_PARAMS, gson.toJson(bean.getActionParams()));
                values.put(KEY_LIVE_CHAT, gson.toJson(bean.getLiveChat()));
                // Written as Gson JSON but read back in getTheme by a substring test for newDesign
                // rather than by Gson.
                values.put(KEY_BOTTOM_STATUS,gson.toJson(bean.getBottomViewType()));
                values.put(KEY_SWITCHABLE_STATUS,gson.toJson(bean.getSwitchableType()));
                values.put(KEY_BACK_ACTION,gson.toJson(bean.getExitOnBackpress()));
                values.put(KEY_INPUT_STATUS,gson.toJson(bean.getStatus()));

                // The header image comes from the English header, falling back to the Arabic one
                // when the English image is null or an empty String. A String goes to
                // HeaderImageString, any other object becomes PNG bytes in HeaderImage, and the
                // unused column gets an empty string. For example, an empty English String with an
                // Arabic BitmapDrawable gives an empty HeaderImageString and PNG bytes in
                // HeaderImage.
                if (bean.isAddHeader()){
                    Object imageTest = bean.getColors().getHeader(Options.languages.english).getImage();
                    if(imageTest instanceof String && ((String)imageTest).isEmpty()){
                        imageTest = bean.getColors().getHeader(Options.languages.arabic).getImage();
                    }else if(imageTest  == null){
                        imageTest = bean.getColors().getHeader(Options.languages.arabic).getImage();
                    }
                    if (imageTest != null) {
                        if (imageTest instanceof String) {
                            values.put(KEY_HEADER_IMAGE_STRING, (String) imageTest);
                            values.put(KEY_HEADER_IMAGE, "");
                        } else {
                            values.put(KEY_HEADER_IMAGE_STRING, "");
                            // convertToByteArray returns null for objects that are neither
                            // Drawable nor Integer; ContentValues then stores SQL NULL, which
                            // getTheme's null check skips.
                            values.put(KEY_HEADER_IMAGE, convertToByteArray(imageTest));
                        }
                    } else {
                        values.put(KEY_HEADER_IMAGE_STRING, "");
                        values.put(KEY_HEADER_IMAGE, "");
                    }
                }else {
                    values.put(KEY_HEADER_IMAGE_STRING, "");
                    values.put(KEY_HEADER_IMAGE, "");
                }

                // Every icon follows the same rule: a present icon becomes PNG bytes, and an
                // absent one becomes an empty string that getTheme's zero-length check treats as
                // no icon.
                if (bean.getIcons().getCloseIcon() != null) {
                    values.put(KEY_CLOSE_ICON, convertToByteArray(bean.getIcons().getCloseIcon()));
                } else {
                    values.put(KEY_CLOSE_ICON, "");
                }

                if (bean.getIcons().getHomeIcon() != null) {
                    values.put(KEY_HOME_ICON, convertToByteArray(bean.getIcons().getHomeIcon()));
                } else {
                    values.put(KEY_HOME_ICON, "");
                }

                // Mute and unmute are stored apart, but getTheme restores them only as a pair,
                // when both columns hold bytes.
                if (bean.getIcons().getMuteIcon() != null) {
                    values.put(KEY_MUTE_ICON, convertToByteArray(bean.getIcons().getMuteIcon()));
                } else {
                    values.put(KEY_MUTE_ICON, "");
                }

                if (bean.getIcons().getUnMuteIcon() != null) {
                    values.put(KEY_UN_MUTE_ICON, convertToByteArray(bean.getIcons().getUnMuteIcon()));
                } else {
                    values.put(KEY_UN_MUTE_ICON, "");
                }


                if (bean.getIcons().getVideoCallIcon() != null) {
                    values.put(KEY_VIDEO_ICON, convertToByteArray(bean.getIcons().getVideoCallIcon()));
                } else {
                    values.put(KEY_VIDEO_ICON, "");
                }

                if (bean.getIcons().getSettingsIcon() != null) {
                    values.put(KEY_SETTINGS_ICON, convertToByteArray(bean.getIcons().getSettingsIcon()));
                } else {
                    values.put(KEY_SETTINGS_ICON, "");
                }

                if (bean.getIcons().getMicIcon() != null) {
                    values.put(KEY_MIC_ICON, convertToByteArray(bean.getIcons().getMicIcon()));
                } else {
                    values.put(KEY_MIC_ICON, "");
                }

                if (bean.getIcons().getKeyboardIcon() != null) {
                    values.put(KEY_KEYBOARD_ICON, convertToByteArray(bean.getIcons().getKeyboardIcon()));
                } else {
                    values.put(KEY_KEYBOARD_ICON, "");
                }

                if (bean.getIcons().getAttachmentIcon() != null) {
                    values.put(KEY_ATTACHMENT_ICON, convertToByteArray(bean.getIcons().getAttachmentIcon()));
                } else {
                    values.put(KEY_ATTACHMENT_ICON, "");
                }

                // Left out when the list is empty, so the column stays NULL and getTheme keeps the
                // model's own list.
                if(bean.getIcons() != null && bean.getIcons().getIconsList() != null && bean.getIcons().getIconsList().size() > 0){
                    Gson gsonn = new Gson();
                    values.put(KEY_ICONS, gsonn.toJson(bean.getIcons().getIconsList()));
                }

                // Always written; getTheme ignores the value 1 when restoring.
                values.put(KEY_ICONS_SET, bean.getIcons().getIconsSet());

                // Taken from the Theme singleton rather than from bean, and written only when at
                // least one language was added.
                if(Theme.getInstance().getSettingsModel().getAddedLanguages().size() > 0){
                    Gson tested = new Gson();
                    values.put(KEY_LANGUAGES, tested.toJson(Theme.getInstance().getSettingsModel().getAddedLanguages()));
                }


                // The insert itself runs on the main thread through addingHandler
                Message message = new Message();
                message.obj = values;
                // The ContentValues pass to the main thread here, and this worker thread does not
                // touch them again.
                addingHandler.sendMessage(message);
            } catch (Exception e) {
                // When anything above throws, the error is logged and nothing is inserted, so the
                // previously stored theme is kept.
                LorvezaLogs.errorLog(e.getMessage());
            }
        });
        // Returns at once; the save completes only after the worker finishes and the main looper
        // handles the message.
        signUp.start();

    }

    /**
     * Runs the query on the caller's thread and copies every row onto the same bean, so with
     * several rows the last row's values win, and an empty table returns a fresh ThemeModel. An
     * exception in a row is logged and skips the rest of that row, while fields already set from
     * it stay.
     */
    public ThemeModel getTheme() {
        ThemeModel bean = new ThemeModel();
        final SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM " + TABLE_THEME, null);
        if (cursor.moveToFirst()) {
            while (cursor.isAfterLast() == false) {
                try {
                    // Each JSON column is parsed by its CreateTable index into the matching bean
                    // class.
                    bean.setSettings((new Gson()).fromJson(cursor.getString(1), ThemeModel.LorvezaSettingsBean.class));

                    bean.setColors((new Gson()).fromJson(cursor.getString(2), ThemeModel.ColorsBean.class));

                    bean.setVoiceSettings((new Gson()).fromJson(cursor.getString(3), ThemeModel.VoiceSettings.class));

                    bean.setSizesAndMeasures((new Gson()).fromJson(cursor.getString(4), ThemeModel.SizesAndMeasures.class));

                    bean.setPermissionsMessages((new Gson()).fromJson(cursor.getString(5), ThemeModel.PermissionsMessagesAndText.class));

                    bean.setActionParams((new Gson()).fromJson(cursor.getString(6), ThemeModel.ActionParams.class));

                    bean.setLiveChat((new Gson()).fromJson(cursor.getString(7), ThemeModel.LiveChat.class));

                    String bottomViewType = cursor.getString(8);
                    Log.i("TestLog", bottomViewType);
                    // Any stored text containing newDesign selects newDesign; everything else
                    // selects regular.
                    if (bottomViewType.contains("newDesign")){
                        bean.setBottomViewType(BottomView.BottomViewType.newDesign);
                    }else {
                        bean.setBottomViewType(BottomView.BottomViewType.regular);
                    }
                    bean.setSwitchableType((new Gson()).fromJson(cursor.getString(9), ThemeModel.SwitchableType.class));

                    bean.setExitOnBackpress((new Gson()).fromJson(cursor.getString(10), ThemeModel.backAction.class));

                    bean.setStatus((new Gson()).fromJson(cursor.getString(11), ThemeModel.inputStatus.class));

                    // A non-empty string image wins over the blob. The image is attached to the
                    // header of the current conversation language from Options, whatever language
                    // it was taken from when saved. This relies on colors having been set from
                    // column 2 above.
                    if (!cursor.getString(12).isEmpty()) {
                        bean.getColors().getHeader((new Options(this.context)).getConversationLanguage()).setImage(cursor.getString(12));

                    } else if (cursor.getBlob(13) != null && cursor.getBlob(13).length > 0) {
                        bean.getColors().getHeader((new Options(this.context)).getConversationLanguage()).setImage(convertToBitmap(cursor.getBlob(13)));
                    }

                    if (cursor.getBlob(14) != null && cursor.getBlob(14).length > 0) {
                        // Blobs are decoded to a Bitmap and wrapped as a BitmapDrawable; null and
                        // zero-length blobs leave the model's own icon in place.
                        bean.getIcons().setCloseIcon(convertToDrawable(convertToBitmap(cursor.getBlob(14))));
                    }

                    if (cursor.getBlob(15) != null && cursor.getBlob(15).length > 0) {
                        bean.getIcons().setHomeIcon(convertToDrawable(convertToBitmap(cursor.getBlob(15))));
                    }

                    if (cursor.getBlob(16) != null && cursor.getBlob(16).length > 0 && cursor.getBlob(17) != null && cursor.getBlob(17).length > 0) {
                        bean.getIcons().setMuteIcon(convertToDrawable(convertToBitmap(cursor.getBlob(16))), convertToDrawable(convertToBitmap(cursor.getBlob(17))));
                    }

                    if (cursor.getBlob(18) != null && cursor.getBlob(18).length > 0) {
                        bean.getIcons().setVideoCallIcon(convertToDrawable(convertToBitmap(cursor.getBlob(18))));
                    }

                    if (cursor.getBlob(19) != null && cursor.getBlob(19).length > 0) {
                        bean.getIcons().setSettingsIcon(convertToDrawable(convertToBitmap(cursor.getBlob(19))));
                    }

                    if (cursor.getBlob(20) != null && cursor.getBlob(20).length > 0) {
                        bean.getIcons().setMicIcon(convertToDrawable(convertToBitmap(cursor.getBlob(20))));
                    }

                    if (cursor.getBlob(21) != null && cursor.getBlob(21).length > 0) {
                        bean.getIcons().setKeyboardIcon(convertToDrawable(convertToBitmap(cursor.getBlob(21))));
                    }

                    if (cursor.getBlob(22) != null && cursor.getBlob(22).length > 0) {
                        bean.getIcons().setAttachmentIcon(convertToDrawable(convertToBitmap(cursor.getBlob(22))));
                    }

                    if(cursor.getString(23) != null && !cursor.getString(23).isEmpty()){
                        String liString = cursor.getString(23);
                        // The column is split into elements with org.json, then Gson parses each
                        // element's JSON text into a ToolbarIconsSettings.
                        org.json.JSONArray languagesJsonArray = new org.json.JSONArray(liString);
                        List<ThemeModel.ToolbarIconsSettings> languagesModels = new ArrayList<>();
                        if(languagesJsonArray  != null && languagesJsonArray.length() > 0){
                            for(int languagesIndex = 0; languagesIndex < languagesJsonArray.length(); languagesIndex++){
                                languagesModels.add((new Gson()).fromJson((languagesJsonArray.getString(languagesIndex)),ThemeModel.ToolbarIconsSettings.class));
                            }
                        }
                        bean.getIcons().setIconsList(languagesModels);
                    }

                    // The value 1 is never applied, so the model keeps its own value in that case;
                    // any other stored value, such as 3, replaces it.
                    if(cursor.getInt(24) != 1){
                        bean.getIcons().setIconsSet(cursor.getInt(24));
                    }

                    if(cursor.getString(25) != null && !cursor.getString(25).isEmpty()){
                        String liString = cursor.getString(25);
                        org.json.JSONArray languagesJsonArray = new org.json.JSONArray(liString);
                        List<SettingsModel.LanguagesModel> languagesModels = new ArrayList<>();
                        if(languagesJsonArray  != null && languagesJsonArray.length() > 0){
                            for(int languagesIndex = 0; languagesIndex < languagesJsonArray.length(); languagesIndex++){
                                languagesModels.add((new Gson()).fromJson((languagesJsonArray.getString(languagesIndex)),SettingsModel.LanguagesModel.class));
                            }
                        }
                        // The languages go to the Theme singleton's settings model, not to bean,
                        // matching where addTheme read them from.
                        Theme.getInstance().getSettingsModel().setAddedLanguages(languagesModels);
                    }

                } catch (Exception exception) {
                    LorvezaLogs.errorLog(exception.getMessage());
                }
                // Advanced outside the try, so a failing row cannot stop the loop from moving on.
                cursor.moveToNext();
            }
        }
        cursor.close();
        db.close();


        return bean;
    }

    private void deleteAllRecords() {
        final SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row; only addingHandler calls this, right before its
        // insert.
        db.delete(TABLE_THEME, null, null);
        db.close();
    }

    /**
     * A Drawable is rendered to a Bitmap and an Integer is decoded as a resource id. Any other
     * type, or a resource that BitmapFactory cannot decode, gives null.
     */
    private byte[] convertToByteArray(Object object) {

        Bitmap bitmap = null;
        if (object instanceof Drawable) {
            // The branch for older versions draws the same way but without the Math.max floor of
            // 1. A drawable reporting no size then makes createBitmap throw, which addTheme
            // catches and logs without saving.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                Drawable drawable = (Drawable) object;

                if (drawable instanceof BitmapDrawable) {
                    // A BitmapDrawable's own bitmap is used as is, at its stored size.
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else {
                    // Vectors and other drawables are drawn into an ARGB_8888 bitmap at their
                    // intrinsic pixel size. For example, a 24dp icon at density 3.0 becomes a
                    // 72x72 bitmap. Colour and shape drawables report no size (-1 or 0) and give
                    // a 1x1 bitmap.
                    bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                }

            } else {
                Drawable drawable = (Drawable) object;
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else {
                    bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                }

            }
        } else if (object instanceof Integer) {
            // Only bitmap resources decode here; BitmapFactory returns null for others such as
            // vector XML.
            bitmap = BitmapFactory.decodeResource(this.context.getResources(), (int) object);
        }

        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 0 has no effect and the bytes restore the
        // pixels exactly.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, outputStream);
        return outputStream.toByteArray();
    }

    private Bitmap convertToBitmap(byte[] bitmaps) {
        // Returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(bitmaps, 0, bitmaps.length);
    }

    private Drawable convertToDrawable(Bitmap bitmaps) {
        // Wrapping with the context's resources lets the drawable scale for the screen density.
        return new BitmapDrawable(this.context.getResources(), bitmaps);
    }
}
