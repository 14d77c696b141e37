/*
 * An HttpResponseData with mutable position and isGreat, both starting at 0.
 */
package com.alderio.gtgame.entity

import com.module.lemlin.http.HttpResponseData

class DiscussGreatResponse : HttpResponseData() {
    var position: Int = 0
    var isGreat: Int = 0
}
