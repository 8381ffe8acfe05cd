/*
 * Gathers fixed values into one singleton object: string keys, integer request and permission
 * codes, literal texts, and default limits counted in hours and days. Nearly all members are
 * compile-time constants. The language copies their values into each place that uses them, so
 * reading one never initializes the object. The non-const members are fields set once, when the
 * object is first initialized: MAX_YEAR, DEFAULT_LOCATION_VALUE and the five DEFAULT_ integers at
 * the end. MAX_YEAR is the only member that can be reassigned.
 */
package com.cymera.carsapp.util

import com.google.android.gms.maps.model.LatLng
import java.util.Calendar

object Constants {

    /**
     * These two values equal the platform's Activity.RESULT_OK (-1) and Activity.RESULT_CANCELED
     * (0). A result code returned by a finished activity can therefore be compared with them
     * directly.
     */
    const val LOCATION_REQUEST_RESULT_OK = -1
    const val LOCATION_REQUEST_RESULT_NO_THANKS = 0
    const val LOCATION_SETTINGS_REQUEST_CODE = 123
    const val CHOSEN_LOCATION = "chosen_location"
    const val LOGIN_REQUEST_CODE = 123
    const val REQUEST_IMAGE_CAPTURE = 137
    const val REQUEST_IMAGE_LOAD = 93
    const val REQUEST_PDF_LOAD = 42
    /**
     * This is the lower bound paired with MAX_YEAR below, and together the two give the allowed
     * year span.
     */
    const val MIN_YEAR = 1950
    /**
     * Each of these three strings is identical to the name of its own constant. Renaming the
     * identifier therefore leaves the text that is sent or compared unchanged.
     */
    const val receiveMinMaxDatesMethodName = "receiveMinMaxDatesMethodName"
    const val sendSelectedDateRangesMethodName = "sendSelectedDateRangesMethodName"
    const val resetCalendarMethodName = "resetCalendarMethodName"
    const val SELECTED_RANGE_BACKGROUND_COLOR = "selected_range_background_color"
    const val CHANNEL_METHOD = "yelo.calendar/rangeCalendar2"
    const val ON_BOARDING_DISPLAYED_ONCE = "on_boarding_displayed_once"
    const val CHANNEL = "com.cymera.carsappchannel"
    const val NOTIFICATION_PERMISSION_REQUEST_CODE = 162
    const val LOCATION_PERMISSION_REQUEST_CODE = 163
    const val FILE_WRITE_PERMISSION = 165
    const val SELECTED_LOCATION = "selected_pickup_location"
    const val SELECTED_DROP_OFF_LOCATION = "selected_drop_off_location"
    const val FCM_TOKEN = "FCM_Token"
    const val LANGUAGE = "Language"
    const val SELECTED_PICKUP_LOCATION = "selected_pickup_location"
    const val SELECTED_MEMBERSHIP = "selected_membership"
    const val VEHICLE_MODEL = "vehicle_model"
    const val CAR_CATEGORY = "car_category"
    const val CAR_NEAREST_BRANCHES_AVAILABILITY = "car_nearest_branches_availability"
    const val HAS_PICKUP_BRANCH = "pickup_branch"
    const val CAN_CANCEL_BOOKING = "can_cancel_booking"
    const val CAN_EDIT_BOOKING = "can_edit_booking"
    const val CAN_SKIP = "can_skip"
    const val REMAINING_AMOUNT = "remaining_amount"
    const val BOOKING_ID = "booking_id"
    const val FILTRATION_RESULT = "filtration_result"
    const val CAR_MIN_PRICE = "car_min_price"
    const val CAR_MAX_PRICE = "car_max_price"
    const val CHANNEL_ID = "com.cymera.carsappchannel_id"
    const val BOOKING_CHANNEL_ID = "booking_channel_id"
    const val COUNTRIES = "countries"
    const val COUNTRY_CODE = "country_code"
    const val LOGIN_NAVIGATION_REQUEST_CODE = 1

    const val SELECT_PICKUP_LOCATION_REQUEST_CODE = 161
    const val SELECT_DROP_OFF_LOCATION_REQUEST_CODE = 162
    const val NOTIFICATION_ID = 147
    const val NOTIFICATIONS = "notifications"
    const val NOTIFICATION_TYPE = "notification_type"
    const val MINIMUM_PICKUP_DATE = "minimum_pickup_date"
    const val MAXIMUM_PICKUP_DATE = "maximum_pickup_date"
    const val MINIMUM_DROP_OFF_DATE = "minimum_drop_off_date"
    const val MAXIMUM_DROP_OFF_DATE = "maximum_drop_off_date"
    const val CURRENCY_ISO_CODE = "currency_iso_code"
    const val CURRENCY_DECIMAL_PLACES = "currency_decimal_places"
    const val SAR = "SAR"
    const val GENERAL_ERROR = "GENERAL_ERROR"
    const val NO_INTERNET = "NO_INTERNET"
    const val UNAUTHORIZED_ERROR = "UNAUTHORIZED_ERROR"
    const val OUT_OF_STOCK_FILTER_CONFIGURATION = "show_out_of_stock_filter_check_box"

