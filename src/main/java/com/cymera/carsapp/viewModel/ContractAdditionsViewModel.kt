/*
 * Manages the optional extras a user can add to a booking contract, reading booking identifiers
 * from the shared ExecuteBookingCycleModel and writing the chosen extras back to it. The server
 * list is fetched with getContractAdditions, and prepareAdditions then seeds selectedAddition. The
 * intersection checks read that selection to find extras that cannot be combined, and
 * saveAdditionsData copies the selected type ids into the shared model for the cost step.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.model.ExecuteBookingCycleModel
import com.cymera.carsapp.entity.response.executeBooking.Additions
import com.cymera.carsapp.entity.response.executeBooking.AdditionsData
import com.cymera.carsapp.entity.response.executeBooking.ContractAdditionsResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.ExecuteBookingRepo

class ContractAdditionsViewModel(application: Application) : BaseViewModel(application) {

    var additions: ArrayList<Additions>? = null
    var selectedAddition: ArrayList<Additions> = ArrayList()
    var currencyIsoCode: String? = null

    /**
     * Get Contract Additions
     */
    fun getContractAdditions(): MutableLiveData<ServerCallBack<ContractAdditionsResponse>> {
        return ExecuteBookingRepo.getContractAdditions(
            bookingId = ExecuteBookingCycleModel.bookingId,
            modelId = ExecuteBookingCycleModel.carDetails?.modelId,
            adoptedOfferId = ExecuteBookingCycleModel.adoptedOfferId
        )
    }

    /**
     * Extras that the server marks isSelected start out selected, and a null flag counts as
     * unselected. selectedAddition is cleared here, so each call rebuilds it.
     */
    fun prepareAdditions(additionsData: AdditionsData) {
        selectedAddition.clear()
        this.additions = additionsData.extras
        currencyIsoCode = additionsData.currencyIsoCode

        additions?.let { additions ->
            additions.forEach {
                if (it.isSelected == true) selectedAddition.add(it)
            }
        }

    }

    /**
     * Rebuilt from selectedAddition on each read. Extras without details or typeId are skipped, so
     * the id list can be shorter than the selection.
     */
    private val selectedAdditionsIds: ArrayList<Int>
        get() {
            val additionsIds = ArrayList<Int>()
            selectedAddition.forEach { extra ->
                extra.details?.typeId?.let { additionsIds.add(it) }
            }
            return additionsIds
        }

    /**
     * check if the selected extra has intersection with another extra.
     * intersection means the selected extra can't be selected with another extra or vice versa
     */
    fun isExtraIntersected(extra: Additions): Boolean {
        // Each id in notIntersectWith is compared with the typeId of every selected extra, and the
        // first match reports a conflict. A null or empty list never conflicts.
        if (extra.notIntersectWith.isNullOrEmpty().not()) {
            extra.notIntersectWith!!.forEach {
                selectedAddition.forEach { selectedExtra ->
                    if (it == selectedExtra.details?.typeId) return true
                } }
        }
        return false
    }

    fun getIntersectedExtra(extra: Additions): Additions? {
        // Same scan as isExtraIntersected, but it returns the selected extra that blocks this one
        // instead of a flag, or null when none does.
        if (extra.notIntersectWith.isNullOrEmpty().not()) {
            extra.notIntersectWith!!.forEach {
            selectedAddition.forEach { selectedExtra ->
                   if (it == selectedExtra.details?.typeId) return selectedExtra
                } }
        }
        return null
    }

    fun getFormattedTermsAndConditions(termsConditions: String?): String? {
        termsConditions?.let {
            // Inserts a bullet entity after each list-item tag before the HTML is parsed, so each
            // item reads as a bulleted line. It then returns plain text, and null input gives
            // null.
            val formatted = it.replace("<li>", "<li> &#8226", true)
            val result = HtmlCompat.fromHtml(formatted, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST)
            return result.toString()
        }
        return null
    }

    fun saveAdditionsData(){
        ExecuteBookingCycleModel.selectedAdditionsIds = selectedAdditionsIds
    }

    fun destroySelectedAdditionsInSingleton() {
        // Clears the additions data held in the shared model, so a later booking cycle starts
        // without the old selection.
        ExecuteBookingCycleModel.destroyContractAdditionsData()
    }

}
