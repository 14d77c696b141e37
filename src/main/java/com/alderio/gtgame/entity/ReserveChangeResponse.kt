/*
 * Extends HttpResponseDataT for a nullable GameReserve, constructed with null, and adds a mutable
 * position.
 */
package com.alderio.gtgame.entity

import com.module.lemlin.http.HttpResponseDataT

class ReserveChangeResponse : HttpResponseDataT<GameReserve?>(null) {
    var position: Int = 0
}
