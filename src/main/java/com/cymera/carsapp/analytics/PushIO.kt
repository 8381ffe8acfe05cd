/*
 * Builds analytics event properties for the car booking flow and sends them to the PushIOManager
 * SDK, but only when BuildConfig.isOracleIntegrationEnabled is set. getPushIOInstance returns null
 * otherwise, and every caller uses safe calls, so with integration off each method quietly does
 * nothing. The property builders nest: confirmation copies payment, payment copies extras, and
 * extras copies the selected-vehicle map. Each one then overwrites the booking step and some
 * fields. logEvent encodes the string values through applyOracleRules and tracks them under the
 * single SEARCHED event name, so BOOKING_STEP is what tells the steps apart.
 */
package com.cymera.carsapp.analytics

import android.content.Context
import com.pushio.manager.PushIOManager
import com.cymera.carsapp.BuildConfig
import com.cymera.carsapp.entity.model.BookingCycleModel
import com.cymera.carsapp.entity.response.booking.BookingBillingInfo
import com.cymera.carsapp.util.DateUtil
import com.cymera.carsapp.util.LanguageUtil
import com.cymera.carsapp.util.StringUtil
import com.cymera.carsapp.util.TokenUtil

object PushIO {
    //Key defined to use it in logging event
    const val SEARCHED: String = "\$Searched"
    /**
     * Values stored under BOOKING_STEP, one for each builder below, so a single event name can be
     * split by step.
     */
    const val SEARCH: String = "search"
    const val OPTIONS: String = "options"
    const val TERMS_AND_CONDITIONS: String = "terms_and_conditions"
    const val PAYMENT: String = "payment"
    const val CONFIRMATION: String = "confirmation"
    const val CANCEL: String = "cancel"
    /**
     * Key under which setBookingStepEvent stores the user's email.
     */
    const val INFY: String = "infy"


    //Pickup Variables
    const val PICKUP_BRANCH_ID: String = "booking.pickupBranchId"
    const val PICKUP_BRANCH_NAME_EN: String = "booking.pickupBranchNameEn"
    const val PICKUP_BRANCH_NAME_AR: String = "booking.pickupBranchNameAr"
    const val PICKUP_CITY_EN: String = "booking.pickupCityEn"
    const val PICKUP_CITY_AR: String = "booking.pickupCityAr"

    //DropOff Variables
    const val DROP_OFF_BRANCH_ID: String = "booking.dropoffBranchId"
    const val DROP_OFF_BRANCH_NAME_EN: String = "booking.dropoffBranchNameEn"
    const val DROP_OFF_BRANCH_NAME_AR: String = "booking.dropoffBranchNameAr"
    const val DROP_OFF_CITY_EN: String = "booking.dropoffCityEn"
    const val DROP_OFF_CITY_AR: String = "booking.dropoffCityAr"

    const val IS_PICK_DROP_SAME_CITY: String = "booking.isPickDropSameCity"
    const val PICKUP_DATE_TIME: String = "booking.pickupDatetime"
    const val DROP_OFF_DATE_TIME: String = "booking.dropoffDatetime"
    const val BOOKING_DURATION: String = "booking.dayDiff"

    //If error happens with searching
    const val IS_SEARCH_ERROR: String = "booking.isSearchError"
    const val SEARCH_ERROR_REASON: String = "booking.searchErrorReason"

    //Selected Car Variables
    const val SELECTED_CAR_ID: String = "booking.selectedCarId"
    const val SELECTED_CAR_NAME: String = "booking.selectedCarName"
    const val SELECTED_CAR_IMAGE_URL: String = "booking.selectedCarImageUrl"
    const val SELECTED_CAR_SEGMENT_NAME: String = "booking.selectedCarSegmentName"
    const val SELECTED_CAR_SEGMENT_ID: String = "booking.selectedCarSegmentId"
    const val SELECTED_CAR_DAILY_PRICE: String = "booking.dailyPrice"
    const val SELECTED_CAR_TOTAL_PRICE: String = "booking.totalPrice"

    //Selected Extras
    const val SELECTED_EXTRA: String = "booking.selectedOptions"

    //Booking Variables
    const val BOOKING_ID: String = "booking.bookingId"
    /**
     * Set to 1 only when the payment status is exactly "Success".
     */
    const val IS_PAYMENT_SUCCEEDED: String = "booking.isBookingSuccesfull"
    const val PAYMENT_FAILURE_REASON: String = "booking.failedPaymentReason"
    const val PAYMENT_METHOD: String = "booking.paymentMethod"
    const val BOOKING_STATUS: String = "booking.bookingStatus"
    const val BOOKING_STEP: String = "booking.bookingStep"

    //Booking Cancellation
    const val CANCELED_BOOKING_ID = "booking.cancelledBookingId"


    //Users Variables
    const val P_ID: String = "Pid"
    const val P_C: String = "Pc"

    //Oracle CX account
    const val ORACLE_CX_ACCOUNT_ID: String = "YOUR_ORACLE_CX_ACCOUNT_ID"

