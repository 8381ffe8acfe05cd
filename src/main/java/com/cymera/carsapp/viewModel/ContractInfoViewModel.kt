/*
 * Drives the contract-details step of executing a booking. It loads contract info for the booking
 * held in the shared ExecuteBookingCycleModel, keeps the user's drop-off branch, drop-off time,
 * membership, discount and coupon choices locally, and works out the allowed drop-off window from
 * the pickup time. Once the user confirms, saveContractInfo copies those choices into the shared
 * model. Coupon and duration checks, and the later payment and execution screens, read the shared
 * model rather than this view model, so the save has to come first for them to see the current
 * choices.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.model.ExecuteBookingCycleModel
import com.cymera.carsapp.entity.request.CouponObject
import com.cymera.carsapp.entity.response.CouponData
import com.cymera.carsapp.entity.response.CouponResponse
import com.cymera.carsapp.entity.response.DurationValidationResponse
import com.cymera.carsapp.entity.response.executeBooking.AdoptedMemberships
import com.cymera.carsapp.entity.response.executeBooking.ContractInfo
import com.cymera.carsapp.entity.response.executeBooking.ContractInfoResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.BookingRepo
import com.cymera.carsapp.repository.ExecuteBookingRepo
import com.cymera.carsapp.util.Constants
import com.cymera.carsapp.util.DataSessionManager
import com.cymera.carsapp.util.DateUtil
import com.cymera.carsapp.util.YeloEnums
import java.util.Calendar
import java.util.Date

class ContractInfoViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * Last contract info passed to setContractBasicInfo; it supplies the drop-off limits, the
     * pickup branch and the membership list.
     */
    var contractInfo: ContractInfo? = null

    var selectedAdoptedMembership: AdoptedMemberships? = null

    var couponData: CouponData? = null

    var pickupDateTime: String? = null

    var dropOffDateTime: String? = null

    var selectedDropOffBranchId: Int? = null

    var selectedDiscountId: Int? = null

    var selectedDropOffBranchName: String? = null

    /**
     * Every argument is read from the shared model, so the booking, the car details, the coupon
     * and any earlier car and blocking key that are stored there at call time decide what the
     * server returns.
     */
    fun requestContractInfo(): MutableLiveData<ServerCallBack<ContractInfoResponse>> =
        ExecuteBookingRepo.getContractInfo(
            ExecuteBookingCycleModel.bookingId,
            ExecuteBookingCycleModel.carDetails?.modelId,
            ExecuteBookingCycleModel.carDetails?.manufactureYear,
            ExecuteBookingCycleModel.carDetails?.selectedColor?.colorId,
            ExecuteBookingCycleModel.couponCode,
            ExecuteBookingCycleModel.carId,
            ExecuteBookingCycleModel.blockingKey
        )

    /**
     * Seeds the editable drop-off selections from the server's values. It also stores carId and
     * blockingKey in the shared model, where requestContractInfo, pricing, payment and
     * executeBooking read them.
     */
    fun setContractBasicInfo(contractInfo: ContractInfo) {
        this.contractInfo = contractInfo
        selectedDropOffBranchId = contractInfo.dropOffBranchId
        selectedDropOffBranchName = contractInfo.dropOffBranchName
        this.pickupDateTime = contractInfo.dateTimeOut
        this.dropOffDateTime = contractInfo.dateTimeIn
        ExecuteBookingCycleModel.carId = contractInfo.carId
        ExecuteBookingCycleModel.blockingKey = contractInfo.blockingKey
    }

    /**
     * The shared dateTimeOut is taken from contractInfo, not from pickupDateTime, so only the
     * drop-off time reflects a change the user made; if no contract info is set, dateTimeOut
     * becomes null.
     */
    fun saveContractInfo() {
        ExecuteBookingCycleModel.adoptedMembershipId = selectedAdoptedMembership?.id
        ExecuteBookingCycleModel.adoptedOfferId = selectedDiscountId
        ExecuteBookingCycleModel.dropOffBranchId = selectedDropOffBranchId
        ExecuteBookingCycleModel.dateTimeOut = contractInfo?.dateTimeOut
        ExecuteBookingCycleModel.dropOffDateTime = dropOffDateTime
        ExecuteBookingCycleModel.dropOffBranchName = selectedDropOffBranchName
    }

    fun destroySelectedData() {
        ExecuteBookingCycleModel.destroyContractInfoData()
    }

    /**
     * Latest drop-off allowed: pickupDateTime, read with the month/day/year 12-hour pattern, plus
     * a number of calendar days. For example, with dateTimeInMaxDays of 3, a 10:00 AM pickup gives
     * 10:00 AM three days later.
     */
    fun getMaxDropOffDate(): Date {
        val tempCal = DateUtil.getCurrentCalendar()
        tempCal.time = DateUtil.getDateFromString(
            pickupDateTime,
            "MM/dd/yyyy hh:mm:ss aaa"
        )
        // Although the value is named in hours, it is added as whole days on the next line.
        val maxHoursToAdd =
            contractInfo?.dateTimeInMaxDays ?: Constants.DEFAULT_MAX_DAYS_TO_DROP_OFF
        tempCal.add(Calendar.DATE, maxHoursToAdd)
        return tempCal.time
    }

    /**
     * Earliest drop-off allowed: pickupDateTime plus dateTimeInMinHours hours, or the default when
     * there is no contract info. For example, 4 hours after a 10:00 AM pickup is 2:00 PM the same
     * day.
     */
    fun getMinDropOffDate(): Date {
        val tempCal = Calendar.getInstance()
        tempCal.time = DateUtil.getDateFromString(
            pickupDateTime,
            "MM/dd/yyyy hh:mm:ss aaa"
        )
        val minHoursToAdd =
            contractInfo?.dateTimeInMinHours ?: Constants.DEFAULT_MIN_HOURS_TO_DROP_OFF
        tempCal.add(Calendar.HOUR_OF_DAY, minHoursToAdd)
        return tempCal.time
    }

    fun getPickupBranchId(): Int? = contractInfo?.pickupBranchId

    fun getBookingChannelId(): String? = ExecuteBookingCycleModel.bookingChannelId

    fun getSelectedDropOffDate(): Date =
        DateUtil.getDateFromString(dropOffDateTime, "MM/dd/yyyy hh:mm:ss aaa")

    fun getBookingId(): Int? = ExecuteBookingCycleModel.bookingId

    fun getPickupBranchCountryCode(): String? =
        DataSessionManager.getBranchById(contractInfo?.pickupBranchId)?.countryCode

    fun validateCoupon(
        coupon: String,
        operationType: YeloEnums.CouponOperationTypes
    ): MutableLiveData<ServerCallBack<CouponResponse>> {

        // The dates, pickup branch and drop-off come from the shared model, so they are the last
        // values saved by saveContractInfo, not the unsaved local ones. A null pickup branch or
        // model id becomes the text "null" through Kotlin's toString on a nullable.
        return BookingRepo.validateCoupon(
            CouponObject(
                coupon,
                ExecuteBookingCycleModel.dateTimeOut,
                ExecuteBookingCycleModel.pickupBranchId.toString(),
                ExecuteBookingCycleModel.dropOffDateTime,
                ExecuteBookingCycleModel.carDetails?.modelId.toString(),
                ExecuteBookingCycleModel.carDetails?.manufactureYear,
                ExecuteBookingCycleModel.bookingId,
                operationType.value
            )
        )

    }

    /**
     * Only the code goes to the shared model, where contract info, pricing, payment and
     * executeBooking read it; the coupon data stays on this view model.
     */
    fun setCoupon(couponCode: String?, couponData: CouponData?) {
        ExecuteBookingCycleModel.couponCode = couponCode
        this.couponData = couponData
    }

    /**
     * Sends the saved shared-model dates and branch, so any new drop-off choice is checked only
     * after saveContractInfo has run.
     */
    fun validateDuration(): MutableLiveData<ServerCallBack<DurationValidationResponse>> =
        ExecuteBookingRepo.durationValidate(
            pickupDate = ExecuteBookingCycleModel.dateTimeOut,
            dropOffDate = ExecuteBookingCycleModel.dropOffDateTime,
            dropOffBranchId = ExecuteBookingCycleModel.dropOffBranchId
        )

    /**
     * True when the contract offers no memberships, or when one of them is selected. For example,
     * memberships [m1] with no selection gives false, and an empty or null list gives true. The
     * inner isNullOrEmpty check cannot be true once the outer one has passed.
     */
    fun isValidMembership(): Boolean {
        return !(!contractInfo?.adoptedMemberships.isNullOrEmpty() &&
                (contractInfo?.adoptedMemberships.isNullOrEmpty() || selectedAdoptedMembership == null))
    }
}
