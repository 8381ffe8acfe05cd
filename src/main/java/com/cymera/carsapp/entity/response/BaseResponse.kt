/*
 * Contract shared by response types; headers is the only var, so it can be assigned after
 * construction.
 */
package com.cymera.carsapp.entity.response

import okhttp3.Headers

interface BaseResponse {
    val success: Boolean
    val error: Error
    val message: String?
    var headers: Headers
    val sequence: String?
    val unAuthorizedRequest: Boolean
}
