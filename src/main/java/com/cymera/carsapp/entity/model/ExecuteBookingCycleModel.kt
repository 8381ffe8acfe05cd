/*
 * Singletons carry the data gathered while turning a booking into a rental contract, from choosing
 * a car through additions, signature and payment. Each screen stores its results here, and its
 * destroy method clears only its own step, though steps overlap. bookingId, dateTimeOut and the
 * coordinates are cleared both by destroyCarsData and destroyMyBookingPageData. contractId and
 * contractNumber are cleared only by destroy, which resets all fields.
 */
package com.cymera.carsapp.entity.model

import com.cymera.carsapp.entity.response.executeBooking.CarDetails
import com.cymera.carsapp.entity.response.executeBooking.ContractPaymentDetails

object ExecuteBookingCycleModel {

    var couponCode: String? = null
    /**
     * Held as Int here, whereas BookingCycleModel keeps its bookingId as a String.
     */
    var bookingId: Int? = null
    var bookingChannelId: String? = null
    var pickupBranchId: Int? = null
    var dropOffBranchId: Int? = null
    var pickupBranchName: String? = null
    var dropOffBranchName: String? = null
    var dateTimeOut: String? = null
    var dropOffDateTime: String? = null
    var coordinateLat: String? = null
    var coordinateLong: String? = null
    var carDetails: CarDetails? = null
    var carId: Int? = null
    var blockingKey: String? = null
    var adoptedMembershipId: Int? = null
    var adoptedOfferId: Int? = null

    var selectedAdditionsIds: ArrayList<Int>? = null
    var signature: String? = null
    var paymentDetails: ContractPaymentDetails? = null
    var contractId: Int? = null
    var contractNumber: String? = null

    /**
     * Nulls every declared field, including the contract identifiers that no per-page method
     * touches.
     */
    fun destroy() {
        this.couponCode = null
        this.bookingId = null
        this.pickupBranchName = null
        this.dropOffBranchName = null
        this.bookingChannelId = null
        this.pickupBranchId = null
        this.dateTimeOut = null
        this.coordinateLat = null
        this.coordinateLong = null
        this.carDetails = null
        this.carId = null
        this.blockingKey = null
        this.adoptedMembershipId = null
        this.adoptedOfferId = null
        this.dropOffBranchId = null
        this.dropOffDateTime = null
        this.selectedAdditionsIds = null
        this.signature = null
        this.paymentDetails = null
        this.contractId = null
        this.contractNumber = null
    }

    /**
     * Clears the car choice along with the booking id and location that produced it.
     */
    fun destroyCarsData(){
        this.bookingId = null
        this.dateTimeOut = null
        this.coordinateLat = null
        this.coordinateLong = null
        this.carDetails = null
    }

    /**
     * Resets the contract terms, including the drop-off branch and time and the coupon, but keeps
     * pickup data.
     */
    fun destroyContractInfoData(){
        this.carId = null
        this.blockingKey = null
        this.adoptedMembershipId = null
        this.adoptedOfferId = null
        this.dropOffBranchId = null
        this.dropOffDateTime = null
        this.couponCode = null
    }

    fun destroyContractAdditionsData(){
        this.selectedAdditionsIds = null
    }

    fun destroySignature(){
        this.signature = null
    }

    fun destroyCostDetailsPageData(){
        this.paymentDetails = null
    }

    /**
     * Clears booking identity, pickup location and branch names, overlapping destroyCarsData on
     * bookingId, dateTimeOut and coordinates.
     */
    fun destroyMyBookingPageData(){
        this.bookingId = null
        this.bookingChannelId = null
        this.pickupBranchId = null
        this.dateTimeOut = null
        this.coordinateLat = null
        this.coordinateLong = null
        this.pickupBranchName = null
        this.dropOffBranchName = null
    }
}
