package com.cymera.carsapp.entity.response

import java.io.Serializable

/**
 * Java serialization also writes Amount, so CardAmount must be Serializable or serializing fails.
 */
data class Balance(
    val Amount: CardAmount?,
    val ValidityDate: String?
):Serializable
