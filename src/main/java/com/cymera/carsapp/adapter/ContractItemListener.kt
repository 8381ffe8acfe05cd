/*
 * Callbacks a contract row raises for extend, download and add-payment taps.
 */
package com.cymera.carsapp.adapter

import com.cymera.carsapp.entity.response.contract.Contract

interface ContractItemListener {

    fun onExtendClicked(contract: Contract)

    fun onDownloadContract(contract: Contract)

    fun onAddPaymentClicked(contract: Contract)

}
