/*
 * Provides the network calls behind the "Mine" page, one suspend function per server action, so
 * each must be called from a coroutine. Each function builds an RxHttp form POST whose route is
 * picked by the ct and ac query values, adds its arguments as form fields, then suspends in await
 * until the reply is parsed into the response wrapper named as the type argument. Paged lists pass
 * the page as p and the page size as limit, both as strings except where typed otherwise. The
 * functions keep no shared state in this class, so they can be called in any order.
 */
package com.alderio.gtgame.jetpack.manager

import com.blankj.utilcode.util.GsonUtils
import com.alderio.gtgame.base.BaseManager
import com.alderio.gtgame.entity.Feedback
import com.alderio.gtgame.entity.FeedbackType
import com.alderio.gtgame.entity.GameBargain
import com.alderio.gtgame.entity.GameBean
import com.alderio.gtgame.entity.GameFeedback
import com.alderio.gtgame.entity.GameGift
import com.alderio.gtgame.entity.GameTransfer
import com.alderio.gtgame.entity.MallGoods
import com.alderio.gtgame.entity.MemberCenter
import com.alderio.gtgame.entity.MemberMoney
import com.alderio.gtgame.entity.MineDiscuss
import com.alderio.gtgame.entity.MineLottery
import com.alderio.gtgame.entity.MineOrder
import com.alderio.gtgame.entity.PlatformData
import com.alderio.gtgame.entity.TransferInfo
import com.alderio.gtgame.entity.TransferRole
import com.alderio.gtgame.entity.UserMessage
import com.alderio.gtgame.entity.WelfareCoupon
import com.module.lemlin.http.HttpResponseData
import com.module.lemlin.http.HttpResponseDataE
import com.module.lemlin.http.HttpResponseDataT
import rxhttp.RxHttp
import rxhttp.await

//备注：一级页面“我的”共用的网络请求数据存储仓库
class MineRepository : BaseManager() {
    //收藏：我的手游
    suspend fun mineCollectGame(page: String, limit: String) = RxHttp
        .postForm("/?ct=personal&ac=youxi_shoucang")
        .add("p", page)
        .add("limit", limit)
        .await<HttpResponseDataE<GameBean>>()

    //收藏：我的交易
    suspend fun mineCollectBargain(page: String, limit: String) = RxHttp
        .postForm("/?ct=personal&ac=jiaoyi_shoucang")
        .add("p", page)
        .add("limit", limit)
        .await<HttpResponseDataE<GameBargain>>()

    //收藏：我的商城
    suspend fun mineCollectGoods(page: String, limit: String) = RxHttp
        .postForm("/?ct=personal&ac=goods_shoucang")
        .add("p", page)
        .add("limit", limit)
        .await<HttpResponseDataE<MallGoods>>()

    //我的券礼：折扣限额券
    suspend fun mineCouponPrice(type: String, page: String, limit: String) = RxHttp
        .postForm("/?ct=user&ac=mycoupon")
        .add("type", type)
        .add("p", page)
        .add("limit", limit)
        .await<HttpResponseDataE<WelfareCoupon>>()

    //我的券礼：平台币礼包码
    suspend fun mineGiftList(keyword: String? = null, page: String, limit: String) = RxHttp
        .postForm("/?ct=personal&ac=mylb")
        .add("keyword", keyword)
        .add("p", page)
        .add("limit", limit)
        .await<HttpResponseDataE<GameGift>>()

    //意见反馈：反馈类型
    suspend fun mineFeedbackType() = RxHttp
        .postForm("/?ct=user&ac=getFeedbackTypes")
        .await<HttpResponseDataE<FeedbackType>>()

    //成为会员：获取会员金卡充值信息
    suspend fun mineMemberMoneyCard() = RxHttp
        .postForm("/?ct=user&ac=getSavingInfo")
        .await<HttpResponseDataT<MemberMoney>>()

    //成为会员：创建会员金卡分红价订单
    suspend fun mineMemberMoneyOrder(type: String, money: String, pay_type: String) = RxHttp
        .postForm("/?ct=user&ac=savingApply")
        .add("type", type)
        .add("money", money)
        .add("pay_type", pay_type)
        .await<HttpResponseDataT<String>>()

    //成为会员：获取会员信息
    suspend fun mineMemberCenterCard() = RxHttp
        .postForm("/?ct=user&ac=getMemberInfo")
        .await<HttpResponseDataT<MemberCenter>>()

    //成为会员：创建非会员金卡分红价订单
    suspend fun mineMemberCenterOrder(id: String, money: String, pay_type: String) = RxHttp
        .postForm("/?ct=user&ac=memberCreateOrder")
        .add("id", id)
        .add("money", money)
        .add("pay_type", pay_type)
        .await<HttpResponseDataT<String>>()

    //平台币：获取平台币充值信息
    suspend fun minePlatformMoney() = RxHttp
        .postForm("/?ct=user&ac=getCoinInfo")
        .await<HttpResponseDataT<PlatformData>>()

