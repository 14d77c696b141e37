/*
 * An HttpResponseData carrying a nullable Pay with its url, plus mutable type and id.
 */
package com.alderio.gtgame.entity

import com.module.lemlin.http.HttpResponseData

class BargainPaymentResponse(val data: Pay? = null) : HttpResponseData() {
    var type: Int? = null
    var id: String? = null

    data class Pay(val url: String? = null)
}
