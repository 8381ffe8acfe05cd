package com.cymera.carsapp.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.cymera.carsapp.view.extentions.startPermissionWarningScreen

/**
 * Runtime permissions: checkPermission reports at once when everything is granted, else asks;
 * the screen hands its onRequestPermissionsResult on to onRequestPermissionsResult here, which
 * reports for the request code the screen asked with.
 */
object PermissionUtil {

    interface PermissionListener {
        fun permissionGranted()

        fun permissionDenied()

        /**
         * A denied permission that Android will no longer ask for: shows the screen that leads
         * the user to the app's settings, named with [permission].
         */
        fun permissionNotAllowed(permission: String) {
            when (this) {
                is FragmentActivity -> startPermissionWarningScreen(permission)
                is Fragment -> startPermissionWarningScreen(permission)
            }
        }
    }

    fun checkPermission(
        activity: Activity,
        permission: String,
        requestCode: Int,
        permissionListener: PermissionListener
    ) = checkPermission(activity, arrayOf(permission), requestCode, permissionListener)

    fun checkPermission(
        activity: Activity,
        permissions: Array<String>,
        requestCode: Int,
        permissionListener: PermissionListener
    ) {
        if (isGranted(activity, permissions)) {
            permissionListener.permissionGranted()
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
        }
    }

    fun checkPermission(
        fragment: Fragment,
        permission: String,
        requestCode: Int,
        permissionListener: PermissionListener
    ) = checkPermission(fragment, arrayOf(permission), requestCode, permissionListener)

    /**
     * Asks through the fragment, so the result arrives in the fragment's own
     * onRequestPermissionsResult.
     */
    @Suppress("DEPRECATION")
    fun checkPermission(
        fragment: Fragment,
        permissions: Array<String>,
        requestCode: Int,
        permissionListener: PermissionListener
    ) {
        if (isGranted(fragment.requireContext(), permissions)) {
            permissionListener.permissionGranted()
        } else {
            fragment.requestPermissions(permissions, requestCode)
        }
    }

    /**
     * Results of other requests than [permissionRequestCode] are ignored. All granted gives
     * permissionGranted; otherwise permissionDenied, followed by permissionNotAllowed when a
     * denied permission can no longer be asked for.
     */
    fun onRequestPermissionsResult(
        permissionRequestCode: Int,
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray,
        activity: PermissionListener
    ) {
        if (requestCode != permissionRequestCode) return
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            activity.permissionGranted()
            return
        }
        activity.permissionDenied()

        val host: Activity = when (activity) {
            is Activity -> activity
            is Fragment -> activity.activity ?: return
            else -> return
        }
        val blocked = permissions.filterIndexed { index, permission ->
            permission != null && index < grantResults.size &&
                    grantResults[index] != PackageManager.PERMISSION_GRANTED &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(host, permission)
        }.filterNotNull()
        if (blocked.isNotEmpty()) {
            activity.permissionNotAllowed(StringUtil.getPermissionName(host, blocked.toTypedArray()))
        }
    }

    private fun isGranted(context: Context, permissions: Array<String>) =
        permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
}
