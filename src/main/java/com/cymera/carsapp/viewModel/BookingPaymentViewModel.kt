/*
 * Builds the booking price and payment requests from the shared BookingCycleModel singleton and
 * hands each one to BookingRepo or PaymentRepo, which return LiveData for the caller to observe.
 * The calls run in order: billing info, then initiatePayment, then finalizePayment. Between the
 * last two, the caller must store the initiate response id in initiatePaymentId, because
 * finalizePayment reads only that field and not the response. The booking fields that
 * BookingCycleModel holds must already be filled in before any request is built.
 */
package com.cymera.carsapp.viewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.cymera.carsapp.entity.model.BookingCycleModel
import com.cymera.carsapp.entity.request.booking.BookingBillingInfoRequest
import com.cymera.carsapp.entity.request.booking.ExtraBody
import com.cymera.carsapp.entity.request.payment.FinalizeBookingPaymentRequest
import com.cymera.carsapp.entity.request.payment.InitiateBookingPaymentRequest
import com.cymera.carsapp.entity.response.booking.BookingBillingInfo
import com.cymera.carsapp.entity.response.booking.BookingBillingInfoResponse
import com.cymera.carsapp.entity.response.booking.Extra
import com.cymera.carsapp.entity.response.payment.FinalizeBookingPaymentResponse
import com.cymera.carsapp.entity.response.payment.InitiateBookingPaymentResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.BookingRepo
import com.cymera.carsapp.repository.PaymentRepo
import com.cymera.carsapp.util.DataSessionManager
import com.cymera.carsapp.util.DateUtil
import com.cymera.carsapp.util.YeloEnums

import java.util.ArrayList

class BookingPaymentViewModel(application: Application) : BaseViewModel(application) {

    var paymentDetails: BookingBillingInfo? = null
    /**
     * Id from the initiate-payment response; finalizePayment sends it as
     * initiatePaymentResponseId, so it stays null unless the caller sets it first.
     */
    var initiatePaymentId: Int? = null

    /**
     * Every field comes from BookingCycleModel at call time, so later changes to that singleton
     * are not seen by a request already built; year_id falls back to an empty string when there is
     * no model year.
     */
    fun getBookingBillingInfo(): MutableLiveData<ServerCallBack<BookingBillingInfoResponse>> {

        val bookingRequest = BookingBillingInfoRequest(
            BookingId = BookingCycleModel.bookingId,
            BookingNumber = BookingCycleModel.bookingId?.toInt(),
            start_date = DateUtil.getAPIFormat(BookingCycleModel.pickUpDate),
            end_date = DateUtil.getAPIFormat(BookingCycleModel.dropOffDate),
            channel_booking_key = BookingCycleModel.carModel?.bookingKey,
            year_id = BookingCycleModel.carModel?.modelYear?.toString() ?: "",
            branch_id_from = BookingCycleModel.pickupBranch?.id,
            branch_id_to = BookingCycleModel.dropOffBranch?.id,
            extras = getExtrasSelected(BookingCycleModel.selectedExtras),
            rateId = BookingCycleModel.carModel?.rateId,
            isPayNow = BookingCycleModel.isUserChoosesPayNow,
            bookingChannelId = BookingCycleModel.bookingChannelId,
            couponToApply = BookingCycleModel.couponCode,
        )

        return BookingRepo.calculateBookingBillingInfo(bookingRequest)
    }

    /**
     * Each selected extra becomes one ExtraBody with its id, its name and the fixed value 1, so
     * two selected extras give two bodies; null or empty input gives an empty list rather than
     * null.
     */
    private fun getExtrasSelected(selectedExtras: ArrayList<Extra>?): ArrayList<ExtraBody> {
        val tempExtras = ArrayList<ExtraBody>()
        if (!selectedExtras.isNullOrEmpty()) {
            // map is used only for its side effect of adding to tempExtras; its result is
            // discarded.
            selectedExtras.map {
                val extra = ExtraBody(it.id, it.name, 1)
                tempExtras.add(extra)
            }
        }
        return tempExtras
    }

    /**
     * Unlike the billing request, this converts the channel id with toInt, and it sends the coupon
     * as promo_code.
     */
    fun initiatePayment(
        paymentType: Int,
        amount: Double?
    ): MutableLiveData<ServerCallBack<InitiateBookingPaymentResponse>> {
        val bookingRequest = InitiateBookingPaymentRequest(
            BookingNumber = BookingCycleModel.bookingId?.toInt(),
            PaymentType = paymentType,
            BookingAmount = amount,
            bookingChannelId = BookingCycleModel.bookingChannelId?.toInt(),
            promo_code = BookingCycleModel.couponCode,
        )
        return PaymentRepo.initiateBookingPayment(bookingRequest)
    }

    /**
     * The PayFort status enum is reduced to its status value; transaction id, option, message and
     * amount are passed through as given, nulls included.
     */
    fun finalizePayment(
        paymentStatus: YeloEnums.PayFortPaymentStatus,
        transactionId: String?,
        paymentOption: String?,
        responseMessage: String?,
        amount: Double?
    ): MutableLiveData<ServerCallBack<FinalizeBookingPaymentResponse>> {
        val bookingRequest = FinalizeBookingPaymentRequest(
            initiatePaymentResponseId = initiatePaymentId,
            externalTransactionId = transactionId,
            paymentStatusId = paymentStatus.status,
            paymentType = paymentOption,
            paymentResponseMessage = responseMessage,
            amountPaid = amount,
            bookingChannelId = BookingCycleModel.bookingChannelId,
        )
        return PaymentRepo.finalizeBookingPayment(bookingRequest)
    }


    /**
     * The run block returns its receiver unchanged, so a missing channel config or a null flag
     * both give false.
     */
    fun isSadadEnabled(channelBookingId: String): Boolean {
        val channelConfig = DataSessionManager.getChannelConfigurationById(channelBookingId)
        return channelConfig?.isSadadPayEnabled.run { this } ?: false
    }

}
