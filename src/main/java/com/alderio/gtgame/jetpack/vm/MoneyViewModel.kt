/*
 * Exposes each money-related server call as a method paired with a LiveData field that a screen
 * observes. Every method passes setRxLifeScope a SubscribeViewModel built around its LiveData and
 * a lambda that calls the shared MoneyRepository. The two paged lists, moneyTaskPlay and
 * moneyExperience, override onSuccess to mark the response with isLoadMore and then advance their
 * own page cursor. Because those cursors are mutable fields of the view model, a fresh load
 * (isLoadMore false) has to come before any load-more call for the pages to line up. Mall
 * redemption also adds a timestamp and a signature derived from the stored uid.
 */
package com.alderio.gtgame.jetpack.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.base.BaseViewModel
import com.alderio.gtgame.entity.MallDetails
import com.alderio.gtgame.entity.MoneyBossInvite
import com.alderio.gtgame.entity.MoneyBossShared
import com.alderio.gtgame.entity.MoneyData
import com.alderio.gtgame.entity.MoneyExperience
import com.alderio.gtgame.entity.MoneySign
import com.alderio.gtgame.entity.MoneyTask
import com.alderio.gtgame.entity.MoneyTaskMall
import com.alderio.gtgame.entity.MoneyTaskNew
import com.alderio.gtgame.entity.MoneyTaskPlay
import com.alderio.gtgame.jetpack.manager.MoneyRepository
import com.alderio.gtgame.utils.getHttpTime
import com.alderio.gtgame.utils.httpSign1
import com.module.lemlin.http.HttpResponseBody
import com.module.lemlin.http.HttpResponseData
import com.module.lemlin.http.HttpResponseDataE
import com.module.lemlin.http.HttpResponseDataT
import com.module.lemlin.http.SubscribeViewModel

class MoneyViewModel(application: Application) : BaseViewModel(application) {

    /**
     * One repository instance is shared by every request method below.
     */
    private val mMoneyRepository = MoneyRepository()

    /**
     * Cursor for the moneyTaskPlay paged list; it holds the next page to request and starts at 1.
     */
    private var page = 1

    /**
     * Cursor for the moneyExperience paged list; it holds the next page to request and starts at 1.
     */
    private var experiencePage = 1

    /**
     * Page size sent with both paged requests, so each page asks for up to 50 items; it never
     * changes here.
     */
    private var limit = 50

    /**获取折扣币**/
    val moneyDataLiveData: MutableLiveData<HttpResponseBody<HttpResponseDataT<MoneyData>>> =
        MutableLiveData<HttpResponseBody<HttpResponseDataT<MoneyData>>>()

    /**
     * Holds no parameters or state; the repository call runs inside the lambda handed to
     * setRxLifeScope.
     */
    fun moneyData() {
        setRxLifeScope(SubscribeViewModel(moneyDataLiveData)) { mMoneyRepository.moneyData() }
    }

    /**获取每日签到**/
    val moneySignLiveData: MutableLiveData<HttpResponseBody<HttpResponseDataT<MoneySign>>> =
        MutableLiveData<HttpResponseBody<HttpResponseDataT<MoneySign>>>()

    fun moneySign() {
        setRxLifeScope(SubscribeViewModel(moneySignLiveData)) { mMoneyRepository.moneySign() }
    }

    /**获取新手任务**/
    val moneyTaskNewLiveData: MutableLiveData<HttpResponseBody<HttpResponseDataT<MoneyTaskNew>>> =
        MutableLiveData<HttpResponseBody<HttpResponseDataT<MoneyTaskNew>>>()

    fun moneyTaskNew() {
        setRxLifeScope(SubscribeViewModel(moneyTaskNewLiveData)) { mMoneyRepository.moneyTaskNew() }
    }

    /**获取新手奖励**/
    val moneyTaskNewGetLiveData: MutableLiveData<HttpResponseBody<HttpResponseData>> =
        MutableLiveData<HttpResponseBody<HttpResponseData>>()

    /**
     * The type string is forwarded unchanged to the repository; the result arrives on
     * moneyTaskNewGetLiveData, not on the task list.
     */
    fun moneyTaskNewGet(type: String) {
        setRxLifeScope(SubscribeViewModel(moneyTaskNewGetLiveData)) { mMoneyRepository.moneyTaskNewGet(type) }
    }

