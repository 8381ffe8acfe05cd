package com.cymera.carsapp.entity.request

/**
 * Both flags are nullable, so null is distinct from an explicit false.
 */
data class UserAgreementRequest(
    val IsMarketingMaterialsApproved: Boolean?,
    val IsPrivacyPolicyApproved: Boolean?
)