    //平台币：创建平台币充值订单
    suspend fun minePlatformOrder(id: String, money: String, pay_type: String) = RxHttp
        .postForm("/?ct=user&ac=coinCreateOrder")
        .add("id", id)
        .add("money", money)
        .add("pay_type", pay_type)
        .await<HttpResponseDataT<String>>()

    //游戏转游：转游游戏列表
    suspend fun mineTransferList(keyword: String, page: String, limit: String) = RxHttp
        .postForm("/?ct=new_apps&ac=get_turn_list")
        .add("keyword", keyword)
        .add("p", page)
        .add("limit", limit)
        .await<HttpResponseDataE<GameBean>>()

    //游戏转游：转游游戏详情
    suspend fun mineTransferDetails(game_id: String) = RxHttp
        .postForm("/?ct=new_apps&ac=get_turn_detail")
        .add("game_id", game_id)
        .await<HttpResponseDataT<GameTransfer>>()

    //游戏转游：转游须知
    suspend fun mineTransferInfo(game_id: String) = RxHttp
        .postForm("/?ct=personal&ac=get_turn_info")
        .add("game_id", game_id)
        .await<HttpResponseDataT<TransferInfo>>()

    //游戏转游：查询角色
    suspend fun mineTransferRole(appid: String, servers_id: String? = null) = RxHttp
        .postForm("/?ct=personal&ac=get_role_list")
        .apply {
            // appid is always sent, while servers_id is optional, so the builder is filled inside
            // apply rather than by a plain call chain.
            add("appid", appid)
            // return@apply only leaves the apply lambda, not mineTransferRole, and apply still
            // yields the builder, so await runs either way. For example, when servers_id is null
            // or "", only appid is posted and the server gets no servers_id field at all.
            if (servers_id.isNullOrEmpty()) return@apply
            // isNullOrEmpty carries a contract, so after the check above servers_id is smart-cast
            // to a non-null String here.
            add("servers_id", servers_id)
        }
        .await<HttpResponseDataE<TransferRole>>()

    //游戏转游：提交转游申请
    suspend fun mineTransferApply(gid: String, roleid: String, turn_gid: String, turn_roleid: String) = RxHttp
        .postForm("/?ct=personal&ac=set_turn")
        .add("gid", gid)
        .add("roleid", roleid)
        .add("turn_gid", turn_gid)
        .add("turn_roleid", turn_roleid)
        .await<HttpResponseData>()

    //我的手游：所有玩过的游戏
    suspend fun mineMyGame() = RxHttp
        .postForm("/?ct=user&ac=myGame")
        .await<HttpResponseDataE<GameBean>>()

    //我的评论：所有评论的游戏
    suspend fun mineMyDiscuss(page: String, limit: String) = RxHttp
        .postForm("/?ct=new_apps&ac=my_pinglun")
        .add("type", "0")
        .add("p", page)
        .add("limit", limit)
        .await<HttpResponseDataE<MineDiscuss>>()

    //我的订单
    suspend fun mineMyOrder(type: Int, page: String, limit: String) = RxHttp
        .postForm("/?ct=personal&ac=getMyOrder")
        .add("type", type)
        .add("p", page)
        .add("limit", limit)
        .await<HttpResponseDataE<MineOrder>>()

    //我的抽奖
    suspend fun mineMyLottery(page: String, limit: String) = RxHttp
        .postForm("?ct=app&ac=choujiang_log")
        .add("p", page)
        .add("limit", limit)
        .await<HttpResponseDataE<MineLottery>>()

    //安全中心：我的消息
    suspend fun mineMessage(page: String, limit: String) = RxHttp
        .postForm("/?ct=new_apps&ac=message")
        .add("p", page)
        .add("limit", limit)
        .await<HttpResponseDataE<UserMessage>>()


    //意见反馈
    suspend fun mineFeedback(feedback: Feedback): HttpResponseData {
        // Feedback is turned into form fields by writing it to JSON with Gson and reading that
        // JSON back as a map, so each serialized property becomes one key with its value. Gson
        // reads JSON numbers into an untyped map as Double, so any numeric property is sent in
        // that form: a value of 3 would be posted as 3.0. A property's form key is its serialized
        // JSON name, so renaming a property or its serialized name changes the field the server
        // receives.
        val map = GsonUtils.fromJson<Map<String, Any?>>(GsonUtils.toJson(feedback), MutableMap::class.java)
        // Entries whose value is null are dropped before posting, so only the properties that are
        // set reach the form. An unset optional property is therefore left out completely rather
        // than sent as an empty or null field.
        val nonNull = map.filterValues { it != null }
        // addAll adds every remaining map entry as one form field on this POST. The type argument
        // of await comes from the declared HttpResponseData return type, so the reply is parsed
        // into that wrapper with no payload type, unlike most of the other calls.
        return RxHttp.postForm("/?ct=user&ac=feedback")
            .addAll(nonNull)
            .await()
    }

    //意见反馈：反馈游戏
    suspend fun mineFeedbackGame(page: String, limit: String) = RxHttp
        .postForm("/?ct=new_apps&ac=getGameList")
        .add("p", page)
        .add("limit", limit)
        .await<HttpResponseDataE<GameFeedback>>()
}