    // Contract
    const val CONTRACT_ID = "contract_id"
    const val CONTRACT_STATUS_ID = "contract_status_id"
    const val VERSION_NAME = "6.9.3"
    /**
     * The year is read from the device calendar in its default time zone, and only once, when the
     * object is first initialized. It is not refreshed afterwards, so a process that stays alive
     * past the end of a year keeps the earlier value. If the calendar reports year N, this field
     * holds N + 1, which with MIN_YEAR gives a range of 1950 through N + 1. Because it is a var,
     * any code can overwrite it, and every later reader sees the new value.
     */
    var MAX_YEAR = Calendar.getInstance()[Calendar.YEAR] + 1
    /**
     * This is one shared instance at latitude and longitude zero. LatLng compares by value, so an
     * equality check matches any LatLng(0.0, 0.0), not only this object.
     */
    val DEFAULT_LOCATION_VALUE = LatLng(0.0, 0.0)
    const val MIN_ALLOWED_PASSWORD_CHARS = 6
    const val IGNORE_TEXT_CHANGE_TAG = "ignoreTextChange"
    const val ON_BOARDING_PAGE_COUNTS = 5

    const val TOKEN = "token"
    const val CHOSEN_START_DATE = "chosen_start_date"
    const val CHOSEN_END_DATE = "chosen_end_date"
    const val PERMISSION_NAME = "permission name"
    const val PACKAGE_SCHEME = "package"
    const val PDF_TYPE = "application/pdf"
    const val URL = "url"
    const val IMAGE_URL = "image_url"
    const val VIDEO_URL = "video_url"
    const val AUDIO_URL = "audio_url"
    const val FACEBOOK_PACKAGE_NAME = "com.facebook.katana"
    const val Instagram_PACKAGE_NAME = "com.instagram.android"
    const val TWITTER_PACKAGE_NAME = "com.twitter.android"
    const val YOUTUBE_PACKAGE_NAME = "com.google.android.youtube"
    const val YELO_PHONE_NUMBER = "8000000000"
    const val YELO_MAIL = "contact@carhire.example"
    const val CONTACT_US_MAIL_SUBJECT = "Android - Contact us"
    const val PRIMARY_MOBILE_NO = "primary_mobile_no"
    const val CAMERA_PERMISSION = 32
    const val COUNTRY_CODE_REQUEST = 159
    const val DEFAULT_COUNTRY_CODE = "SA"
    const val COMPLETE_PROFILE_CODE_REQUEST = 160
    const val MOBILE_COUNTRY = "result"
    const val ADD_MEMBERSHIP_REQUEST_CODE = 19
    const val EDIT_MEMBERSHIP_REQUEST_CODE = 20
    const val APP_UPDATE_REQUEST_CODE = 170
    const val ROAD_ASSISTANCE_REQUEST_ID = "roadAssistanceRequestId"

    const val PICK_UP_BRANCH_ID = "pick_up_branch_id"

    // Filter
    const val FILTER_REQUEST_CODE = 164
    const val FILTER_DATA = "filter_data"

    // Limousine
    const val YELO_LIMOUSINE_URL = "https://limousine.carhire.example/"
    const val START_DATE = "START_DATE"
    const val END_DATE = "END_DATE"
    const val SOURCE_LOCATION = "My Location"
    const val DESTINATION_LOCATION = "Car Location"

    const val BALANCE_DETAILS = "balanceDetails"
    const val BRANCH_CLOSED_ERROR_MESSAGE = "branchClosedErrorMessage"
    const val BRANCH_CLOSED_ERROR_CODE = "branchClosedErrorCode"
    const val BOOKING_MODEL = "booking_model"

    const val TERMS_AND_CONDITIONS_CONTENT = "terms_and_conditions_content"
    const val TERMS_AND_CONDITIONS_URL = "terms_and_conditions_url"
    const val FAMILY_MEMBERSHIP = "familyMembership"

    const val USER_FCM_SUBSCRIBE = "fcmSubscribe"
    const val SELECT_NON_ACTIVE_TAB = "select_non_active_tab"

    const val NAVIGATE = "navigate"
    const val ACTIVE = "active"
    const val FEEDBACK = "feedback"
    const val DATE = "date"
    const val REFERENCE_ID = "referenceid"

    const val ERROR = "error"
    const val ALL_PLATFORM = "AllPlatforms"
    const val ANDROID = "Android"
    const val NOTIFICATION = "notification"
    const val TITLE = "title"
    const val MESSAGE = "message"
    const val BODY = "body"
    const val ACTION = "action"

    /**
     * Both of these values are digit strings, so they compare as text rather than as numbers: "1"
     * does not equal "01", and it does not equal the Int 1.
     */
    const val ACTION_SOURCE = "121"

    // For default configuration
    const val DEFAULT_ACTION = "1"
    /**
     * Unlike the const members above, these five are plain vals, stored as fields and assigned
     * when the object is initialized. Without const, they cannot be used where a compile-time
     * constant is required, such as in annotation arguments.
     */
    val DEFAULT_MAX_CALENDAR_SELECTABLE_DAYS = 60
    val DEFAULT_MIN_HOURS_TO_BOOK = 1
    val DEFAULT_MIN_HOURS_TO_DROP_OFF = 24
    val DEFAULT_MAX_DAYS_TO_BOOK = 30
    val DEFAULT_MAX_DAYS_TO_DROP_OFF = 30
}
