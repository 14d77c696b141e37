/*
 * Wraps the home screen's server endpoints as suspend functions that post a form to a relative
 * path with RxHttp, add any filter and paging fields, and suspend on await until the reply is
 * parsed into a response wrapper. Most functions return the parsed reply unchanged. homeIndex
 * merges two requests into one list, and the two service-schedule functions reshape key/value
 * entries into ServiceTitle lists before returning. The class declares no fields of its own, so
 * its calls do not depend on one another's order.
 */
package com.alderio.gtgame.jetpack.manager

import com.alderio.gtgame.base.BaseManager
import com.alderio.gtgame.entity.Doings
import com.alderio.gtgame.entity.GameBargain
import com.alderio.gtgame.entity.GameBean
import com.alderio.gtgame.entity.GameCoupon
import com.alderio.gtgame.entity.GameDoing
import com.alderio.gtgame.entity.GameGroup
import com.alderio.gtgame.entity.GamePresent
import com.alderio.gtgame.entity.GameReserve
import com.alderio.gtgame.entity.GameService
import com.alderio.gtgame.entity.HomeFab
import com.alderio.gtgame.entity.HomeIndex
import com.alderio.gtgame.entity.HomeServiceTodayResponse
import com.alderio.gtgame.entity.ReserveChangeResponse
import com.alderio.gtgame.entity.ServiceTime
import com.alderio.gtgame.entity.ServiceTitle
import com.alderio.gtgame.entity.ServiceTitleResponse
import com.alderio.gtgame.entity.Travel
import com.module.lemlin.http.HttpResponseDataE
import com.module.lemlin.http.HttpResponseDataM
import com.module.lemlin.http.HttpResponseDataT
import rxhttp.RxHttp
import rxhttp.await

class IndexRepository : BaseManager() {

    // 首页
    suspend fun homeIndex(): HttpResponseDataE<HomeIndex> {
        // 请求Banner图
        var banners: HttpResponseDataE<Any> = RxHttp.postForm("/?ct=new_apps&ac=getBanner")
            .add("ios", 0)
            .await()
        // The banner reply is wrapped as a HomeIndex entry with type 100, so it can sit in the
        // same list as the index sections.
        var homeIndex = HomeIndex(list = banners.data, type = 100)
        // This request only starts after the banner request has finished, because each await
        // suspends in turn.
        var dataE: HttpResponseDataE<HomeIndex> = RxHttp.postForm("/?ct=new_apps&ac=index")
            .await()
        // Inserting at position 0 puts the banner first and changes dataE.data in place, so that
        // list must be mutable.
        dataE.data.add(0, homeIndex)
        // 过滤掉空集合
        dataE.data.removeAll(dataE.data.filter {
            // Entries of type 0 are kept even when their list is null or empty, while empty
            // entries of any other type are dropped. For example, a banner reply with no items
            // makes entry 100 disappear. The matches are collected first and then removed.
            it.type != 0 && it.list.isNullOrEmpty()
        })
        return dataE
    }

    // 首发
    suspend fun travelToday(start: String): HttpResponseDataT<Travel<GameGroup>> {
        return RxHttp.postForm("/?ct=new_apps&ac=shoufaList")
            .add("start", start)
            .await()
    }

    // 首发-本周
    suspend fun travelWeek(): HttpResponseDataE<GameBean> {
        return RxHttp.postForm("/?ct=new_apps&ac=shouFaWeekList")
            .await()
    }

    // 首发-预约
    suspend fun travelReserve(
        start: String,
        page: String,
        limit: String
    ): HttpResponseDataT<Travel<GameReserve>> {
        // p carries the page number and limit the page size, and every value is sent as a string.
        return RxHttp.postForm("/?ct=new_apps&ac=yuyue")
            .add("start", start)
            .add("p", page)
            .add("limit", limit)
            .await()
    }

    // 首发-预约改变
    suspend fun reserveChange(gid: String, type: String): ReserveChangeResponse {
        return RxHttp.postForm("/?ct=new_apps&ac=yuyue_change")
            .add("gid", gid)
            .add("type", type)
            .await()
    }

