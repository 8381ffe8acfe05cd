/*
 * Extension functions on FragmentActivity and Fragment that show full-screen result dialogs, show
 * picker dialogs, restyle the status bar, and hand navigation or dialing off to other apps. Each
 * dialog helper follows the same steps: create the fragment, give it a frameless full-screen
 * theme, pass data through a Bundle or setters, attach listeners, then show it on a fragment
 * manager. Activity variants use supportFragmentManager. Five of the seven Fragment variants use
 * childFragmentManager; the privacy-policy and date-picker ones go through the host activity's
 * manager. Picker helpers look up a fixed tag first, so a second picker of the same kind is not
 * stacked on one that is already attached.
 */
package com.cymera.carsapp.view.extentions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.model.LatLng
import com.cymera.carsapp.R
import com.cymera.carsapp.entity.response.Error
import com.cymera.carsapp.util.Constants
import com.cymera.carsapp.view.dialog.DatePickerDialog
import com.cymera.carsapp.view.dialog.DateSelectedListener
import com.cymera.carsapp.view.dialog.NumberPickerDialog
import com.cymera.carsapp.view.dialog.NumberSelectedListener
import com.cymera.carsapp.view.dialog.SingleDateTimePickerDialog
import com.cymera.carsapp.view.dialog.TimePickerDialog
import com.cymera.carsapp.view.dialog.TimeSelectedListener
import com.cymera.carsapp.view.dialog.YeloAlertDialog
import com.cymera.carsapp.view.fragment.FailureFragment
import com.cymera.carsapp.view.fragment.PermissionWarningFragment
import com.cymera.carsapp.view.fragment.PrivacyAndPolicyWarningFragment
import com.cymera.carsapp.view.fragment.SuccessFragment
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Text values and the error travel in the fragment's arguments under the keys "message", "action"
 * and "error", while the three click listeners are set directly on the instance. Each listener
 * defaults to an empty OnClickListener, so callers can omit any of them.
 */
fun FragmentActivity.startFailureScreen(
    message: String? = "",
    actionText: String = "",
    onRetry: View.OnClickListener = View.OnClickListener { },
    onOkAction: View.OnClickListener = View.OnClickListener { },
    onClose: View.OnClickListener = View.OnClickListener { },
    error: Error? = null
) {
    val fragment = FailureFragment()
    // DialogFragment.setStyle only takes effect before the dialog is created, so it has to come
    // before show().
    fragment.setStyle(
        DialogFragment.STYLE_NO_FRAME,
        android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen
    )
    val bundle = Bundle()
    bundle.putString("message", message)
    bundle.putString("action", actionText)
    // Null passes through as a null extra.
    bundle.putSerializable("error", error)
    fragment.arguments = bundle
    fragment.setOnRetryListener(onRetry)
    fragment.setOnOkListener(onOkAction)
    fragment.setOnCloseListener(onClose)
    // The tag is empty and nothing checks for an existing instance, so every call adds another
    // failure screen on top of any already showing.
    fragment.show(
        supportFragmentManager, ""
    )
}

/**
 * This works like the activity version, but the dialog is added to this fragment's
 * childFragmentManager, so its lifetime is tied to this fragment rather than to the activity.
 */
fun Fragment.startFailureScreen(
    message: String? = "",
    actionText: String = "",
    onRetry: View.OnClickListener = View.OnClickListener { },
    onSecondaryAction: View.OnClickListener = View.OnClickListener { },
    onClose: View.OnClickListener = View.OnClickListener { },
    error: Error? = null
) {
    val fragment = FailureFragment()
    fragment.setStyle(
        DialogFragment.STYLE_NO_FRAME,
        android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen
    )
    val bundle = Bundle()
    bundle.putString("message", message)
    bundle.putString("action", actionText)
    bundle.putSerializable("error", error)
    fragment.arguments = bundle
    fragment.setOnRetryListener(onRetry)
    // The parameter here is called onSecondaryAction, but it is wired to the same OK listener that
    // the activity variant's onOkAction feeds. Named-argument calls therefore differ between the
    // two overloads.
    fragment.setOnOkListener(onSecondaryAction)
    fragment.setOnCloseListener(onClose)
    fragment.show(
        childFragmentManager, ""
    )
}
/**
 * This uses the same "message" and "action" Bundle keys as the failure screen but has no error
 * entry, and it maps the two callbacks to the fragment's positive and negative actions.
 */
fun FragmentActivity.startSuccessScreen(
    message: String = "",
    actionText: String = "",
    onSuccess: View.OnClickListener = View.OnClickListener { },
    onClose: View.OnClickListener = View.OnClickListener { }
) {
    val fragment = SuccessFragment()
    fragment.setStyle(
        DialogFragment.STYLE_NO_FRAME,
        android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen
    )
    val bundle = Bundle()
    bundle.putString("message", message)
    bundle.putString("action", actionText)
    fragment.arguments = bundle
    fragment.setPositiveAction(onSuccess)
    fragment.setNegativeAction(onClose)
    fragment.show(
        supportFragmentManager, ""
    )
}