    /**添加新手任务之享玩趣**/
    val moneyTaskAddShareLiveData: MutableLiveData<HttpResponseBody<HttpResponseData>> =
        MutableLiveData<HttpResponseBody<HttpResponseData>>()

    fun moneyTaskAddShare() {
        setRxLifeScope(SubscribeViewModel(moneyTaskAddShareLiveData)) { mMoneyRepository.moneyTaskAddShare() }
    }

    /**获取每日任务**/
    val moneyTaskLiveData: MutableLiveData<HttpResponseBody<HttpResponseDataE<MoneyTask>>> =
        MutableLiveData<HttpResponseBody<HttpResponseDataE<MoneyTask>>>()

    fun moneyTaskDay() {
        setRxLifeScope(SubscribeViewModel(moneyTaskLiveData)) { mMoneyRepository.moneyTaskDay() }
    }

    /**获取每日奖励**/
    val moneyTaskDayGetLiveData: MutableLiveData<HttpResponseBody<HttpResponseData>> =
        MutableLiveData<HttpResponseBody<HttpResponseData>>()

    /**
     * Same shape as moneyTaskNewGet, but the result lands on moneyTaskDayGetLiveData.
     */
    fun moneyTaskDayGet(type: String) {
        setRxLifeScope(SubscribeViewModel(moneyTaskDayGetLiveData)) { mMoneyRepository.moneyTaskDayGet(type) }
    }

    /**签到**/
    val moneySignSubmitLiveData: MutableLiveData<HttpResponseBody<HttpResponseData>> =
        MutableLiveData<HttpResponseBody<HttpResponseData>>()

    fun moneySignSubmit() {
        setRxLifeScope(SubscribeViewModel(moneySignSubmitLiveData)) { mMoneyRepository.moneySignSubmit() }
    }

    /**获取趣挑战整个赚钱任务**/
    val moneyTaskPlayLiveData: MutableLiveData<HttpResponseBody<HttpResponseDataE<MoneyTaskPlay>>> =
        MutableLiveData<HttpResponseBody<HttpResponseDataE<MoneyTaskPlay>>>()

