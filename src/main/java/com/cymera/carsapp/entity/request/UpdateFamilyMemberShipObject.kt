package com.cymera.carsapp.entity.request

/**
 * Every property is a nullable var defaulting to null, so any subset can be set.
 */
data class UpdateFamilyMemberShipObject(
    var Id: Int? = null,
    var DependentCustomerIdentity: String? = null,
    var DependentName: String? = null,
    var DependentMobile: String? = null,
    var DependentEmail: String? = null,
    var RelationTypeId: Int? = null,
    var Remark: String? = null,
    var FamilyCard: FamilyCard? = null
)
