/*
 * Holds the details for adding a dependent, each nullable and unset by default; Gson uses property
 * names as JSON keys, except familyCard, which becomes "FamilyCard".
 */
package com.cymera.carsapp.entity.request

import com.google.gson.annotations.SerializedName

data class AddFamilyMemberShipObject(
    var DependentCustomerIdentity: String? = null,
    var DependentName: String? = null,
    var DependentMobile: String? = null,
    var DependentEmail: String? = null,
    var RelationTypeId: Int? = null,
    var Remark: String? = null,
    @SerializedName("FamilyCard") var familyCard: FamilyCard? = null
)
