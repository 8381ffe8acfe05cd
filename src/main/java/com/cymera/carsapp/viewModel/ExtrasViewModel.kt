/*
 * Holds the state of the booking extras step: the extras loaded for the car, the extras the user
 * has picked, and the car model. Request data is not kept here but read from the shared
 * BookingCycleModel each time the extras request is built. The user's picks in selectedExtras feed
 * the conflict checks and the ExtraBody list. The price helpers read discounts and totals from a
 * CarModel, and destroyAddBookingSingletonData clears the extras-page data held in
 * BookingCycleModel.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.model.BookingCycleModel
import com.cymera.carsapp.entity.request.booking.ExtraBody
import com.cymera.carsapp.entity.request.booking.ExtraRequestBody
import com.cymera.carsapp.entity.response.booking.CarModel
import com.cymera.carsapp.entity.response.booking.Extra
import com.cymera.carsapp.entity.response.booking.ExtrasResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.BookingRepo
import com.cymera.carsapp.util.DateUtil

class ExtrasViewModel(application: Application) : BaseViewModel(application) {

    var extras: ArrayList<Extra>? = null
    var selectedExtras: ArrayList<Extra> = ArrayList()
    var carModel: CarModel? = null

    /**
     * Maps each selected extra to an ExtraBody with its id and name and a fixed quantity of 1; an
     * empty selection gives an empty list.
     */
    private fun getExtrasSelected(): ArrayList<ExtraBody> {
        return ArrayList<ExtraBody>().apply {
            if (selectedExtras.isNotEmpty()) selectedExtras.forEach {
                add(ExtraBody(it.id, it.name, 1))
            }
        }
    }

    /**
     * This is a getter, so every read builds a new request body from the current BookingCycleModel
     * and calls BookingRepo.getExtras again, returning that call's LiveData; observe the instance
     * you read. Both dates use a pattern with a literal 'Z', and a missing car model or model year
     * sends an empty model year.
     */
    val apiExtras: MutableLiveData<ServerCallBack<ExtrasResponse>> get() {
        return BookingRepo.getExtras(
                        ExtraRequestBody(
                        pickUpDate = DateUtil.formatDate(BookingCycleModel.pickUpDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                        dropOffDate = DateUtil.formatDate(
                            BookingCycleModel.dropOffDate,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                        ),
                        bookingKey = BookingCycleModel.carModel?.bookingKey,
                        modelYear = BookingCycleModel.carModel?.modelYear?.toString()?:"",
                        rateId = BookingCycleModel.carModel?.rateId,
                        pickupBranch = BookingCycleModel.pickupBranch?.id,
                        dropoffBranch = BookingCycleModel.dropOffBranch?.id,
                        channelId = BookingCycleModel.bookingChannelId
                    )
        )
    }

    fun prepareExtra(extras: ArrayList<Extra>) {
        this.extras = extras
    }

    /**
     * Conflict check: true when any selected extra's details.typeId matches a type id in this
     * extra's notIntersectWith list. A null or empty list means no conflict. For example,
     * notIntersectWith [3, 5] and a selected extra with typeId 5 gives true.
     */
    fun isExtraIntersected(extra: Extra): Boolean {
        if (!extra.notIntersectWith.isNullOrEmpty()) {
            for (typeID in extra.notIntersectWith!!) {
                for (chosenExtra in selectedExtras) {
                    if (typeID == chosenExtra.details?.typeId)
                        return true
                }
            }
        }
        return false
    }

    /**
     * Same scan as isExtraIntersected, but returns the selected extra that conflicts. The first
     * match is found by notIntersectWith order, then by selection order, and null is returned when
     * none match.
     */
    fun getIntersectedExtra(extra: Extra): Extra? {
        if (!extra.notIntersectWith.isNullOrEmpty()) {
            for (typeID in extra.notIntersectWith!!) {
                for (chosenExtra in selectedExtras) {
                    if (typeID == chosenExtra.details?.typeId)
                        return chosenExtra
                }
            }
        }
        return null
    }

    /**
     * Returns the first pay-now discount that has a value, but only while BookingCycleModel has no
     * bookingId. With a bookingId set, or with null or empty discounts, the result is 0.0.
     */
    fun getDiscountPercentage(carModel: CarModel): Double {
        carModel.discounts?.let {
            if (!it.isNullOrEmpty() && BookingCycleModel.bookingId.isNullOrEmpty()) {
                it.forEach { discount ->
                    if (discount.isPayNowDiscount == true && discount.discount != null)
                        return discount.discount!!
                }
            }
        }
        return 0.0
    }

    /**
     * A null total or a null booking-currency value both give 0.0.
     */
    fun getAmountToPay(carModel: CarModel): Double {
        return carModel.totalCostWithDiscounts?.valueInBookingCurrency ?: 0.0
    }

    /**
     * A missing pickup branch and a null flag both count as disabled.
     */
    fun isOnlinePaymentEnabled(): Boolean {
        if (BookingCycleModel.pickupBranch?.isOnlinePaymentEnabled != null)
            return (BookingCycleModel.pickupBranch?.isOnlinePaymentEnabled)!!

        return false
    }

    /**
     * Puts a bullet entity after every <li> tag, matched ignoring case, then parses the HTML and
     * returns its plain text. A null input returns null.
     */
    fun getFormattedTermsAndConditions(termsConditions: String?): String? {
        return termsConditions?.replace("<li>", "<li> &#8226", true)?.let { HtmlCompat.fromHtml(it, 8).toString() }
    }

    fun destroyAddBookingSingletonData() {
        BookingCycleModel.destroyExtrasPageData()
    }
}
