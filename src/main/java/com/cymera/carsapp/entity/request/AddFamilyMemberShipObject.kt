package com.cymera.carsapp.entity.request

/**
 * Every field defaults to null, so an empty instance can be built and filled in later.
 */
data class AddFamilyMemberShipObject(
    var DependentCustomerIdentity: String? = null,
    var DependentName: String? = null,
    var DependentMobile: String? = null,
    var DependentEmail: String? = null,
    var RelationTypeId: Int? = null,
    var Remark: String? = null,
    var FamilyCard: FamilyCard? = null
)
