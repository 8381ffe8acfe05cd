package com.cymera.carsapp.entity.response.contract

/**
 * Time left on a contract, each part already formatted for display (for example "05" or "-03").
 */
data class ContractTimer(
    val days: String,
    val hours: String,
    val minutes: String
)
