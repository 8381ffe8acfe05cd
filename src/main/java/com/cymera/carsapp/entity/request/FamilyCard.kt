/*
 * File contents as Base64 text plus its name and extension, nested as "FamilyCard" inside
 * AddFamilyMemberShipObject.
 */
package com.cymera.carsapp.entity.request

data class FamilyCard(
    var Base64Data: String? = null,
    var FileName: String? = null,
    var Extension: String? = null
)
