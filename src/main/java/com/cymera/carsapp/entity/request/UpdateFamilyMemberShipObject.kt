/*
 * Family member request body; Gson writes each annotated property under its SerializedName key,
 * not its Kotlin name.
 */
package com.cymera.carsapp.entity.request

import com.google.gson.annotations.SerializedName

/**
 * Remark lacks an annotation, so Gson keys it by its property name.
 */
data class UpdateFamilyMemberShipObject(
    @SerializedName("Id") var requestId: Int? = null,
    @SerializedName("DependentCustomerIdentity") var identity: String? = null,
    @SerializedName("DependentName") var name: String? = null,
    @SerializedName("DependentMobile") var mobile: String? = null,
    @SerializedName("DependentEmail") var email: String? = null,
    @SerializedName("RelationTypeId") var relationTypeId: Int? = null,
    var Remark: String? = null,
    @SerializedName("FamilyCard") var familyCard: FamilyCard? = null
)
