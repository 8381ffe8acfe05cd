package com.cymera.carsapp.entity.response.executeBooking

import com.cymera.carsapp.entity.response.BaseResponse
import com.cymera.carsapp.entity.response.Error
import okhttp3.Headers

/**
 * Data is the only nullable field here; headers is a var override, so it can be replaced after
 * construction.
 */
data class ContractAdditionsResponse(val Data: AdditionsData?,
                                     override var headers: Headers,
                                     override val UnAuthorizedRequest: Boolean,
                                     override val Success: Boolean,
                                     override val Sequence: String,
                                     override val Error: Error,
                                     override val Message: String):BaseResponse
