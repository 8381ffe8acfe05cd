package com.cymera.carsapp.entity.response.roadAssistance

/**
 * Every field is nullable, so callers must handle a missing id, number or plate.
 */
data class ActiveContract(
    val ContractId: Int?,
    val ContractNumber: String?,
    val PlateNo: String?
)
