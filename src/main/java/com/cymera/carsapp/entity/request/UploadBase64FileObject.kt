/*
 * Request body wrapping one image encoded as a Base64 string.
 */
package com.cymera.carsapp.entity.request

data class UploadBase64FileObject(val ImageBase64: String?)