    /**
     * Example: moneyTaskPlay() resets page to 1 and requests page "1" with limit "50"; success
     * moves page to 2. moneyTaskPlay(true) then requests "2" and moves page to 3. If a request
     * does not reach onSuccess, page stays put, so the next load-more asks for the same page
     * again.
     */
    fun moneyTaskPlay(isLoadMore: Boolean = false) {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<MoneyTaskPlay>>(moneyTaskPlayLiveData) {
            override fun onSuccess(resp: HttpResponseDataE<MoneyTaskPlay>) {
                // The flag is set on the response before super.onSuccess so the object the base
                // class receives already tells observers whether to append or replace.
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)
                // The cursor advances only after a successful response and after it has been
                // passed on, so it always points at the next page to fetch.
                page++
            }
        }) {
            // The reset sits inside the request lambda, just before page is read, so a fresh load
            // asks for page 1 even after earlier load-more calls.
            if (!isLoadMore) page = 1
            mMoneyRepository.moneyTaskPlay(page.toString(), limit.toString())
        }
    }

    /**获取趣挑战单个赚钱任务奖励**/
    val moneyTaskPlayGetLiveData: MutableLiveData<HttpResponseBody<HttpResponseData>> =
        MutableLiveData<HttpResponseBody<HttpResponseData>>()

    /**
     * The id is forwarded as-is; the response carries no list data and does not touch the page
     * cursor.
     */
    fun moneyTaskPlayGet(id: String) {
        setRxLifeScope(SubscribeViewModel(moneyTaskPlayGetLiveData)) {
            mMoneyRepository.moneyTaskPlayGet(id)
        }
    }

    /**折扣币商品列表**/
    val moneyTaskMallLiveData: MutableLiveData<HttpResponseBody<HttpResponseDataE<MoneyTaskMall>>> =
        MutableLiveData<HttpResponseBody<HttpResponseDataE<MoneyTaskMall>>>()

    fun moneyTaskMall() {
        setRxLifeScope(SubscribeViewModel(moneyTaskMallLiveData)) {
            mMoneyRepository.moneyTaskMall()
        }
    }

    /**折扣币商品详情**/
    val moneyTaskMallDetailsLiveData: MutableLiveData<HttpResponseBody<HttpResponseDataT<MallDetails>>> =
        MutableLiveData<HttpResponseBody<HttpResponseDataT<MallDetails>>>()

    /**
     * The id is passed through unchanged, and details land on their own LiveData, separate from
     * the mall list.
     */
    fun moneyTaskMallDetails(id: String) {
        setRxLifeScope(SubscribeViewModel(moneyTaskMallDetailsLiveData)) {
            mMoneyRepository.moneyTaskMallDetails(id)
        }
    }

    /**折扣币商品兑换资格查询**/
    val moneyTaskMallQueryLiveData: MutableLiveData<HttpResponseBody<HttpResponseData>> =
        MutableLiveData<HttpResponseBody<HttpResponseData>>()

    fun moneyTaskMallQuery(id: String) {
        setRxLifeScope(SubscribeViewModel(moneyTaskMallQueryLiveData)) {
            mMoneyRepository.moneyTaskMallQuery(id)
        }
    }

    /**折扣币商品兑换**/
    val moneyTaskMallSubmitLiveData: MutableLiveData<HttpResponseBody<HttpResponseDataT<String>>> =
        MutableLiveData<HttpResponseBody<HttpResponseDataT<String>>>()

    /**
     * Time and signature are computed inside the lambda when the request is built, and the
     * signature comes from httpSign1 of SPSConstance.uid. num is converted to a string because the
     * repository takes every argument as a string.
     */
    fun moneyTaskMallSubmit(goodId: String, addressId: String, num: Int) {
        setRxLifeScope(SubscribeViewModel(moneyTaskMallSubmitLiveData)) {
            mMoneyRepository.moneyTaskMallSubmit(getHttpTime(),
                httpSign1(SPSConstance.uid),
                goodId,
                addressId,
                num.toString())
        }
    }


    /**获取折扣boss分享任务**/
    val moneyBossSharedLiveData: MutableLiveData<HttpResponseBody<HttpResponseDataE<MoneyBossShared>>> =
        MutableLiveData<HttpResponseBody<HttpResponseDataE<MoneyBossShared>>>()

    /**
     * Fetches the whole share-task list in one call, with no paging or cursor.
     */
    fun moneyBossShared() {
        setRxLifeScope(SubscribeViewModel(moneyBossSharedLiveData)) { mMoneyRepository.moneyBossShared() }
    }

    /**获取折扣boss每日邀请**/
    val moneyBossInviteLiveData: MutableLiveData<HttpResponseBody<HttpResponseDataE<MoneyBossInvite>>> =
        MutableLiveData<HttpResponseBody<HttpResponseDataE<MoneyBossInvite>>>()

    fun moneyBossInvite() {
        setRxLifeScope(SubscribeViewModel(moneyBossInviteLiveData)) { mMoneyRepository.moneyBossInvite() }
    }

    /**获取折扣体验**/
    val moneyExperienceLiveData: MutableLiveData<HttpResponseBody<HttpResponseDataE<MoneyExperience>>> =
        MutableLiveData<HttpResponseBody<HttpResponseDataE<MoneyExperience>>>()

    /**
     * Second paged list; it shares limit with moneyTaskPlay but keeps its own page cursor.
     */
    fun moneyExperience(isLoadMore: Boolean = false) {
        // Follows the moneyTaskPlay pattern. After a fresh load followed by two successful
        // load-more calls, experiencePage is 4. Loading this list never moves page, and loading
        // the task list never moves this cursor.
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<MoneyExperience>>(moneyExperienceLiveData) {
            override fun onSuccess(resp: HttpResponseDataE<MoneyExperience>) {
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)
                experiencePage++
            }
        }) {
            // The reset runs before experiencePage is read, so isLoadMore false always requests
            // page "1" whatever the cursor held before.
            if (!isLoadMore) experiencePage = 1
            mMoneyRepository.moneyExperience(experiencePage.toString(), limit.toString())
        }
    }
}
