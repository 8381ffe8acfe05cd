package com.cymera.carsapp.entity.response.executeBooking

/**
 * Both fields are nullable, so a missing id or number must be handled.
 */
data class ContractData(val ContractId:Int?,val ContractNumber:String?)