    // 正在运营
    suspend fun homeDoings(
        gameLayout: String,
        start: String,
        page: String,
        limit: String
    ): HttpResponseDataT<Doings<GameDoing>> {
        return RxHttp.postForm("/?ct=new_apps&ac=game_layout1")
            .add("game_layout", gameLayout)
            .add("start", start)
            .add("p", page)
            .add("limit", limit)
            .await()
    }

    // 优惠券
    suspend fun homeCoupon(
        keyword: String? = null,
        type: String,
        page: String,
        limit: String
    ): HttpResponseDataE<GameCoupon> {
        // keyword defaults to null, so callers may leave it out.
        return RxHttp.postForm("/?ct=new_apps&ac=voucher_you_xi")
            .add("keyword", keyword)
            .add("type", type)
            .add("p", page)
            .add("limit", limit)
            .await()
    }

    // 交易
    suspend fun homeBargainRelease(
        keyword: String,
        sort: String,
        system: String,
        page: String,
        limit: String
    ): HttpResponseDataE<GameBargain> {
        return RxHttp.postForm("/?ct=personal&ac=trade")
            .add("keyword", keyword)
            .add("sort", sort)
            .add("system", system)
            .add("p", page)
            .add("limit", limit)
            .await()
    }

    // 交易(精选)
    suspend fun homeBargainFeatured(): HttpResponseDataE<GameBargain> {
        return RxHttp.postForm("/?ct=personal&ac=trade_jingxuan")
            .await()
    }

    // 礼包
    suspend fun homePresent(
        keyword: String,
        type: String,
        page: String,
        limit: String
    ): HttpResponseDataE<GamePresent> {
        return RxHttp.postForm("/?ct=new_apps&ac=lb")
            .add("keyword", keyword)
            .add("type", type)
            .add("p", page)
            .add("limit", limit)
            .await()
    }

    // 客服 - 今日
    suspend fun homeServiceToday(): ServiceTitleResponse {
        val response = RxHttp
            .postForm("/?ct=new_apps&ac=get_today_kf")
            .await<HomeServiceTodayResponse>()
        // Each key/value entry becomes ServiceTitle(key, value), in the order the server listed
        // them.
        val titleList = response.data.list.map { ServiceTitle(it.key, it.value) }
        val serviceTitleResponse = ServiceTitleResponse(titleList)
        // The new wrapper is built from the titles alone, so times, code and message are copied
        // over by hand to reach the caller.
        serviceTitleResponse.times = response.data.times
        serviceTitleResponse.code = response.code
        serviceTitleResponse.message = response.message
        return serviceTitleResponse
    }

    // 客服 - 快捷
    suspend fun homeServiceQuick(): HttpResponseDataM<String, List<ServiceTitle>> {
        val response =
            RxHttp.postForm("/?ct=new_apps&ac=all_kf_list").await<HttpResponseDataM<String, ServiceTime>>()
        // Map keys are kept and only each value is converted, so a key with two list entries
        // yields a list of two ServiceTitle objects.
        val data = response.data.mapValues { entry ->
            entry.value.list.map { ServiceTitle(it.key, it.value) }
        }
        // The new wrapper gets the original code and message, so status checks behave as they
        // would on the raw reply.
        return HttpResponseDataM(data).also { that ->
            that.code = response.code
            that.message = response.message
        }
    }

    // 客服 - 历史
    suspend fun homeServiceHistory(page: String, limit: String): HttpResponseDataE<GameService> {
        // Only paging fields are sent, with no keyword or type filter.
        return RxHttp.postForm("/?ct=new_apps&ac=kf")
            .add("p", page)
            .add("limit", limit)
            .await()
    }

    // Fab悬浮按钮
    suspend fun homeFab(): HttpResponseDataE<HomeFab> {
        return RxHttp.postForm("/?ct=new_apps&ac=getIndexActivity")
            .await()
    }

}