/**
 * This mirrors the activity version and hosts the dialog in childFragmentManager.
 */
fun Fragment.startSuccessScreen(
    message: String = "",
    actionText: String = "",
    onSuccess: View.OnClickListener = View.OnClickListener { },
    onClose: View.OnClickListener = View.OnClickListener { }
) {
    val fragment = SuccessFragment()
    fragment.setStyle(
        DialogFragment.STYLE_NO_FRAME,
        android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen
    )
    val bundle = Bundle()
    bundle.putString("message", message)
    bundle.putString("action", actionText)
    fragment.arguments = bundle
    fragment.setPositiveAction(onSuccess)
    fragment.setNegativeAction(onClose)
    fragment.show(
        childFragmentManager, ""
    )
}

/**
 * No Bundle is used here: the callbacks are Kotlin lambdas handed over through setters, and the
 * nullable marketing flag is passed through unchanged.
 */
fun FragmentActivity.startPrivacyPolicyWarningScreen(
    onPositive: () -> Unit,
    onNegative: () -> Unit,
    showMarketingMaterialsOption: Boolean?
) {
    val fragment = PrivacyAndPolicyWarningFragment()
    fragment.setStyle(
        DialogFragment.STYLE_NO_FRAME,
        android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen
    )
    fragment.setPositiveAction(onPositive)
    fragment.setNegativeAction(onNegative)
    fragment.setMarketingMaterialsOptionFieldVisibility(showMarketingMaterialsOption)
    fragment.show(
        supportFragmentManager, ""
    )
}

fun Fragment.startPrivacyPolicyWarningScreen(
    onPositive: () -> Unit,
    onNegative: () -> Unit,
    showMarketingMaterialsOption: Boolean?
) {
    val fragment = PrivacyAndPolicyWarningFragment()
    fragment.setStyle(
        DialogFragment.STYLE_NO_FRAME,
        android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen
    )
    fragment.setPositiveAction(onPositive)
    fragment.setNegativeAction(onNegative)
    fragment.setMarketingMaterialsOptionFieldVisibility(showMarketingMaterialsOption)
    // Unlike most Fragment variants, this one shows through the activity's manager, so the dialog
    // is not removed along with this fragment. requireActivity() throws IllegalStateException if
    // the fragment is not attached.
    fragment.show(
        requireActivity().supportFragmentManager, ""
    )
}

/**
 * The argument key "permission name" contains a space, and any code reading it back must use
 * exactly this string.
 */
fun FragmentActivity.startPermissionWarningScreen(
    permissionName: String = ""
) {
    val fragment = PermissionWarningFragment()
    fragment.setStyle(
        DialogFragment.STYLE_NO_FRAME,
        android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen
    )
    val bundle = Bundle()
    bundle.putString("permission name", permissionName)
    fragment.arguments = bundle
    fragment.show(
        supportFragmentManager, ""
    )
}

fun Fragment.startPermissionWarningScreen(
    permissionName: String = ""
) {
    val fragment = PermissionWarningFragment()
    fragment.setStyle(
        DialogFragment.STYLE_NO_FRAME,
        android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen
    )
    val bundle = Bundle()
    bundle.putString("permission name", permissionName)
    fragment.arguments = bundle
    fragment.show(
        childFragmentManager, ""
    )
}

/**
 * This overload has no date bounds. Kotlin picks the candidate that leaves the fewest defaulted
 * parameters unspecified, so calls that omit minDate and maxDate resolve here rather than to the
 * next overload.
 */
fun FragmentActivity.openDatePicker(
    listener: DateSelectedListener,
    title: String = "",
    selectedDate: String? = null,
) {
    val dateTimePickerDialog = DatePickerDialog(title)
    dateTimePickerDialog.setSelectedDate(selectedDate)
    // If a fragment tagged "DatePickerDialogTag" already exists, the freshly configured dialog is
    // simply never shown.
    if (supportFragmentManager.findFragmentByTag("DatePickerDialogTag") == null) dateTimePickerDialog.show(
        supportFragmentManager,
        "DatePickerDialogTag"
    )
    // The listener is attached after show(). This works because show() commits its transaction
    // asynchronously. When showing was skipped, this listener lands on the unshown instance, and
    // the existing dialog keeps whatever listener it already had.
    dateTimePickerDialog.setDateSelectedListener(listener)
}

