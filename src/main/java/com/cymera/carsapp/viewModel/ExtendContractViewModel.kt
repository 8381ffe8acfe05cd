/*
 * Backs the first extend step, where the user picks a new return date and enters the odometer.
 * getExtendContractValidations fetches the allowed range, which the caller stores in
 * extendValidationData. getMinDate, getMaxDate and getSelectedDate then parse its strings with the
 * pattern MM/dd/yyyy hh:mm:ss aaa. saveDataInSingleton copies the choices into
 * ExtendContractCycleModel, where the later cost, payment and OTP steps read them.
 */
package com.cymera.carsapp.viewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.cymera.carsapp.entity.model.ExtendContractCycleModel
import com.cymera.carsapp.entity.response.contract.ExtendContractValidations
import com.cymera.carsapp.entity.response.contract.ExtendContractValidationsResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.ContractRepo
import com.cymera.carsapp.util.DateUtil

import java.util.Date

class ExtendContractViewModel(application: Application) : BaseViewModel(application) {

    var newReturnDate: Date? = null
    var currentOdometer: String? = null
    var extendValidationData: ExtendContractValidations? = null

    fun getExtendContractValidations(): MutableLiveData<ServerCallBack<ExtendContractValidationsResponse>> {
        return ContractRepo.getExtendContractValidations(ExtendContractCycleModel.contract?.contractId)
    }

    fun getMinDate(): Date? {
        return DateUtil.getDateFromString(
                extendValidationData?.minimumExtendedDateTime, "MM/dd/yyyy hh:mm:ss aaa")
    }

    fun getMaxDate(): Date? {
        return DateUtil.getDateFromString(
                extendValidationData?.maximumExtendedDateTime, "MM/dd/yyyy hh:mm:ss aaa")
    }

    /**
     * A date the user has already chosen wins. Otherwise the contract's current return date is
     * kept when isDateAfterByDateFormat accepts it against the minimum, and the minimum is used in
     * every other case.
     */
    fun getSelectedDate(): Date? {
        val currentReturnDate = DateUtil.getDateFromString(
                ExtendContractCycleModel.contract?.dateTimeIn, "MM/dd/yyyy hh:mm:ss aaa")
        val minimumReturnDate = DateUtil.getDateFromString(
                extendValidationData?.minimumExtendedDateTime, "MM/dd/yyyy hh:mm:ss aaa")

        return when {
            newReturnDate != null -> newReturnDate
            DateUtil.isDateAfterByDateFormat(currentReturnDate, minimumReturnDate) -> currentReturnDate
            else -> minimumReturnDate
        }
    }

    fun saveDataInSingleton(){
        ExtendContractCycleModel.expectedDateTimeIn = newReturnDate
        ExtendContractCycleModel.currentOdometer =currentOdometer
        // allowIntegration is copied without a default, so the flag is null when no validation
        // data has been loaded.
        ExtendContractCycleModel.isTajeerIntegrationAllowed = extendValidationData?.allowIntegration
    }

    fun destroyDataInSingleton(){
        ExtendContractCycleModel.destroyExtendContractSelectionData()
    }
}
