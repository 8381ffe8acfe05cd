/*
 * Carries the contract id and number returned for a booking, both nullable.
 */
package com.cymera.carsapp.entity.response.executeBooking

import com.google.gson.annotations.SerializedName

data class ContractData(@SerializedName("ContractId") val contractId:Int?,@SerializedName("ContractNumber") val contractNumber:String?)
