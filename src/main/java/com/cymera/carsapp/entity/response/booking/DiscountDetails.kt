package com.cymera.carsapp.entity.response.booking

import java.io.Serializable

/**
 * A discount entry of CarModel.Discounts. No screen reads its fields, so none are mapped; it is
 * Serializable because CarModel is.
 */
class DiscountDetails : Serializable