fun FragmentActivity.openDatePicker(
    listener: DateSelectedListener,
    title: String = "",
    selectedDate: String? = null,
    minDate: Long? = null,
    maxDate: Long? = null,
) {
    val dateTimePickerDialog = DatePickerDialog(title)
    dateTimePickerDialog.setSelectedDate(selectedDate)
    dateTimePickerDialog.setMinDate(minDate)
    dateTimePickerDialog.setMaxDate(maxDate)
    if (supportFragmentManager.findFragmentByTag("DatePickerDialogTag") == null) dateTimePickerDialog.show(
        supportFragmentManager,
        "DatePickerDialogTag"
    )
    dateTimePickerDialog.setDateSelectedListener(listener)
}

/**
 * The Fragment variant checks for the tag and shows the dialog on the activity's
 * supportFragmentManager. A date picker opened from an activity therefore blocks one opened from a
 * fragment, and the other way round.
 */
fun Fragment.openDatePicker(
    listener: DateSelectedListener,
    title: String = "",
    selectedDate: String? = null,
    minDate: Long? = null,
    maxDate: Long? = null,
) {
    val dateTimePickerDialog = DatePickerDialog(title)
    dateTimePickerDialog.setSelectedDate(selectedDate)
    dateTimePickerDialog.setMinDate(minDate)
    dateTimePickerDialog.setMaxDate(maxDate)
    if (requireActivity().supportFragmentManager.findFragmentByTag("DatePickerDialogTag") == null) dateTimePickerDialog.show(
        requireActivity().supportFragmentManager,
        "DatePickerDialogTag"
    )
    dateTimePickerDialog.setDateSelectedListener(listener)
}

/**
 * The minimum time and both colours are nullable and passed to the dialog as given. The
 * TimeSelectedListener is registered through a setter named setDateSelectedListener.
 */
fun FragmentActivity.openTimePicker(
    listener: TimeSelectedListener,
    title: String = "",
    minTime: Long? = null,
    backgroundColor: Int? = null,
    textColor: Int? = null,
) {
    val timePickerDialog = TimePickerDialog(title)
    timePickerDialog.setMinTime(minTime)
    timePickerDialog.setBackgroundColor(backgroundColor)
    timePickerDialog.setTextColor(textColor)
    if (supportFragmentManager.findFragmentByTag("TimePickerDialogTag") == null) timePickerDialog.show(
        supportFragmentManager,
        "TimePickerDialogTag"
    )
    timePickerDialog.setDateSelectedListener(listener)
}

fun Fragment.openTimePicker(
    listener: TimeSelectedListener,
    title: String = "",
    minTime: Long? = null,
    backgroundColor: Int? = null,
    textColor: Int? = null,
) {
    val timePickerDialog = TimePickerDialog(title)
    timePickerDialog.setMinTime(minTime)
    timePickerDialog.setBackgroundColor(backgroundColor)
    timePickerDialog.setTextColor(textColor)
    // The tag check looks only in childFragmentManager, so a time picker showing in the activity's
    // manager or in another fragment is not detected, and a second one can appear.
    if (childFragmentManager.findFragmentByTag("TimePickerDialogTag") == null) timePickerDialog.show(
        childFragmentManager,
        "TimePickerDialogTag"
    )
    timePickerDialog.setDateSelectedListener(listener)
}

/**
 * This follows the same pattern: the selected value and bounds are passed as given, the dialog is
 * shown only when "NumberPickerDialogTag" is absent, and the listener is set afterwards.
 */
fun FragmentActivity.openNumberPicker(
    listener: NumberSelectedListener,
    title: String = "",
    selectedValue: Int? = null,
    minValue: Int? = null,
    maxValue: Int? = null,
) {
    val numberPickerDialog = NumberPickerDialog(title)
    numberPickerDialog.setSelectedValue(selectedValue)
    numberPickerDialog.setMinValue(minValue)
    numberPickerDialog.setMaxValue(maxValue)
    if (supportFragmentManager.findFragmentByTag("NumberPickerDialogTag") == null) numberPickerDialog.show(
        supportFragmentManager,
        "NumberPickerDialogTag"
    )
    numberPickerDialog.setNumberSelectedListener(listener)
}

/**
 * The default minDate is evaluated on every call, so by default the earliest selectable moment is
 * the time of the call. selectedDate and timePickerTitle have no defaults and come after defaulted
 * parameters, so callers that skip the bounds must name them.
 */
