/*
 * Consent request body; privacy approval is sent under the IsPrivacyPolicyApproved key.
 */
package com.cymera.carsapp.entity.request

import com.google.gson.annotations.SerializedName

data class UserAgreementRequest(
    val IsMarketingMaterialsApproved: Boolean?,
    @SerializedName("IsPrivacyPolicyApproved") val isPrivacyPolicyAccepted: Boolean?
)
