/*
 * An HttpResponseData whose data defaults to an empty ServiceTime.
 */
package com.alderio.gtgame.entity

import com.module.lemlin.http.HttpResponseData

class HomeServiceTodayResponse(val data: ServiceTime = ServiceTime()) : HttpResponseData()
