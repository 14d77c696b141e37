/*
 * Runs the network requests behind the bargain screens. Each public method passes setRxLifeScope a
 * SubscribeViewModel bound to its own LiveData, plus a block that calls BargainRepository. Submit,
 * record and payment requests build a time and a signature from SPSConstance.uid inside that
 * block, so each request gets its own. bargainRecord keeps a page counter across calls: a fresh
 * load resets it and each success moves it on. bargainPayment stamps its request values onto the
 * response and, for type 1, also calls userMine from BaseViewModel.
 */
package com.alderio.gtgame.jetpack.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.base.BaseViewModel
import com.alderio.gtgame.entity.BargainDetails
import com.alderio.gtgame.entity.BargainPaymentResponse
import com.alderio.gtgame.entity.BargainRecord
import com.alderio.gtgame.entity.GamePlayed
import com.alderio.gtgame.entity.GameSmall
import com.alderio.gtgame.jetpack.manager.BargainRepository
import com.alderio.gtgame.utils.getHttpTime
import com.alderio.gtgame.utils.httpSign1
import com.module.lemlin.http.HttpResponseBody
import com.module.lemlin.http.HttpResponseData
import com.module.lemlin.http.HttpResponseDataE
import com.module.lemlin.http.HttpResponseDataT
import com.module.lemlin.http.SubscribeViewModel

class BargainViewModel(application: Application) : BaseViewModel(application) {

    /**
     * One repository per ViewModel instance; every request in this class goes through it.
     */
    private val mBargainRepository = BargainRepository()

    val bargainDetailsLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataT<BargainDetails>>>()

    fun bargainDetails(bid: String) {
        setRxLifeScope(SubscribeViewModel(bargainDetailsLiveData)) {
            mBargainRepository.bargainDetails(bid)
        }
    }

    val gamePlayedLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataE<GamePlayed>>>()

    fun bargainGame() {
        setRxLifeScope(SubscribeViewModel(gamePlayedLiveData)) {
            mBargainRepository.bargainGamePlayed()
        }
    }

    val gameSmallLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataE<GameSmall>>>()

    fun bargainGameSmall(gameId: String, appid: String) {
        setRxLifeScope(SubscribeViewModel(gameSmallLiveData)) {
            mBargainRepository.bargainGameSmall(gameId, appid)
        }
    }

    val bargainSubmitLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseData>>()

    /**
     * money	数字	Y	售价
    game_id	字符串	Y	所属游戏
    introduction	字符串	Y	介绍
    name	字符串	Y	游戏名
    small_id	字符串	Y	小号
    sname	字符串	Y	小号ID
    two_passwd	字符串	N	二次密码
    system	字符串	Y	所属区服
     * */
    fun bargainSubmit(
        name: String,
        game_id: String,
        introduction: String,
        sname: String,
        small_id: String,
        two_passwd: String? = null,
        money: String,
        system: String,
        images: String,
    ) {
        setRxLifeScope(SubscribeViewModel(bargainSubmitLiveData)) {
            // Time and sign are made inside the request block, so each submit gets a fresh pair;
            // the sign depends only on the uid.
            val time = getHttpTime()
            val sign = httpSign1(SPSConstance.uid)
            mBargainRepository.bargainSubmit(
                time,
                sign,
                name,
                game_id,
                introduction,
                sname,
                small_id,
                two_passwd,
                money,
                system,
                images,
            )
        }
    }


    /**
     * Next page to fetch, starting at 1. It is shared by both record types, so a load-more after
     * switching type goes on from the other type's count.
     */
    private var page = 1
    val bargainRecordLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataE<BargainRecord>>>()

    /**
     * 小号买卖
     * type   1 在售 2 已售
     * */
    fun bargainRecord(type: Int, isLoadMore: Boolean = false) {
        setRxLifeScope(
            object : SubscribeViewModel<HttpResponseDataE<BargainRecord>>(
                bargainRecordLiveData
            ) {
                override fun onSuccess(resp: HttpResponseDataE<BargainRecord>) {
                    // The flag is set before the response goes to super.onSuccess, so whatever
                    // super does with it already sees whether this was a load-more.
                    resp.isLoadMore = isLoadMore
                    super.onSuccess(resp)
                    // Advanced only after success, so a failed load-more asks for the same page
                    // again. Example: a fresh load asks for page 1, success makes it 2, and the
                    // next load-more asks for 2.
                    page++
                }
            }) {
            // The reset happens inside the request block, before page is read for this request.
            if (!isLoadMore) {
                page = 1
            }

            val time = getHttpTime()
            val sign = httpSign1(SPSConstance.uid)
            mBargainRepository.bargainRecord(sign, time, page.toString(), type.toString())
        }
    }

    val bargainPaymentLiveData =
        MutableLiveData<HttpResponseBody<BargainPaymentResponse>>()


    /**
     * 缴纳保证金或支付售价
     * id	数字	Type=1时必填
    money	字符串	N	Type=1时必填
    type	数字	Y	类型1保证金  2支付
     **/
    fun bargainPayment(
        type: Int,
        goodsId: String,
        money: String,
    ) {
        setRxLifeScope(
            object :
                SubscribeViewModel<BargainPaymentResponse>(bargainPaymentLiveData) {
                override fun onSuccess(resp: BargainPaymentResponse) {
                    // Copies the call's type and goodsId onto the response before it is passed on,
                    // so the LiveData value carries both.
                    resp.type = type
                    resp.id = goodsId
                    super.onSuccess(resp)
                    // Only a type 1 payment also triggers userMine; type 2 stops after passing the
                    // response on.
                    if (type == 1) {
                        userMine()
                    }
                }
            }) {
            val time = getHttpTime()
            val sign = httpSign1(SPSConstance.uid)
            // Sign comes before time here, the opposite of bargainSubmit's order; it must match
            // the repository method's parameter order.
            mBargainRepository.bargainPayment(sign, time, type.toString(), goodsId, money)
        }
    }
}
