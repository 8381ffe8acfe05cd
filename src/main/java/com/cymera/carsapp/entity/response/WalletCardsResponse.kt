package com.cymera.carsapp.entity.response

import okhttp3.Headers

/**
 * Data may be null while the other fields may not; headers stays reassignable after construction.
 */
data class WalletCardsResponse(
     val Data: WalletCardsData?,
     override var headers: Headers,
     override val UnAuthorizedRequest: Boolean,
     override val Success: Boolean,
     override val Sequence: String,
     override val Error: Error,
     override val Message: String
) : BaseResponse