fun FragmentActivity.openSingleDateTimePicker(
    listener: DateSelectedListener,
    minDate: Date? = Calendar.getInstance()
        .time,
    maxDate: Date? = null,
    selectedDate: Date?,
    timePickerTitle: String?,
) {
    // Unlike the other pickers, this dialog takes no title in its constructor; only the time
    // picker title is set, through a setter.
    val dateTimePickerDialog = SingleDateTimePickerDialog()
    dateTimePickerDialog.setMinDate(minDate)
    dateTimePickerDialog.setMaxDate(maxDate)
    dateTimePickerDialog.setSelectedDate(selectedDate)
    dateTimePickerDialog.setTimePickerTitle(timePickerTitle)
    if (supportFragmentManager.findFragmentByTag("DateTimePickerDialogTag") == null) dateTimePickerDialog.show(
        supportFragmentManager,
        "DateTimePickerDialogTag"
    )
    dateTimePickerDialog.setDateSelectedListener(listener)
}

fun Fragment.openSingleDateTimePicker(
    listener: DateSelectedListener,
    minDate: Date? = Calendar.getInstance()
        .time,
    maxDate: Date? = null,
    selectedDate: Date?,
    timePickerTitle: String?,
) {
    val dateTimePickerDialog = SingleDateTimePickerDialog()
    dateTimePickerDialog.setMinDate(minDate)
    dateTimePickerDialog.setMaxDate(maxDate)
    dateTimePickerDialog.setSelectedDate(selectedDate)
    dateTimePickerDialog.setTimePickerTitle(timePickerTitle)
    if (childFragmentManager.findFragmentByTag("DateTimePickerDialogTag") == null) dateTimePickerDialog.show(
        childFragmentManager,
        "DateTimePickerDialogTag"
    )
    dateTimePickerDialog.setDateSelectedListener(listener)
}

/**
 * Clearing FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
 * statusBarColor below take effect. LAYOUT_FULLSCREEN makes content draw under the status bar, so
 * layouts need to handle the top inset themselves.
 */
fun FragmentActivity.setTransparentStatusWithBlackIcons() {
    window.apply {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23. On older devices only the
        // layout flag is set, and the icons keep their default light colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        statusBarColor = Color.TRANSPARENT
    }
}

/**
 * Assigning systemUiVisibility replaces every earlier flag. Setting only LAYOUT_FULLSCREEN
 * therefore drops LIGHT_STATUS_BAR, which is what switches the icons back to white after
 * setTransparentStatusWithBlackIcons.
 */
fun FragmentActivity.setTransparentStatusWithWhiteIcons() {
    window.apply {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        statusBarColor = Color.TRANSPARENT
    }
}

/**
 * When source equals Constants.DEFAULT_LOCATION_VALUE (LatLng compares latitude and longitude),
 * the URI carries only a destination. Locale.ENGLISH keeps a dot as the decimal separator. For
 * example, destination 52.52, 13.405 formats as "daddr=52.520000,13.405000(Car Location)", because
 * %f prints six decimals of the Float value.
 */
fun FragmentActivity.navigateViaGoogleMaps(source: LatLng, destination: LatLng) {
    val uri = if (source == Constants.DEFAULT_LOCATION_VALUE) {
        java.lang.String.format(
            Locale.ENGLISH,
            "http://maps.google.com/maps?daddr=%f,%f(%s)",
            destination.latitude.toFloat(),
            destination.longitude.toFloat(),
            "Car Location"
        )
    } else {
        java.lang.String.format(
            Locale.ENGLISH,
            "http://maps.google.com/maps?saddr=%f,%f(%s)&daddr=%f,%f(%s)",
            source.latitude.toFloat(),
            source.longitude.toFloat(),
            "My Location",
            destination.latitude.toFloat(),
            destination.longitude.toFloat(),
            "Car Location"
        )
    }

    // The first attempt is limited to the Google Maps package. If that app is missing,
    // startActivity throws ActivityNotFoundException.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
    intent.setPackage("com.google.android.apps.maps")
    try {
        startActivity(intent)
    } catch (ex: ActivityNotFoundException) {
        try {
            // The retry drops the package restriction, so any app that handles the http URI, such
            // as a browser, can open it.
            val unrestrictedIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            startActivity(unrestrictedIntent)
        } catch (innerEx: ActivityNotFoundException) {
            // Only when neither attempt finds an activity is this single-button alert built from
            // string resources; its OK button just dismisses it.
            YeloAlertDialog(context = this)
                .setTitle(getString(R.string.no_google_map_or_browser_error_message))
                .setOkText(getString(R.string.ok))
                .setCancelButtonVisibility(false)
                .setOkBtnClickListener { dialog, _ ->
                    dialog.dismiss()
                }
                .build()
        }
    }
}

/**
 * A null number does nothing. ACTION_DIAL only opens the dialer with "tel:" plus the number
 * prefilled; it does not place the call, so no CALL_PHONE permission is needed.
 */
fun FragmentActivity.dialUp(phoneNo: String?) {
    if (phoneNo != null) {
        val callIntent = Intent()
        callIntent.action = Intent.ACTION_DIAL
        callIntent.data = Uri.parse("tel:$phoneNo")
        startActivity(callIntent)
    }
}
