/*
 * Gson-deserialized fleet car model whose fields map from PascalCase JSON keys; every field is
 * nullable, so absent keys yield null.
 */
package com.cymera.carsapp.entity.model

import com.google.gson.annotations.SerializedName

data class FleetCarModel(
        @SerializedName("ModelId") val modelId: String?,
        @SerializedName("ModelName") val modelName: String?,
        @SerializedName("ModelYear") val modelYear: Int?,
        @SerializedName("ImagePath") val imagePath: String?,
        @SerializedName("CategoryName") val categoryName: String?
)
