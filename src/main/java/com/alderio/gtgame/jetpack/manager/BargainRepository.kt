/*
 * Wraps the trading-exchange backend calls as suspend functions. Each one builds a form POST with
 * RxHttp, adds its fields, and awaits the reply parsed into a typed response through an anonymous
 * SimpleParser subclass, which keeps the full generic type available at runtime. The calls share
 * no state, and callers supply the signing values (sign and t) where a request needs them.
 * Creating a trade follows the order in the existing comments: the user's games, then that game's
 * sub-server list, then the submission.
 */
package com.alderio.gtgame.jetpack.manager

import com.alderio.gtgame.base.BaseManager
import com.alderio.gtgame.entity.BargainDetails
import com.alderio.gtgame.entity.BargainPaymentResponse
import com.alderio.gtgame.entity.BargainRecord
import com.alderio.gtgame.entity.GamePlayed
import com.alderio.gtgame.entity.GameSmall
import com.module.lemlin.http.HttpResponseData
import com.module.lemlin.http.HttpResponseDataE
import com.module.lemlin.http.HttpResponseDataT
import rxhttp.RxHttp
import rxhttp.await
import rxhttp.wrapper.parse.SimpleParser

@Suppress("FunctionName")
class BargainRepository : BaseManager() {
    //交易所详情
    suspend fun bargainDetails(id: String): HttpResponseDataT<BargainDetails> {
        // The ct and ac query parameters in the path select the backend action, and the trade id
        // goes in the form body.
        return RxHttp.postForm("/?ct=new_apps&ac=trade_info")
            .add("id", id)
            .await(object : SimpleParser<HttpResponseDataT<BargainDetails>>() {})
    }

    //创建交易 -> 用户游戏列表
    suspend fun bargainGamePlayed(): HttpResponseDataE<GamePlayed> {
        return RxHttp.postForm("/?ct=personal&ac=myYouXi")
            .await(object : SimpleParser<HttpResponseDataE<GamePlayed>>() {})
    }

    //创建交易 -> 游戏小区列表
    suspend fun bargainGameSmall(gameId: String, appid: String): HttpResponseDataE<GameSmall> {
        // The sub-server list needs both gameId and appid.
        return RxHttp.postForm("/?ct=personal&ac=gameSmallInfo")
            .add("game_id", gameId)
            .add("appid", appid)
            .await(object : SimpleParser<HttpResponseDataE<GameSmall>>() {})
    }

    //创建交易提交
    suspend fun bargainSubmit(
        time: String,
        sign: String,
        name: String,
        game_id: String,
        introduction: String,
        sname: String,
        small_id: String,
        two_passwd: String? = null,
        money: String,
        system: String,
        images: String,

    ): HttpResponseData {
        // two_passwd is the only optional parameter, but money and the later fields come after it,
        // so a caller that skips it must use named arguments.
        return RxHttp.postForm("/?ct=personal&ac=trade_add")
            .add("t", time)
            .add("sign", sign)
            .add("name", name)
            .add("game_id", game_id)
            .add("introduction", introduction)
            .add("sname", sname)
            .add("small_id", small_id)
            .add("two_passwd", two_passwd)
            .add("money", money)
            .add("system", system)
            .add("images", images)
            .await(object : SimpleParser<HttpResponseData>() {})
    }

    //交易所记录
    suspend fun bargainRecord(sign: String, time: String, page: String, type:String): HttpResponseDataE<BargainRecord> {
        // The page number is sent as p and the time as t, matching the short keys used in
        // bargainSubmit.
        return RxHttp.postForm("/?ct=app&ac=trade_my")
            .add("sign", sign)
            .add("t", time)
            .add("p", page)
            .add("type", type)
            .await(object : SimpleParser<HttpResponseDataE<BargainRecord>>() {})
    }

    //交易所购买
    suspend fun bargainPayment(sign: String?,time: String,type: String?,goodsId: String?,money: String): BargainPaymentResponse {
        // sign, type and goodsId are nullable while time and money are not. The reply parses
        // straight into BargainPaymentResponse rather than one of the HttpResponseData wrappers.
        return RxHttp.postForm("/?ct=app&ac=trade_buy")
            .add("sign", sign)
            .add("t", time)
            .add("type", type)
            .add("goods_id", goodsId)
            .add("money",money)
            .await(object : SimpleParser<BargainPaymentResponse>() {})
    }

}
