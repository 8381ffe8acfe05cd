/*
 * Turns the booking state held in the shared BookingCycleModel into requests for BookingRepo: a
 * billing calculation, a booking creation used for editing, and coupon validation. Each call
 * returns the repository's LiveData for the caller to observe. setCoupon writes the coupon code
 * into BookingCycleModel, so the next getBookingBillingInfo call sends it as couponToApply.
 * editBooking always sends couponCode as null. The remaining methods format results for display:
 * they map billing items to ContractItem rows, build a day-and-hour duration text, and read the
 * amount to pay.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.R
import com.cymera.carsapp.entity.model.BookingCycleModel
import com.cymera.carsapp.entity.request.CouponObject
import com.cymera.carsapp.entity.request.booking.BookingBillingInfoRequest
import com.cymera.carsapp.entity.request.booking.CreateBookingRequest
import com.cymera.carsapp.entity.request.booking.ExtraBody
import com.cymera.carsapp.entity.response.CouponData
import com.cymera.carsapp.entity.response.CouponResponse
import com.cymera.carsapp.entity.response.booking.BookingBillingInfo
import com.cymera.carsapp.entity.response.booking.BookingBillingInfoResponse
import com.cymera.carsapp.entity.response.booking.ContractItemDetails
import com.cymera.carsapp.entity.response.booking.CreateBookingResponse
import com.cymera.carsapp.entity.response.booking.Extra
import com.cymera.carsapp.entity.response.executeBooking.ContractItem
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.BookingRepo
import com.cymera.carsapp.util.DateUtil
import com.cymera.carsapp.util.YeloEnums

class BookingDetailsViewModel(application: Application) : BaseViewModel(application) {

    var couponData : CouponData?=null
    var billingInfo: BookingBillingInfo?=null

    fun getBookingBillingInfo(): MutableLiveData<ServerCallBack<BookingBillingInfoResponse>>{
        // A missing model year is sent as an empty string, not null. isPayNow is passed through as
        // is, while editBooking turns a null value into false.
        return BookingRepo.calculateBookingBillingInfo(BookingBillingInfoRequest(
            BookingCycleModel.bookingId,
            BookingCycleModel.bookingId?.toInt(),
            DateUtil.getAPIFormat(BookingCycleModel.pickUpDate),
            DateUtil.getAPIFormat(BookingCycleModel.dropOffDate),
            BookingCycleModel.carModel?.bookingKey,
            BookingCycleModel.carModel?.modelYear?.toString() ?: "",
            BookingCycleModel.pickupBranch?.id,
            BookingCycleModel.dropOffBranch?.id,
            getExtrasSelected(BookingCycleModel.selectedExtras),
            rateId = BookingCycleModel.carModel?.rateId,
            isPayNow = BookingCycleModel.isUserChoosesPayNow,
            bookingChannelId = BookingCycleModel.bookingChannelId,
            couponToApply = BookingCycleModel.couponCode
        ))
    }
    fun editBooking(): MutableLiveData<ServerCallBack<CreateBookingResponse>> {
        return BookingRepo.createBooking(CreateBookingRequest(
            BookingCycleModel.bookingId,
            BookingCycleModel.bookingId?.toInt(),
            DateUtil.getAPIFormat(BookingCycleModel.pickUpDate),
            DateUtil.getAPIFormat(BookingCycleModel.dropOffDate),
            BookingCycleModel.carModel?.bookingKey,
            BookingCycleModel.carModel?.modelYear?.toString() ?: "",
            BookingCycleModel.pickupBranch?.id,
            BookingCycleModel.dropOffBranch?.id,
            extras = getExtrasSelected(BookingCycleModel.selectedExtras),
            flightNumber = BookingCycleModel.flightNumber,
            rateId = BookingCycleModel.carModel?.rateId,
            isPayNow = BookingCycleModel.isUserChoosesPayNow?:false,
            bookingChannelId = BookingCycleModel.bookingChannelId,
            couponCode = null
        ))
    }
    /**
     * Each selected extra is sent with a quantity of 1. A null or empty selection gives an empty
     * list, never null.
     */
    private fun getExtrasSelected(selectedExtras: ArrayList<Extra>?): ArrayList<ExtraBody> {
        val extras = ArrayList<ExtraBody>()
        if(!selectedExtras.isNullOrEmpty()){
            for (item in selectedExtras){
                extras.add(ExtraBody(item.id,item.name,1))
            }
        }
        return extras
    }

    /**
     * Keeps the input order and copies only the booking-currency value of each amount; a null
     * amount gives a null value in the row.
     */
    fun getItemsToShow(calculationItems: List<ContractItemDetails>): List<ContractItem> {
        val lis = ArrayList<ContractItem>()
        for (item in calculationItems) {
            val model = ContractItem(
                item.itemTypeName,
                item.totalAmount?.valueInBookingCurrency,
                item.netAmount?.valueInBookingCurrency,
                item.numbers,
                item.unitPrice?.valueInBookingCurrency,
                item.discountPercentage
            )
            lis.add(model)
        }
        return lis
    }

    /**
     * With daysNumber 3 and hoursNumber 5 the result is "3 days and 5 hours" from the string
     * resources. With 0 days it is "5 hours", and with neither above zero it is an empty string.
     * When appResources is null, the words drop out and only the numbers remain.
     */
    fun getDuration(): String {
        var value =""
        BookingCycleModel.daysNumber?.let { dayNum ->
            if (dayNum > 0){
                value ="$dayNum ${appResources?.getString(R.string.days) ?: ""}"
            }
        }
        BookingCycleModel.hoursNumber?.let { hourNum ->
            if (hourNum > 0){
                val hoursText ="${appResources?.getString(R.string.and) ?: ""} $hourNum ${appResources?.getString(R.string.hours) ?: ""}"
                value = if (value.isEmpty()) "$hourNum ${appResources?.getString(R.string.hours) ?: ""}" else "$value $hoursText"
            }
        }
        return value
    }

    fun destroyAddBookingSingletonData(){BookingCycleModel.destroyBookingDetailsPageData()}

    /**Coupons*/
    fun validateCoupon(coupon:String,operationType: YeloEnums.CouponOperationTypes): MutableLiveData<ServerCallBack<CouponResponse>> {
        // The coupon is checked against the current dates, pickup branch and car model from
        // BookingCycleModel. operationType.value tells the server which coupon action is meant.
        return BookingRepo.validateCoupon(couponObject = CouponObject(
            CouponName = coupon,
            PickUpDate = DateUtil.getAPIFormat(BookingCycleModel.pickUpDate),
            PickUpBranchId = BookingCycleModel.pickupBranch?.id,
            DropOffDate = DateUtil.getAPIFormat(BookingCycleModel.dropOffDate),
            BookingKey = BookingCycleModel.carModel?.bookingKey,
            ModelYear = BookingCycleModel.carModel?.modelYear,
            null,
            CouponAction = operationType.value
        )
        )
    }
    /**
     * Returns 0.0 when payment details or any nested amount is missing.
     */
    fun getAmountToPay():Double = BookingCycleModel.paymentDetails?.amountToPay?.valueInBookingCurrency?:0.0
    /**
     * couponData is kept only on this view model, while the code goes to the shared
     * BookingCycleModel, so it lasts until that model's page data is cleared.
     */
    fun setCoupon(coupon:String?,data: CouponData?){
        BookingCycleModel.couponCode = coupon
        couponData=data
    }


}
