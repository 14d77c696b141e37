/*
 * Loads travel data for the UI: each method passes a repository call and a SubscribeViewModel to
 * setRxLifeScope, which posts the result to the matching LiveData. Today's list and the reserve
 * list page through results by saving the server's returned start value after each success. A call
 * without isLoadMore resets the cursors first.
 */
package com.alderio.gtgame.jetpack.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.alderio.gtgame.base.BaseViewModel
import com.alderio.gtgame.entity.GameBean
import com.alderio.gtgame.entity.GameGroup
import com.alderio.gtgame.entity.GameReserve
import com.alderio.gtgame.entity.ReserveChangeResponse
import com.alderio.gtgame.entity.Travel
import com.alderio.gtgame.jetpack.manager.IndexRepository
import com.module.lemlin.http.HttpResponseBody
import com.module.lemlin.http.HttpResponseDataE
import com.module.lemlin.http.HttpResponseDataT
import com.module.lemlin.http.SubscribeViewModel

class TravelViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Cursor for today's list. It is sent as the start parameter and replaced by each successful
     * response's start value.
     */
    var start: Long = 0

    /** Paging cursor for the reserve list, kept apart from [start] used by today's list. */
    private var reserveStart: Long = 0

    val mIndexRepository = IndexRepository()

    /**
     * Reserve-list page number. It resets to 1 on a fresh load and increments after each
     * successful reserve load; limit goes with it as the page size.
     */
    var page = 1
    var limit = 20

    val travelTodayLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<Travel<GameGroup>>>>()

    fun travelToday(isLoadMore: Boolean = false) {
        setRxLifeScope(
            object : SubscribeViewModel<HttpResponseDataT<Travel<GameGroup>>>(travelTodayLiveData) {
                override fun onSuccess(resp: HttpResponseDataT<Travel<GameGroup>>) {
                    // Records on the response, before it is published, whether it came from a
                    // load-more request.
                    resp.isLoadMore = isLoadMore
                    super.onSuccess(resp)
                    // The cursor is read back only after super.onSuccess has published the
                    // response; travelReserve keeps its own cursor.
                    start = resp.data!!.start
                }
            },
            {
                // A fresh load starts again from the beginning
                if (!isLoadMore) start = 0
                mIndexRepository.travelToday(start.toString())
            }
        )
    }

    val travelWeekLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameBean>>>()

    fun travelWeek() {
        setRxLifeScope(SubscribeViewModel(travelWeekLiveData), {
            mIndexRepository.travelWeek()
        })
    }

    val travelReserveLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<Travel<GameReserve>>>>()

    fun travelReserve(isLoadMore: Boolean = false) {
        setRxLifeScope(
            object : SubscribeViewModel<HttpResponseDataT<Travel<GameReserve>>>(travelReserveLiveData) {
                override fun onSuccess(resp: HttpResponseDataT<Travel<GameReserve>>) {
                    resp.isLoadMore = isLoadMore
                    super.onSuccess(resp)
                    reserveStart = resp.data!!.start
                    // Increments only on success, so a failed load-more asks for the same page
                    // again.
                    page++
                }
            },
            {
                // A fresh load or refresh always requests page 1 from start 0.
                if (!isLoadMore) {
                    page = 1
                    reserveStart = 0
                }
                mIndexRepository.travelReserve(reserveStart.toString(), page.toString(), limit.toString())
            }
        )
    }

    val reserveChangeLiveData = MutableLiveData<HttpResponseBody<ReserveChangeResponse>>()

    fun reserveChange(gid: String, type: String, position: Int) {
        setRxLifeScope(object : SubscribeViewModel<ReserveChangeResponse>(reserveChangeLiveData) {
            override fun onSuccess(resp: ReserveChangeResponse) {
                // Attaches the caller's list position before publishing, so an observer can find
                // the changed item.
                resp.position = position
                super.onSuccess(resp)
            }
        }, {
            mIndexRepository.reserveChange(gid, type)
        })
    }

}
