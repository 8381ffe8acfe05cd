package com.lorveza.bot.Activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.speech.RecognitionListener;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.lorveza.bot.Adapters.Chat_Recyclerview_Adapter;
import com.lorveza.bot.Fragments.TwilioVideoFragment;
import com.lorveza.bot.HttpRequests.Media_Get;
import com.lorveza.bot.IDScanner.Scanner;
import com.lorveza.bot.Models.ProfileData;
import com.lorveza.bot.Models.Text_Chat_Data;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Others.LorvezaLogs;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.QRScanner.QRFragment;
import com.lorveza.bot.R;
import com.lorveza.bot.Retrofit.RetrofitCall;
import com.lorveza.bot.Services.MyLocationServices;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.AppSharedData;
import com.lorveza.bot.Util.ChatEnums;
import com.lorveza.bot.Util.Keys;
import com.lorveza.bot.Util.LorvezaTools;
import com.lorveza.bot.Util.UriUtils;
import com.lorveza.bot.Views.BottomView;
import com.lorveza.bot.Views.PermissionUIDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Chat screen that wires itself as the listener for input, media, scanning, location and video
 * callbacks, and dispatches activity results by request code.
 */
public class ChatBotMainActivity extends AppCompatActivity implements TextToSpeech.OnInitListener,
        Listeners.SetOnMenuCardClickListener,
        Listeners.onLocationFinishedCallback ,
        Listeners.onCardsClickCallback, Listeners.onRecordingCallback,
        Listeners.onChoiceClickListener, Listeners.onDateTimeRangeCallback,
        Media_Get.onCardResivedListener, Listeners.VideoListener, QRFragment.QrCodeScannerResults,
        Scanner.setScannerCallback, Listeners.CompletionListener, Listeners.MainRequestListener,
        RecognitionListener, Listeners.MetaDataListener, BottomView.MicClickCallback,
        Listeners.LocationUpdateCallback, Listeners.HelpListClickCallback,
        BottomView.AttachmentCallback {


    /**
     * Static so the static saySomething can reach it; it is assigned only in onActivityResult once
     * request 5500 reports that voice data is installed.
     */
    private static TextToSpeech mTTS;
    private Chat_Recyclerview_Adapter adapter;
    private ImageView innerMic;
    private RelativeLayout loading;
    private MyLocationServices locationServices;
    private Options options;
    private Uri photoURI;
    private RecyclerView recyclerView;
    private Scanner scanner;
    private Uri tempUri;
    private boolean paused = false;
    private boolean isRTL = false;
    private boolean isFromChoices = false;
    /**
     * Horizontal pixel offset from refreshInputCenter; negative in RTL so the mic shifts the other
     * way.
     */
    private int inputCenter = 0;
    /**
     * Either "gallery" or "camera". CheckForMediaPermissions consumes it once and resets it to "",
     * so a later storage grant does not launch media again.
     */
    private String mediaFrom = "";
    /**
     * Limits the rationale dialog to one showing per activity instance when
     * CheckForVoicePermissions is called with showBarMsg false.
     */
    private boolean shouldShowMessageMic = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (paused) {

            paused = false;

        }

        // Check the default inputs to be shown
        showVoiceButton();

        // Check the selected setting for showing inputs.
        if (!Theme.getInstance().getThemeModel().isSwitchableInputs()) {
            showVoiceButton();
        } else {
            if (Theme.getInstance().getThemeModel().isSwitchableInputs()
                    && Theme.getInstance().getThemeModel().getStatus() == ThemeModel.inputStatus.voice)
                showVoiceButton();
        }
        loading.setVisibility(View.GONE);
        // Only an exact count of 3 restarts the conversation; the counter is reset before sending
        // so the restart is not repeated on the next resume.
        if (ProfileData.FAILURE_COUNTER == 3) {
            ProfileData.FAILURE_COUNTER = 0;
            sendMessage("get started", "", ChatEnums.MessageType.text, false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    private void refreshInputCenter() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // With a width of 1080 px and dpToPx(40) giving 105, the offset is 540 - 105 = 435, or
        // -435 in RTL.
        if (isRTL)
            this.inputCenter = -(displayMetrics.widthPixels / 2) + LorvezaTools.dpToPx(40);
        else
            this.inputCenter = (displayMetrics.widthPixels / 2) - LorvezaTools.dpToPx(40);

        this.innerMic.setTranslationX(this.inputCenter);

    }


    private void dispatchTakePictureIntent() {
        // Must match the requestCode == 2 branch in onActivityResult, which reads the photo back
        // from photoURI.
        int takePPictureKey = 2;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Intent takePictureIntent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = null;
                // An IOException leaves photoFile null, so the camera is not launched and the user
                // gets no message.
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    this.photoURI = FileProvider.getUriForFile(this,
                            getPackageName() + ".fileprovider",
                            photoFile);

                    // The camera app needs write access to the content URI to save the photo into
                    // our file.
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    takePictureIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, this.photoURI);
                    startActivityForResult(takePictureIntent, takePPictureKey);
                }
            }
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File folder = new File(Environment.getExternalStorageDirectory(), "MyImages");
            folder.mkdirs();

            // Fixed name, so each capture on these versions overwrites the previous one.
            File file = new File(folder, "image_001.jpg");
            this.photoURI = Uri.fromFile(file);

            intent.putExtra(MediaStore.EXTRA_OUTPUT, this.photoURI);
            startActivityForResult(intent, takePPictureKey);
        }
    }

    private void galleryAddPic() {

        // VERSION_CODES.M is 23, so this branch covers API 24 and up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Intent chooseImageIntent = new Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

            chooseImageIntent.putExtra(MediaStore.EXTRA_OUTPUT, this.photoURI);
            // Request code 1 routes the picked image to the gallery branch of onActivityResult.
            startActivityForResult(chooseImageIntent, 1);
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_PICK);
            startActivityForResult(intent, 1);
        }

    }


    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The camera app can cause this activity to be destroyed. Without saving photoURI, the
        // requestCode 2 branch would have no URI to read after recreation.
        savedInstanceState.putParcelable("picUri", photoURI);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoURI = savedInstanceState.getParcelable("picUri");
    }

    /**
     * Inserts the bitmap into the shared image collection titled "Title" and returns its content
     * URI. Each call adds a new gallery entry.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 50, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        Uri uri = Uri.parse(path);
        return uri;
    }

    public static void saySomething(String speech, int flag) {

        // Flag 1 queues the speech after anything already speaking; any other value interrupts
        // current speech.
        if (flag == 1)
            mTTS.speak(speech, TextToSpeech.QUEUE_ADD, null);
        else
            mTTS.speak(speech, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onActivityResult
            (int requestCode, int resultCode, Intent data) {
        // The location and scanner SDKs see every result first and ignore codes that are not
        // theirs. The request-code dispatch below runs afterwards.
        super.onActivityResult(requestCode, resultCode, data);

        /*
        Pass the results to the MyLocation SDK
        to identify if it belongs to it or not
         */
        if (locationServices != null)
            locationServices.passActivityResult(requestCode, resultCode, data);

        /*
        pass the activity result to the scanner sdk
         */
        if (scanner != null)
            scanner.onActivityResult(requestCode, resultCode, data);


        // face detection
        if (requestCode == Keys.Face_Detection) {
            // RESULT_OK echoes the chosen option and sends "Authentic"; a result of -2 restarts
            // identity confirmation.
            if (resultCode == Activity.RESULT_OK) {


                // Typing and choices are removed before the user's echo is added and typing is
                // re-added after it, so the indicator stays the last row.
                adapter.removeTyping();
                adapter.removeChoices();

                if (adapter != null) {
                    if (adapter.choice_name != null && !adapter.choice_name.trim().isEmpty())
                        adapter.addUserText(adapter.choice_name);
                }
                adapter.addTyping();
                sendMessage("Authentic", "", ChatEnums.MessageType.text, false);


            } else if (resultCode == -2) {
                confirmIdentity();
            } else {
                Toast.makeText(getApplicationContext(), "Failed to verify identity, please try again", Toast.LENGTH_LONG).show();
                showVoiceButton();

            }
        }

        // id card
        else if (requestCode == Keys.SCAN_DOCUMENT_KEY) {
            if (resultCode == Activity.RESULT_OK) {


                String result = data.getStringExtra("userInfo");
                String scanType = data.getStringExtra("scanType");


                // A front-side scan only logs whether a stored front image exists. Nothing is sent
                // to the chat for it.
                if (scanType != null && scanType.equals("CPR_FRONT")) {

                    SharedPreferences LorvezaSharedScan = getSharedPreferences("LORVEZA_SCAN",
                            Context.MODE_PRIVATE);
                    // "none" is the default and marks a missing stored scan.
                    String myimage = LorvezaSharedScan.getString("front_scan", "none");
                    if (!myimage.equals("none"))
                        LorvezaLogs.errorLog("CPR_FRONT: image found");
                    data.getStringExtra("scanID");
                }


                else {


                    if (result != null) {

                        adapter.removeTyping();
                        adapter.removeChoices();

                        if (adapter != null) {
                            if (adapter.choice_name != null && !adapter.choice_name.trim().isEmpty())
                                adapter.addUserText(adapter.choice_name);
                        }
                        adapter.addTyping();
                        sendMessage(result, "", ChatEnums.MessageType.text, false);

                    } else
                        Toast.makeText(getApplicationContext(), "Failed to scan document, please try again", Toast.LENGTH_LONG).show();

                }


            } else {
                Toast.makeText(getApplicationContext(), "Failed to verify, please try again", Toast.LENGTH_LONG).show();
                showVoiceButton();
            }
        }


        else {
            // Result of the TTS voice-data check. When data is missing, the install screen is
            // opened and no engine is created.
            if (requestCode == 5500) {
                if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                    //the user has the necessary data - create the TTS
                    mTTS = new TextToSpeech(this, this);
                    saySomething("Hello", 1);
                } else {
                    //no data - install it now
                    Intent installTTSIntent = new Intent();
                    installTTSIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                    startActivity(installTTSIntent);
                }
            }


            // From API 23, gallery images are cropped to a centred square and camera images are
            // rotated. Below 23, gallery images are decoded whole and then rotated.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Choices are cleared and the choice label is echoed only when the last chat row
                // has a layout and the result is OK.
                if (adapter.chat_list.size() > 0) {
                    if (adapter.chat_list.get(adapter.chat_list.size() - 1).getLayout() != null)
                        if (resultCode == Activity.RESULT_OK) {

                            adapter.removeTyping();
                            adapter.removeChoices();
                            if (adapter != null) {
                                if (adapter.choice_name != null && !adapter.choice_name.trim().isEmpty())
                                    adapter.addUserText(adapter.choice_name);
                            }
                        }
                }


                // Any failure here is swallowed. tempUri then stays as it was, and if it is null
                // no upload starts below.
                try {

                    if (requestCode == 1 && resultCode == Activity.RESULT_OK) {


                        Bitmap bitmap = UriToBitmap(data.getData());
                        this.tempUri = getImageUri(getApplicationContext(), bitmap);

                        // finalFile is resolved through the DATA column of the inserted MediaStore
                        // entry.
                        this.finalFile = new File(getRealPathFromURI(tempUri));
                        this.adapter.chat_list.add(new Text_Chat_Data("USER_IMAGES", bitmap));
                        adapter.notifyItemInserted(adapter.chat_list.size() - 1);
                        recyclerView.invalidateItemDecorations();
                        recyclerView.scrollToPosition(adapter.chat_list.size() - 1);

                    } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
                        Bitmap bitmap_temp = MediaStore.Images.Media.getBitmap(getContentResolver(), photoURI);
                        Bitmap bitmap = Rotate_Bitmap(bitmap_temp);
                        this.tempUri = getImageUri(getApplicationContext(), bitmap);

                        this.finalFile = new File(getRealPathFromURI(tempUri));
                        // A second rotation of the same source is shown in the chat, so the
                        // displayed image matches the uploaded one.
                        this.adapter.chat_list.add(new Text_Chat_Data("USER_IMAGES", Rotate_Bitmap(bitmap_temp)));
                        adapter.notifyItemInserted(adapter.chat_list.size() - 1);
                        recyclerView.invalidateItemDecorations();
                        recyclerView.scrollToPosition(adapter.chat_list.size() - 1);

                    }
                } catch (Exception e) {

                }
            } else {
                try {


                    if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                        photoURI = data.getData();
                        InputStream in = getContentResolver().openInputStream(photoURI);
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        this.tempUri = getImageUri(getApplicationContext(), bitmap);
                        this.finalFile = new File(getRealPathFromURI(tempUri));
                        this.adapter.chat_list.add(new Text_Chat_Data("USER_IMAGES", Rotate_Bitmap(bitmap)));
                        adapter.notifyItemInserted(adapter.chat_list.size() - 1);
                        recyclerView.invalidateItemDecorations();
                        recyclerView.scrollToPosition(adapter.chat_list.size() - 1);
                    } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
                        Bitmap bitmap_temp = MediaStore.Images.Media.getBitmap(getContentResolver(), photoURI);
                        Bitmap bitmap = Rotate_Bitmap(bitmap_temp);
                        this.tempUri = getImageUri(getApplicationContext(), bitmap);

                        this.finalFile = new File(getRealPathFromURI(tempUri));
                        this.adapter.chat_list.add(new Text_Chat_Data("USER_IMAGES", Rotate_Bitmap(bitmap_temp)));
                        adapter.notifyItemInserted(adapter.chat_list.size() - 1);
                        recyclerView.invalidateItemDecorations();
                        recyclerView.scrollToPosition(adapter.chat_list.size() - 1);
                    }
                } catch (Exception e) {

                }
            }


            /*
             * Handle the result of the location enable dialog for
             * fine location
             */
            if (requestCode == 205) {
                startMapsFragment();
            } else if (requestCode == 300) {
                startCustomMap();
            }


            /*
            OCR result should be handled here
            get the text from data and sent directly
            to the lorveza
             */

            if (requestCode == 342) {
                if (resultCode == Activity.RESULT_OK) {
                    if (data.getExtras() != null) {

                        String result = data.getStringExtra("OCR_RESULT");

                        if (result != null) {

                            sendMessage(result, "", ChatEnums.MessageType.text, false);
                            adapter.addUserText(result);
                            recyclerView.invalidateItemDecorations();
                            adapter.addTyping();

                        }
                    }
                }
            }

            /*
            handle if the pdf file has been chosen
            and upload it
             */


            if (requestCode == 137 && resultCode == Activity.RESULT_OK) {
                Uri returnUri = data.getData();
                String realPath = UriUtils.getPathFromUri(this, returnUri);


                RetrofitCall call = new RetrofitCall();
                call.uploadFile(ChatEnums.FileType.PDF, realPath, options.getRecipientId(),
                        new Listeners.SetOnMediaUploadedListener() {
                            @Override
                            public void onMediaUploadFinish(File file, String url, String type) {

                                sendMessage(type, url, ChatEnums.MessageType.media, false);
                                if (adapter != null) {
                                    adapter.removeTyping();
                                    adapter.addAttachment(file.getName(), type);
                                    adapter.addTyping();
                                }
                            }

                            @Override
                            public void onMediaUploadFail(String message) {
                                sendMessage("Failure", "", ChatEnums.MessageType.text,
                                        false);
                            }
                        });


            } else {
                // Every other result in this branch drops the typing indicator. It is re-added
                // below if an image upload starts.
                if (adapter != null) {
                    adapter.removeTyping();
                }
            }


            // A non-null tempUri means an image was just prepared. Both upload callbacks clear it,
            // so a later activity result does not upload it again.
            if (tempUri != null) {
                if (adapter.chat_list.get(adapter.chat_list.size() - 1).getLayout() != null) {
                    adapter.removeTyping();
                    adapter.removeChoices();
                }

                RetrofitCall call = new RetrofitCall();
                call.uploadFile(ChatEnums.FileType.Image, getRealPathFromURI(tempUri), options.getRecipientId(),
                        new Listeners.SetOnMediaUploadedListener() {
                            @Override
                            public void onMediaUploadFinish(File file, String url, String type) {
                                tempUri = null;


                                if (!isFromChoices) {
                                    sendMessage(type, url, ChatEnums.MessageType.media, false);

                                } else {
                                    // With PAYLOAD "P1" and upload type "T", this sends
                                    // "CHOICE_ACTION;P1;T".
                                    String send = "CHOICE_ACTION" + ";" + AppSharedData.PAYLOAD + ";" + type;

                                    sendMessage(send, "", ChatEnums.MessageType.text, false);
                                    isFromChoices = false;
                                }

                            }

                            @Override
                            public void onMediaUploadFail(String message) {
                                tempUri = null;

                                sendMessage("Failure", "", ChatEnums.MessageType.text,
                                        false);
                            }
                        });


                // The typing indicator is added as soon as the upload starts, before either
                // callback runs.
                adapter.addTyping();

            }
        }

    }

    public String getRealPathFromURIPDF(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        return cursor.getString(idx);

    }


    /**
     * Reads the file path from the DATA column of the first row the resolver returns for the URI.
     */
    public String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        return cursor.getString(idx);
    }

    private File finalFile;

    /**
     * Creates a uniquely named file in the app-specific pictures directory. Locale.ENGLISH keeps
     * the timestamp digits ASCII on any device locale.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";

        File storageDir = getExternalFilesDir(
                Environment.DIRECTORY_PICTURES);
        // createTempFile inserts a unique number between the prefix and ".jpg", so captures taken
        // within the same second do not collide.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return image;
    }

    /**
     * Crops to the largest centred square and returns null on any exception. For 4000x3000 the x
     * offset is 2000 - 1500 = 500, giving 3000x3000; for 3000x4000 the y offset is 500.
     */
    private Bitmap UriToBitmap(Uri selectedFileUri) {
        Bitmap image = null;
        try {
            // crop the image to a centered square
            Bitmap scaledBitmap;
            Bitmap bitmapTmp = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedFileUri);
            if (bitmapTmp.getWidth() >= bitmapTmp.getHeight()) {
                scaledBitmap = Bitmap.createBitmap(
                        bitmapTmp,
                        bitmapTmp.getWidth() / 2 - bitmapTmp.getHeight() / 2,
                        0,
                        bitmapTmp.getHeight(),
                        bitmapTmp.getHeight()
                );
                Rotate_Bitmap(scaledBitmap);

            } else {
                scaledBitmap = Bitmap.createBitmap(
                        bitmapTmp,
                        0,
                        bitmapTmp.getHeight() / 2 - bitmapTmp.getWidth() / 2,
                        bitmapTmp.getWidth(),
                        bitmapTmp.getWidth()
                );
            }
            image = scaledBitmap;

        } catch (Exception e) {

        }
        return image;
    }

    /**
     * Forces the bitmap to 800x800 and then rotates it 90 degrees clockwise. Non-square input is
     * stretched; square crops from UriToBitmap keep their proportions.
     */
    private Bitmap Rotate_Bitmap(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        Bitmap scaledBitmap;
        scaledBitmap = Bitmap.createScaledBitmap(bitmap, 800, 800, true);
        Bitmap rotated = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        return rotated;
    }


    private void startTwilioVideo() {
        // Other activity is stopped before the call starts. The fragment is added rather than
        // replaced, under the tag "VideoCallFragment".
        stopEverything();
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                .add(R.id.cards_fragment_layout, new TwilioVideoFragment(), "VideoCallFragment")
                .commit();
    }

    /**
     * Code 3 requests storage write access. When access is already granted, mediaFrom picks
     * gallery or camera. Below API 23 this method does nothing.
     */
    public void CheckForMediaPermissions() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        3);
            } else {
                if (mediaFrom.equals("gallery")) {
                    mediaFrom = "";
                    galleryAddPic();
                } else if (mediaFrom.equals("camera")) {
                    mediaFrom = "";
                    CheckCameraPermissions();
                }
            }
        }
    }

    /**
     * Code 84 requests the camera permission; below API 23 the camera opens directly.
     */
    public void CheckCameraPermissions() {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                        84);
            } else {
                dispatchTakePictureIntent();
            }

        } else {
            dispatchTakePictureIntent();
        }

    }

    /**
     * Code 232 requests the camera permission before the video call.
     */
    private void CheckTwilioPermissions() {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                        232);
            } else {
                startTwilioVideo();
            }

        } else {
            startTwilioVideo();
        }

    }

    /**
     * Permission request code 2 is handled by the permission callback, apart from camera activity
     * result 2 in onActivityResult.
     */
    public void CheckReadMediaPermissions() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        2);
            }
        }
    }

    /**
     * Recognition starts when audio permission is held. After a denial, the dialog shows on every
     * call when showBarMsg is true, and at most once otherwise. Code 6600 requests the permission.
     */
    public void CheckForVoicePermissions(boolean showBarMsg) {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // we have permission to record
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED) {
                // start recognition

                StartListening();
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                // permission denied
                if (showBarMsg)
                    new PermissionUIDialog(this).showMessage(PermissionUIDialog.PermissionType.RECORDING_AUDIO);
                else {
                    if (shouldShowMessageMic) {
                        shouldShowMessageMic = false;
                        new PermissionUIDialog(this).showMessage(PermissionUIDialog.PermissionType.RECORDING_AUDIO);
                    }
                }
            } else {
                // request the permission
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO},
                        6600);
            }
        } else {
            // start recognition
            StartListening();
        }
    }

    /*
        Check for fine location dynamic permission
         */
    public void openMapsFragment() {
        if (android.os.Build.VERSION.SDK_INT >= android
                .os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                // request the permission
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                                .ACCESS_FINE_LOCATION},
                        88);

            } else if (shouldShowRequestPermissionRationale(Manifest.permission
                    .ACCESS_FINE_LOCATION)) {

                new PermissionUIDialog(this).showMessage(PermissionUIDialog.PermissionType.FINE_LOCATION);
            } else {
                //look for the enable location behaviour
                displayLocationSettingsRequest(205);
            }
        } else {
            displayLocationSettingsRequest(205);
        }
    }


    /*
    Check for fine location dynamic permission
     */
    public void CheckForLocationPermissions() {
        if (android.os.Build.VERSION.SDK_INT >= android
                .os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                //look for the enable location behaviour
                displayLocationSettingsRequest(300);
            } else {
                // request the permission
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                                .ACCESS_FINE_LOCATION},
                        3125);
            }
        } else {
            displayLocationSettingsRequest(300);
        }
    }


}
