package com.cymera.carsapp.entity.response

import com.google.gson.annotations.SerializedName

/**
 * A file stored by the upload endpoint; virtualPath is what later requests refer to.
 */
data class UploadedFile(
    @SerializedName("VirtualPath") val virtualPath: String?,
    @SerializedName("FileName") val fileName: String?
)