    //Oracle Properties excluded from encoding
    private val excludedListFromEncoding = arrayListOf(
        SELECTED_CAR_IMAGE_URL,
        PICKUP_DATE_TIME,
        DROP_OFF_DATE_TIME
    )

    /**
     * Returning null here is what turns every tracking call into a no-op when the integration flag
     * is off.
     */
    fun getPushIOInstance(context: Context): PushIOManager? {
        if (BuildConfig.isOracleIntegrationEnabled)
            return PushIOManager.getInstance(context)
        return null
    }

    /**
     * Sets the account id first and then registers the app, passing useLocation through. Any
     * Exception is caught and dropped, so a failed registration gives no signal to the caller.
     */
    fun register(context: Context, useLocation: Boolean = true) {
        try {
            val pushIOManager = getPushIOInstance(context)
            pushIOManager?.setOracleCXAccountId(ORACLE_CX_ACCOUNT_ID)
            val pIOManager = getPushIOInstance(context)
            pIOManager?.registerApp(useLocation)
        } catch (ex: Exception) {

        }
    }


    /**
     * When the stored email is empty, no user id is registered.
     */
    fun registerUserId(context: Context) {
        val userName = TokenUtil.getEmail(context)
        if (userName.isNotEmpty()) {
            val pushIOManager = getPushIOInstance(context)
            pushIOManager?.registerUserId(userName)
        }
    }

    fun unregisterUserId(context: Context) {
        val pushIOManager = getPushIOInstance(context)
        pushIOManager?.unregisterUserId()
    }

    /**
     * Tracks the event directly, without the applyOracleRules encoding that logEvent applies. When
     * the email is empty, nothing is sent.
     */
    fun setBookingStepEvent(context: Context, stepEvent: String) {
        val map = HashMap<String, Any?>()
        val userName = TokenUtil.getEmail(context)
        if (userName.isNotEmpty()) {
            map[BOOKING_STEP] = stepEvent
            map[INFY] = userName
            val pushIOManager = getPushIOInstance(context)
            pushIOManager?.trackEvent(SEARCHED, map)
        }
    }

    /**
     * Only the key changes with the locale; the value is still the branch's single name field.
     */
    private fun getPickupBranchKeyLocalized() =
        if (LanguageUtil.isArabicLocale()) PICKUP_BRANCH_NAME_AR else PICKUP_BRANCH_NAME_EN

    private fun getDropOffBranchKeyLocalized() =
        if (LanguageUtil.isArabicLocale()) DROP_OFF_BRANCH_NAME_AR else DROP_OFF_BRANCH_NAME_EN

    private fun getPickupCityLocalized() =
        if (LanguageUtil.isArabicLocale()) PICKUP_CITY_AR else PICKUP_CITY_EN

    private fun getDropOffCityLocalized() =
        if (LanguageUtil.isArabicLocale()) DROP_OFF_CITY_AR else DROP_OFF_CITY_EN

    /**
     * Changes the caller's map in place. It replaces String values, except for the image URL and
     * the two date-time keys in excludedListFromEncoding. Null and Int values pass through
     * unchanged. Replacing the value of a key that already exists is not a structural change to a
     * HashMap, so this loop does not throw ConcurrentModificationException.
     */
    fun logEvent(context: Context, properties: HashMap<String, Any?>) {

        //Apply Oracle Rules for string values
        for (item in properties.entries) {
            if (item.value is String) {
                // Apply Oracle Rules
                if (!excludedListFromEncoding.contains(item.key))
                    // with(StringUtil) brings the applyOracleRules extension into scope for the
                    // String.
                    properties[item.key] = with(StringUtil) { item.value.toString().applyOracleRules() }
            }
        }

        val pushManager = getPushIOInstance(context)
        pushManager?.trackEvent(SEARCHED, properties)
    }

    /**
     * The trip length comes from the caller's daysNo, not from booking.daysNumber, so it is null
     * unless the caller passes it.
     */
    fun getSearchVehicleProperties(
        booking: BookingCycleModel,
        daysNo: Int? = null, errorReason: String? = null
    ): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()

        map[BOOKING_STEP] = SEARCH
        map[PICKUP_BRANCH_ID] = booking.pickupBranch?.id
        map[getPickupBranchKeyLocalized()] = booking.pickupBranch?.name
        map[DROP_OFF_BRANCH_ID] = booking.dropOffBranch?.id
        map[getDropOffBranchKeyLocalized()] = booking.dropOffBranch?.name
        map[getPickupCityLocalized()] = booking.pickupBranch?.cityName
        map[getDropOffCityLocalized()] = booking.dropOffBranch?.cityName
        // If both branches are null, null == null gives 1. City ids 5 and 5 give 1, and a missing
        // drop-off branch next to pickup city 5 gives 0.
        map[IS_PICK_DROP_SAME_CITY] =
            if (booking.pickupBranch?.cityID == booking.dropOffBranch?.cityID) 1 else 0
        map[PICKUP_DATE_TIME] = DateUtil.getOracleFormat(booking.pickUpDate)
        map[DROP_OFF_DATE_TIME] = DateUtil.getOracleFormat(booking.dropOffDate)
        map[BOOKING_DURATION] = daysNo

