/*
 * Handles the camera permission and the delivery of an ID scan result for a host Activity.
 * startScaning runs the permission check, which on Android 6.0 and later asks for CAMERA when it
 * is not yet granted. The host must forward its permission and activity results to
 * onPermissionResult and onActivityResult. A granted permission re-runs the check. A result with
 * request code 29 that carries an IdResult extra is parsed with Gson into a PersonalIdModel and
 * passed to backIdResult.
 */
package com.lorveza.bot.IDScanner;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.lorveza.bot.Models.PersonalIdModel;

public  class Scanner {
    public static final int ID_FRONT = 1;
    public static final int ID_BACK = 2;
    public static final int Passport = 3;
    public static final int ID_UAE_FRONT = 0;
    private static final int ID_SCANNER_BACK_REQUEST_CODE = 66;
    private static final int ID_SCANNER_UAE_FRONT_REQUEST_CODE = 67;
    private static final int ID_SCANNER_FRONT_REQUEST_CODE =  68;
    private static final int ID_SCANNER_PASSPORT = 65;
    private static final int ACCURA_ID_SCANNER = 29;
    private int type;
    private Activity activity;
    private setScannerCallback callback;
    /**
     * PERMISSION_CAMERA is the request code for the permission prompt, 322 unless
     * setCameraPermissionCode changes it. onPermissionResult matches against the same field, so
     * any change must happen before startScaning.
     */
    private int PERMISSION_CAMERA = 322, requestCode = 0;

    public Scanner(Activity activity,int type,setScannerCallback callback){
        this.activity = activity;
        this.type = type;
        this.callback = callback;
        initID();
    }
    public void startScaning(){
        checkForPermission();
    }
    private boolean checkForPermission(){
        boolean permission = true;
        // Below API 23 permissions are granted at install time, so the method returns true without
        // asking.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(ContextCompat.checkSelfPermission(activity,Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
                permission = false;
                ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.CAMERA},PERMISSION_CAMERA);
                return permission;
            }else {
                permission = true;
                return permission;
            }
        }else {
            return permission;
        }
    }
    public void onActivityResult (int requestCode, int resultCode, Intent data){
         // Only request code 29 is handled; a null intent, or one without IdResult, is ignored and
         // no callback runs.
         if(requestCode==ACCURA_ID_SCANNER){
            if(data != null) {
                if (data.hasExtra("IdResult")) {
                    String resultJason = data.getStringExtra("IdResult");
                    //Build Personal Model
                    PersonalIdModel personalIdModel = new Gson().fromJson(resultJason, PersonalIdModel.class);
                    if(callback != null)
                        callback.backIdResult(personalIdModel);
                }
            }
        }
    }
    public void onPermissionResult(int requestCode, @NonNull int[] grantResults){
        // Only grantResults[0] is checked because the request asks for a single permission; an
        // empty array means the prompt was interrupted.
        if(requestCode == PERMISSION_CAMERA && grantResults.length > 0){
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
                if(ContextCompat.checkSelfPermission(activity,Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
                        startScaning();
                }
            }
        }
    }

    public interface setScannerCallback{
        void frontIdResult(byte[] face, byte[] eubc,PersonalIdModel model);
        void backIdResult(PersonalIdModel model);
        void passprotResult(PersonalIdModel model);
    }

    /**
     * Lets the host choose a request code that does not clash with its own codes.
     */
    public void setCameraPermissionCode(int code){
        this.PERMISSION_CAMERA = code;
    }

    private void initID(){
    }
}
