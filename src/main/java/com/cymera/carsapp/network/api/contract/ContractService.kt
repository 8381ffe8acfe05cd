/*
 * Declares the Retrofit endpoints for a customer's contracts: listing them, reading the active
 * one, pricing and confirming an extension with a one-time code, reading the amount due and
 * getting a PDF link. Every call is a suspend function that returns Response, so HTTP error
 * statuses come back as values the caller must check rather than as exceptions. Retrofit drops
 * null arguments from the query string, so the server applies its own defaults for anything left
 * out.
 */
package com.cymera.carsapp.network.api.contract

import com.cymera.carsapp.entity.request.contract.ExtendContractRequest
import com.cymera.carsapp.entity.response.contract.ActiveContractResponse
import com.cymera.carsapp.entity.response.contract.ContractAmountResponse
import com.cymera.carsapp.entity.response.contract.ContractPDFLinkResponse
import com.cymera.carsapp.entity.response.contract.ContractsResponse
import com.cymera.carsapp.entity.response.contract.ExtendContractAmountResponse
import com.cymera.carsapp.entity.response.contract.ExtendContractOTPResponse
import com.cymera.carsapp.entity.response.contract.ExtendContractResponse
import com.cymera.carsapp.entity.response.contract.ExtendContractValidationsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ContractService {

    /**
     * contractStatus is sent as one raw string named statuses, so the caller must do any joining
     * of several statuses before the call.
     */
    @GET("Contract/Contracts")
    suspend fun getContracts(
        @Query("statuses") contractStatus: String? = null,
    ): Response<ContractsResponse>

    @GET("Contract/Active")
    suspend fun getActiveContract(): Response<ActiveContractResponse>

    @GET("Contract/Extension")
    suspend fun getExtendContractValidations(
        @Query("contractId") contractId: Int? = null,
    ): Response<ExtendContractValidationsResponse>

    /**
     * extendedDateTime passes through as text, so its format is whatever the caller builds.
     */
    @GET("Contract/ExtensionAmount")
    suspend fun getExtendContractBillingInfo(
        @Query("contractId") contractId: Int? = null,
        @Query("extendedDateTime") extendedDateTime: String? = null,
        @Query("currentOdometer") currentOdometer: Int? = null,
    ): Response<ExtendContractAmountResponse>

    /**
     * This POST and the PDF link request have no body parameter and carry the contract id in the
     * query string.
     */
    @POST("Contract/ExtensionOTP")
    suspend fun getContractExtensionOTP(
        @Query("contractId") contractId: Int? = null,
    ): Response<ExtendContractOTPResponse>

    @POST("Contract/Extension")
    suspend fun extendContract(
        @Body body: ExtendContractRequest? = null,
    ): Response<ExtendContractResponse>

    @GET("Contract/Amount")
    suspend fun getContractBillingInfo(
        @Query("contractId") contractId: Int? = null,
    ): Response<ContractAmountResponse>

    @POST("Contract/PDFLink")
    suspend fun getContractPDFUrl(
        @Query("contractId") contractId: Int? = null,
    ): Response<ContractPDFLinkResponse>
}
