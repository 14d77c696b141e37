/*
 * An HttpResponseData with a mutable, nullable gameId.
 */
package com.alderio.gtgame.entity

import com.module.lemlin.http.HttpResponseData

class SearchClickResponse : HttpResponseData() {
    var gameId: String? = null
}
