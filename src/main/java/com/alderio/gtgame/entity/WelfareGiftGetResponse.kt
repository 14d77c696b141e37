/*
 * Extends HttpResponseData with a list position and an isDraw value, both defaulting to 0.
 */
package com.alderio.gtgame.entity

import com.module.lemlin.http.HttpResponseData

class WelfareGiftGetResponse : HttpResponseData() {
    var position: Int = 0
    var isDraw: Int = 0
}
