/*
 * Backs the user's personal-area screens. Each action sends one request and publishes the reply
 * through its own MutableLiveData field. Each public method hands setRxLifeScope a
 * SubscribeViewModel bound to that field, plus a block that performs the request. Single-shot
 * calls go straight to the MineRepository instance. These cover recharge and card settings,
 * orders, transfer details, roles and applications, and feedback submission. Paged lists instead
 * call helper functions that take the isLoadMore flag, and their success handlers put that flag on
 * the reply before advancing the shared page counter.
 */
package com.alderio.gtgame.jetpack.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alderio.gtgame.base.BaseViewModel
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
import com.alderio.gtgame.jetpack.manager.MineRepository
import com.module.lemlin.http.HttpResponseBody
import com.module.lemlin.http.HttpResponseData
import com.module.lemlin.http.HttpResponseDataE
import com.module.lemlin.http.HttpResponseDataT
import com.module.lemlin.http.SubscribeViewModel

class MineViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Created once per view model; every non-paged method calls it directly inside its request
     * block.
     */
    internal val mMineRepository: MineRepository = MineRepository()

    /**
     * One shared page counter backs all paged lists in this view model; the jetpack/vm/Mine*
     * helpers reset it to 1 on a fresh load, and each successful page moves it forward.
     */
    internal var page = 1
    /**
     * Nothing in this class reads or changes it; like page it is internal, so other code in the
     * same module can reach it.
     */
    internal var limit = 10

    //我的收藏
    val collectGameLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameBean>>>()
    /**
     * Each LiveData field in this class is written through the SubscribeViewModel of exactly one
     * method, so an observer picks the field that matches the feature it shows.
     */
    val collectBargainLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameBargain>>>()
    val collectGoodsLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<MallGoods>>>()
    val couponPriceLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<WelfareCoupon>>>()

    val giftListMyLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameGift>>>()

    //我的反馈
    val feedbackTypeLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<FeedbackType>>>()


    //余额充值
    val memberMoneyCardLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<MemberMoney>>>()
    /**
     * The three purchase flows (balance, month card, platform currency) each post their String
     * order reply to a separate field, so their results never overwrite one another.
     */
    val moneyOrderLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<String>>>()

    //会员月卡
    val memberCenterCardLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<MemberCenter>>>()
    val centerOrderLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<String>>>()

    //平台币充值
    val platformMoneyLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<PlatformData>>>()
    val platformOrderLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<String>>>()

    //账号转让
    val transferListLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameBean>>>()
    val transferDetailsLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<GameTransfer>>>()
    val transferInfoLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<TransferInfo>>>()
    val transferRoleLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<TransferRole>>>()
    /**
     * Carries a bare HttpResponseData with no typed payload, unlike the list and detail fields.
     */
    val transferApplyLiveData = MutableLiveData<HttpResponseBody<HttpResponseData>>()

    //我的游戏
    val myGameLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameBean>>>()


    val mineDiscussLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<MineDiscuss>>>()
    val mineOrderLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<MineOrder>>>()
    val myLotteryLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<MineLottery>>>()
    val userMessageLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<UserMessage>>>()
    val mineFeedbackLiveData = MutableLiveData<HttpResponseBody<HttpResponseData>>()

    val gameFeedbackLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameFeedback>>>()

    /***************我的收藏*******************/
    //我的游戏收藏
    fun mineCollectGame(isLoadMore: Boolean = false) {
        // The anonymous subclass overrides onSuccess only, so page moves forward only after a
        // successful reply and a failed request leaves it where it was. Example: page starts at 1,
        // the first success makes it 2, and the next call with isLoadMore = true runs while page
        // is 2.
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<GameBean>>(collectGameLiveData) {
            override fun onSuccess(resp: HttpResponseDataE<GameBean>) {
                // Set before super.onSuccess so the flag is already on resp when the base handler
                // receives it.
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)
                // Incremented after super.onSuccess, so whatever the base handler does still runs
                // while page holds the number of the page just loaded.
                page++
            }
        }) { mineCollectGame(isLoadMore, this@MineViewModel) }

    }

    fun mineCollectBargain(isLoadMore: Boolean = false) {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<GameBargain>>(collectBargainLiveData) {
            override fun onSuccess(resp: HttpResponseDataE<GameBargain>) {
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)
                // Shares page with every other paged list here, so a success on bargains also
                // moves the counter seen by games, goods and the rest.
                page++
            }
        }) { mineCollectBargain(isLoadMore, this@MineViewModel) }

    }

    //我的游戏商品收藏
    fun mineCollectGoods(isLoadMore: Boolean = false) {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<MallGoods>>(collectGoodsLiveData) {
            override fun onSuccess(resp: HttpResponseDataE<MallGoods>) {
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)
                page++
            }
        }) { mineCollectGoods(isLoadMore, this@MineViewModel) }

    }

    //优惠劵数量
    fun mineCouponPrice(type: Int, isLoadMore: Boolean = false) {
        // type is forwarded untouched as the third argument; paging works exactly as in the
        // collection lists.
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<WelfareCoupon>>(couponPriceLiveData) {
            override fun onSuccess(resp: HttpResponseDataE<WelfareCoupon>) {
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)
                page++
            }
        }) { mineCouponPrice(isLoadMore, this@MineViewModel, type) }
    }

    //我的游戏礼包
    fun mineGiftList(search: String? = null, isLoadMore: Boolean = false) {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<GameGift>>(giftListMyLiveData) {
            override fun onSuccess(resp: HttpResponseDataE<GameGift>) {
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)
                page++
            }
        }) { mineGiftList(isLoadMore, this@MineViewModel, search) }
    }

    /***************我的反馈*******************/
    //反馈问题类型
    fun mineFeedbackType() {
        // Uses the plain SubscribeViewModel, so neither isLoadMore nor page is involved in this or
        // any other single-shot call.
        setRxLifeScope(SubscribeViewModel(feedbackTypeLiveData)) { mMineRepository.mineFeedbackType() }
    }

    /***************余额充值*******************/
    //余额充值配置
    fun mineMemberMoneyCard() {
        setRxLifeScope(SubscribeViewModel(memberMoneyCardLiveData)) { mMineRepository.mineMemberMoneyCard() }
    }

    //余额充值
    fun mineMemberMoneyOrder(type: String, money: String, pay_type: String) {
        // type, money and pay_type are passed on as Strings without any check in this class.
        setRxLifeScope(SubscribeViewModel(moneyOrderLiveData)) { mMineRepository.mineMemberMoneyOrder(type, money, pay_type) }
    }

    /***************会员月卡*******************/
    //会员月卡配置
    fun mineMemberCenterCard() {
        setRxLifeScope(SubscribeViewModel(memberCenterCardLiveData)) { mMineRepository.mineMemberCenterCard() }
    }

    //会员月卡
    fun mineMemberCenterOrder(id: String, money: String, pay_type: String) {
        setRxLifeScope(SubscribeViewModel(centerOrderLiveData)) { mMineRepository.mineMemberCenterOrder(id, money, pay_type) }
    }

    /***************平台币充值*******************/
    //平台币配置
    fun minePlatformMoney() {
        setRxLifeScope(SubscribeViewModel(platformMoneyLiveData)) { mMineRepository.minePlatformMoney() }
    }

    //平台币充值
    fun minePlatformOrder(id: String, money: String, pay_type: String) {
        setRxLifeScope(SubscribeViewModel(platformOrderLiveData)) { mMineRepository.minePlatformOrder(id, money, pay_type) }
    }

    /***************账号转让*******************/
    //转让账号列表
    fun mineTransferList(keyword: String = "", isLoadMore: Boolean = false) {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<GameBean>>(transferListLiveData) {
            override fun onSuccess(resp: HttpResponseDataE<GameBean>) {
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)
                page++
            }
        }) { requestTransferList(isLoadMore, keyword) }
    }

    //转让账号详情
    fun mineTransferDetails(game_id: String) {
        setRxLifeScope(SubscribeViewModel(transferDetailsLiveData)) { mMineRepository.mineTransferDetails(game_id) }
    }

    //获取转让信息
    fun mineTransferInfo(game_id: String) {
        setRxLifeScope(SubscribeViewModel(transferInfoLiveData)) { mMineRepository.mineTransferInfo(game_id) }
    }

    //获取转让角色列表
    fun mineTransferRole(appid: String, servers_id: String? = null) {
        // servers_id defaults to null and is forwarded to the repository as it is.
        setRxLifeScope(SubscribeViewModel(transferRoleLiveData)) { mMineRepository.mineTransferRole(appid, servers_id) }
    }

    //账号转让申请
    fun mineTransferApply(gid: String, roleid: String, turn_gid: String, turn_roleid: String) {
        // The four identifiers are forwarded in the order they are declared; the reply only
        // reaches transferApplyLiveData.
        setRxLifeScope(SubscribeViewModel(transferApplyLiveData)) { mMineRepository.mineTransferApply(gid, roleid, turn_gid, turn_roleid) }
    }

    /***************我的游戏*******************/
    //我的游戏列表
    fun mineMyGame() {
        // myGameLiveData holds an HttpResponseDataE like the paged lists, yet this call takes no
        // isLoadMore and never advances page.
        setRxLifeScope(SubscribeViewModel(myGameLiveData)) { mMineRepository.mineMyGame() }
    }

    //我的评论列表
    fun mineMyDiscuss(isLoadMore: Boolean = false) {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<MineDiscuss>>(mineDiscussLiveData) {
            override fun onSuccess(resp: HttpResponseDataE<MineDiscuss>) {
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)
                page++
            }
        }) { mineMyDiscuss(isLoadMore, this@MineViewModel) }
    }

    /***************我的订单*******************/
    //我的订单
    fun mineMyOrder(type: Int, isLoadMore: Boolean = false) {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<MineOrder>>(mineOrderLiveData) {
            override fun onSuccess(resp: HttpResponseDataE<MineOrder>) {
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)
                page++
            }
        }) { requestMyOrder(isLoadMore, type) }

    }

    /***************我的抽奖*******************/
    //我的抽奖记录
    fun mineMyLottery(isLoadMore: Boolean = false) {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<MineLottery>>(myLotteryLiveData) {
            override fun onSuccess(resp: HttpResponseDataE<MineLottery>) {
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)
                page++
            }
        }) { mineMyLottery(isLoadMore, this@MineViewModel) }
    }

    /***************消息中心*******************/
    //消息中心
    fun mineMessage(isLoadMore: Boolean = false) {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<UserMessage>>(userMessageLiveData) {
            override fun onSuccess(resp: HttpResponseDataE<UserMessage>) {
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)
                page++
            }
        }) { mineMessage(isLoadMore, this@MineViewModel) }
    }

    //游戏反馈
    fun mineFeedback(feedback: Feedback) {
        // The whole Feedback object is sent in one call, and the outcome arrives through
        // mineFeedbackLiveData with no typed payload.
        setRxLifeScope(SubscribeViewModel(mineFeedbackLiveData)) { mMineRepository.mineFeedback(feedback) }
    }

    //游戏反馈列表
    fun mineFeedbackGame(isLoadMore: Boolean = false) {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<GameFeedback>>(gameFeedbackLiveData) {
            override fun onSuccess(resp: HttpResponseDataE<GameFeedback>) {
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)
                // As in every paged method above, the counter moves after the base handler, so the
                // next call with isLoadMore = true continues from the following page.
                page++
            }
        }) { mineFeedbackGame(isLoadMore, this@MineViewModel) }
    }

}
