/*
 * An HttpResponseData with mutable position and isRemind, both starting at 0.
 */
package com.alderio.gtgame.entity

import com.module.lemlin.http.HttpResponseData

class ServiceRemindResponse : HttpResponseData() {
    var position: Int = 0
    var isRemind: Int = 0
}