        //Search error, if any
        map[IS_SEARCH_ERROR] = if (errorReason.isNullOrEmpty()) 0 else 1
        map[SEARCH_ERROR_REASON] = errorReason

        return map
    }

    /**
     * Repeats the search fields, takes the duration from booking.daysNumber and adds the car
     * fields, with the step set to OPTIONS.
     */
    fun getSelectedVehicleProperties(booking: BookingCycleModel): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()

        map[BOOKING_STEP] = OPTIONS
        map[PICKUP_BRANCH_ID] = booking.pickupBranch?.id
        map[getPickupBranchKeyLocalized()] = booking.pickupBranch?.name

        map[DROP_OFF_BRANCH_ID] = booking.dropOffBranch?.id
        map[getDropOffBranchKeyLocalized()] = booking.dropOffBranch?.name

        map[getPickupCityLocalized()] = booking.pickupBranch?.cityName
        map[getDropOffCityLocalized()] = booking.dropOffBranch?.cityName
        map[IS_PICK_DROP_SAME_CITY] =
            if (booking.pickupBranch?.cityID == booking.dropOffBranch?.cityID) 1 else 0

        map[PICKUP_DATE_TIME] = DateUtil.getOracleFormat(booking.pickUpDate)
        map[DROP_OFF_DATE_TIME] = DateUtil.getOracleFormat(booking.dropOffDate)
        map[BOOKING_DURATION] = booking.daysNumber


        //Add Selected Car Info
        map[SELECTED_CAR_NAME] = booking.carModel?.modelName
        map[SELECTED_CAR_ID] = booking.carModel?.bookingKey
        map[SELECTED_CAR_IMAGE_URL] = booking.carModel?.imagePath
        map[SELECTED_CAR_SEGMENT_NAME] = booking.carModel?.categoryName
        map[SELECTED_CAR_SEGMENT_ID] = booking.carModel?.categoryKey

        //Add Selected Car Price
        map[SELECTED_CAR_DAILY_PRICE] = booking.carModel?.dailyRate?.valueInBookingCurrency
        map[SELECTED_CAR_TOTAL_PRICE] =
            booking.carModel?.totalCostWithDiscounts?.valueInBookingCurrency

        return map
    }

    /**
     * The extras are added on top of the vehicle map. When billing info is given, its discounted
     * total replaces the car-model total, even if that new value is null. The step is set last, so
     * it overwrites OPTIONS.
     */
    fun getExtrasProperties(
        booking: BookingCycleModel,
        bookingBillingInfo: BookingBillingInfo? = null
    ): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map.putAll(getSelectedVehicleProperties(booking))

        // A null or empty extras list adds no option keys.
        booking.selectedExtras?.forEachIndexed { i, extra ->
            map["$SELECTED_EXTRA${i + 1}"] = extra.name
        }
        bookingBillingInfo?.let { bookingBillingInfoModel ->
            map[SELECTED_CAR_TOTAL_PRICE] =
                bookingBillingInfoModel.totalCostWithDiscounts?.valueInBookingCurrency
        }
        map[BOOKING_STEP] = TERMS_AND_CONDITIONS
        return map
    }

    fun getPaymentProperties(booking: BookingCycleModel): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        // Called without billing info, so the total first comes from the car model and is then
        // always replaced with the paymentDetails total, which is null when paymentDetails is
        // missing.
        map.putAll(getExtrasProperties(booking))

        val paymentDetails: BookingBillingInfo? = booking.paymentDetails
        map[SELECTED_CAR_TOTAL_PRICE] =
            paymentDetails?.totalCostWithDiscounts?.valueInBookingCurrency
        map[BOOKING_STEP] = PAYMENT

        return map
    }

    /**
     * Adds the booking id and payment outcome to the full payment map.
     */
    fun getBookingConfirmationProperties(
        booking: BookingCycleModel,
        paymentStatus: String?,
        paymentOption: String?, responseMessage: String?
    ): HashMap<String, Any?> {

        val map = HashMap<String, Any?>()
        map.putAll(getPaymentProperties(booking))

        map[BOOKING_ID] = booking.bookingNumber
        // The comparison is exact and case-sensitive: a null status or "success" gives 0 here and
        // an empty BOOKING_STATUS below.
        map[IS_PAYMENT_SUCCEEDED] = if (paymentStatus == "Success") 1 else 0
        map[PAYMENT_FAILURE_REASON] = responseMessage
        map[PAYMENT_METHOD] = paymentOption

        map[BOOKING_STATUS] = if (paymentStatus == "Success") "open" else ""
        map[BOOKING_STEP] = CONFIRMATION

        return map
    }

    /**
     * Builds a standalone map with no booking or branch fields. The number is stored under
     * BOOKING_ID, and the status is fixed to "Cancelled".
     */
    fun getCancelBookingProperties(bookingNumber: String?): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()

        map[BOOKING_STATUS] = "Cancelled"
        map[BOOKING_ID] = bookingNumber
        map[BOOKING_STEP] = CANCEL
        return map
    }


}
