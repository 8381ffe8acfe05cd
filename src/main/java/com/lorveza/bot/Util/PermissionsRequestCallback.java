package com.lorveza.bot.Util;

/**
 * Outcomes reported by PermissionsController, each with the request code it was asked under.
 */
public interface PermissionsRequestCallback {
    void onPermissionsGranted(int requestCode);

    void onPermissionDenied(int requestCode);

    void onGpsEnabled(int requestCode);

    void onGpsDenied(int requestCode);
}
