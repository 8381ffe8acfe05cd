/*
 * Process-wide singletons hold the in-progress rental booking as the user moves through successive
 * screens. Each screen writes its own fields, and the per-page destroy methods clear only that
 * step's values, so going back to one step keeps what earlier steps chose. destroy resets the
 * whole flow except manageBookingExtras, which no method here clears. Because the state is a
 * shared object, any caller can read or overwrite it.
 */
package com.cymera.carsapp.entity.model

import com.cymera.carsapp.entity.request.booking.ExtraBody
import com.cymera.carsapp.entity.response.BranchInfo
import com.cymera.carsapp.entity.response.booking.BookingBillingInfo
import com.cymera.carsapp.entity.response.booking.CarModel
import com.cymera.carsapp.entity.response.booking.Extra
import java.util.Date

object BookingCycleModel {

    var couponCode: String? = null
    var pickupBranch: BranchInfo? = null
    var dropOffBranch: BranchInfo? = null
    var pickUpDate: Date? = null
    var dropOffDate: Date? = null
    var carModel: CarModel? = null
    var fleetSelectedCarModel: FleetCarModel? = null

    /**
     * Extras picked during a new booking; manageBookingExtras is the separate list used when
     * editing an existing booking.
     */
    var selectedExtras: ArrayList<Extra>? = null
    var manageBookingExtras: ArrayList<ExtraBody>? = null
    var bookingId: String?  = null
    var bookingChannelId: String? = null
    var isUserChoosesPayNow: Boolean? = null
    var bookingNumber: String? = null
    var payLaterAllowed: Boolean? = null
    var paymentDetails: BookingBillingInfo? = null
    var hoursNumber: Int? = null
    var daysNumber: Int? = null
    var flightNumber: String? = null

    /**
     * Clears every field except manageBookingExtras, so a new booking starts empty without losing
     * that list.
     */
    fun destroy() {
        this.couponCode = null
        this.paymentDetails = null
        this.bookingChannelId = null
        this.hoursNumber = null
        this.daysNumber = null
        this.isUserChoosesPayNow = null
        this.bookingNumber = null
        this.payLaterAllowed = null
        this.selectedExtras = null
        this.bookingId = null
        this.pickupBranch = null
        this.dropOffBranch = null
        this.pickUpDate = null
        this.dropOffDate = null
        this.carModel = null
        this.fleetSelectedCarModel = null
        this.flightNumber = null
    }

    /**
     * Clears the branch and flight choices from the first booking step.
     */
    fun destroyBookNowPageData(){
        pickupBranch = null
        dropOffBranch = null
        flightNumber = null
    }

    fun destroyCalendarPageData(){
        pickUpDate = null
        dropOffDate = null
    }

    /**
     * payLaterAllowed is cleared here and again by destroyExtrasPageData.
     */
    fun destroyFleetPageDate(){
        // Day and hour counts are cleared together so a later screen never pairs a stale duration
        // with new dates.
        daysNumber = null
        hoursNumber = null
        payLaterAllowed = null
        bookingChannelId = null
    }

    /**
     * Clears carModel but not fleetSelectedCarModel, which only destroy resets.
     */
    fun destroyExtrasPageData(){
        carModel = null
        selectedExtras = null
        isUserChoosesPayNow = null
        payLaterAllowed = null
    }

    /**
     * Clears the payment and coupon data from the final details step.
     */
    fun destroyBookingDetailsPageData(){
        paymentDetails = null
        couponCode = null
    }

}
