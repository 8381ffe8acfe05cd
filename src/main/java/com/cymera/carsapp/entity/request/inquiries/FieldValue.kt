package com.cymera.carsapp.entity.request.inquiries

/**
 * The properties are var, so a value can be filled in after the object is built.
 */
data class FieldValue (
    var Id: Int?,
    var Value: String?,
    var ValueId: String?
)
