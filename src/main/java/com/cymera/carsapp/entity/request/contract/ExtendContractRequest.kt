package com.cymera.carsapp.entity.request.contract

/**
 * Unlike booking requests, no field has a default, so every field must be passed, even as null.
 */
data class ExtendContractRequest (
    val ContractId: Int?,
    val ExtendedDateTime: String?,
    val CurrentOdometer: Int?,
    val OTP: String?,
    val PaidAmount: Double?
)
