package com.cymera.carsapp.entity.response.privacy

import com.google.gson.annotations.SerializedName

/**
 * The user's consent state; forcedApproval means the app must ask for approval before going on.
 */
data class DataAgreementData(
    @SerializedName("IsPrivacyPolicyApproved") val isPrivacyPolicyApproved: Boolean?,
    @SerializedName("IsMarketingMaterialsApproved") val isMarketingMaterialsApproved: Boolean?,
    @SerializedName("ForcedApproval") val forcedApproval: Boolean?
)
