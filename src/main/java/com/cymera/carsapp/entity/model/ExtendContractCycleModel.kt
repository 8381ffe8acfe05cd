/*
 * Singletons keep the state of extending an existing contract: the contract, the new return time,
 * the odometer reading and the resulting payment. destroy clears everything, while the two page
 * methods split the selection data from the billing data.
 */
package com.cymera.carsapp.entity.model

import com.cymera.carsapp.entity.response.contract.Contract
import com.cymera.carsapp.entity.response.executeBooking.ContractPaymentDetails
import java.util.Date

object ExtendContractCycleModel {
    var contract: Contract? = null
    var expectedDateTimeIn: Date? = null
    var currentOdometer: String? = null
    var paymentDetails: ContractPaymentDetails? = null
    var isTajeerIntegrationAllowed: Boolean? = null


    fun destroy() {
        this.contract = null
        this.expectedDateTimeIn = null
        this.currentOdometer = null
        this.paymentDetails = null
        this.isTajeerIntegrationAllowed = null
    }

    /**
     * Leaves isTajeerIntegrationAllowed and paymentDetails set; only destroy clears the former.
     */
    fun destroyExtendContractSelectionData(){
        this.contract = null
        this.expectedDateTimeIn = null
        this.currentOdometer = null
    }

    fun destroyBillingInfoData(){
        this.paymentDetails = null
    }
}
