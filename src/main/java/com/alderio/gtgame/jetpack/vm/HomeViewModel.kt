/*
 * Builds the home screen's data by sending each section's request through the inherited
 * setRxLifeScope, with a SubscribeViewModel bound to that section's LiveData, which the screen
 * observes. Four paged sections each keep their own page counter: doings, coupons, presents and
 * service history. A fresh load resets that counter to 1 inside the request block, and only the
 * overridden onSuccess advances it, so a load more fetches the next page only after a successful
 * load. Those overrides also mark the response with isLoadMore before passing it on, letting
 * observers tell a replacement from an append. The other sections are single requests with fixed
 * or default parameters.
 */
package com.alderio.gtgame.jetpack.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.alderio.gtgame.base.BaseViewModel
import com.alderio.gtgame.entity.Doings
import com.alderio.gtgame.entity.GameBargain
import com.alderio.gtgame.entity.GameCoupon
import com.alderio.gtgame.entity.GameDoing
import com.alderio.gtgame.entity.GamePresent
import com.alderio.gtgame.entity.GameService
import com.alderio.gtgame.entity.HomeFab
import com.alderio.gtgame.entity.HomeIndex
import com.alderio.gtgame.entity.ReserveChangeResponse
import com.alderio.gtgame.entity.ServiceTitle
import com.alderio.gtgame.entity.ServiceTitleResponse
import com.alderio.gtgame.jetpack.manager.IndexRepository
import com.module.lemlin.http.HttpResponseBody
import com.module.lemlin.http.HttpResponseDataE
import com.module.lemlin.http.HttpResponseDataM
import com.module.lemlin.http.HttpResponseDataT
import com.module.lemlin.http.SubscribeViewModel

class HomeViewModel(application: Application) : BaseViewModel(application) {

    private var start: Long = 0

    private val mIndexRepository = IndexRepository()

    /**
     * This counter is read only by requests that never page, so it stays at 1; each paged list
     * keeps its own counter below.
     */
    private var page = 1
    private var doingsPage = 1
    private var couponPage = 1
    private var presentPage = 1
    private var serviceHistoryPage = 1
    /**
     * Page size sent with every paged request and with the release list; only the one-tap coupon
     * request uses its own size of 5.
     */
    private var limit = 20

//    首页吸顶导航栏样式
    val changeBarStyleLiveData = MutableLiveData<Int>()
    /**
     * postValue can be called from any thread; if several distances are posted before the main
     * thread runs, observers see only the last one.
     */
    fun homeChangeBarStyle(distance: Int){
        changeBarStyleLiveData.postValue(distance)
    }
    //    首页 banner、icon、活动条
    val indexHomeLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<HomeIndex>>>()
    fun homeIndex() {
        setRxLifeScope(SubscribeViewModel(indexHomeLiveData)) { mIndexRepository.homeIndex() }
    }

    //    首页悬浮按钮
    val homeFabLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<HomeFab>>>()
    fun homeFab() {
        setRxLifeScope(SubscribeViewModel(homeFabLiveData)) { mIndexRepository.homeFab() }
    }


    //    预约和取消预约
    val reserveChangeLiveData = MutableLiveData<HttpResponseBody<ReserveChangeResponse>>()
    /**
     * The override copies the caller's position into the response before passing it on, so the
     * observer gets the list position back with the reservation result.
     */
    fun reserveChange(gid: String, type: String, position: Int) {
        setRxLifeScope(object : SubscribeViewModel<ReserveChangeResponse>(reserveChangeLiveData) {
            override fun onSuccess(resp: ReserveChangeResponse) {
                resp.position = position
                super.onSuccess(resp)
            }

        }) { mIndexRepository.reserveChange(gid, type) }
    }

    //    首页开测、预约、激活
    val homeDoingsLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataT<Doings<GameDoing>>>>()
    var mGameLayout = ""
    fun homeDoings(
        gameLayout: String, start: Long = 0, page1: Int = 0, isLoadMore: Boolean = false
    ) {
        // Stored before the request starts, so it holds the last layout asked for even if that
        // request fails.
        mGameLayout = gameLayout
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataT<Doings<GameDoing>>>(
            homeDoingsLiveData
        ) {
            override fun onSuccess(resp: HttpResponseDataT<Doings<GameDoing>>) {
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)
                // Advancing after super.onSuccess means the counter moves only when a page has
                // arrived; a failed load leaves it where it was, so the next load more asks for
                // the same page again.
                doingsPage++
            }
        }) {
            // A fresh load resets the counter when the request block runs; a load more skips the
            // reset and reuses the value the last success left, e.g. a refresh asks for page 1,
            // success makes it 2, and the next load more asks for 2.
            if (!isLoadMore) doingsPage = 1
            // A positive page1 seeds the page only while the doings counter is below 2; once a
            // load more has advanced it, the counter wins. With doingsPage = 1 and page1 = 3 the
            // request asks for page 3; with doingsPage = 4 it stays 4.
            if (page1 > 0) doingsPage = if (doingsPage >= 2) doingsPage else page1
            mIndexRepository.homeDoings(gameLayout, start.toString(), doingsPage.toString(), limit.toString())
        }
    }


    //    首页优惠券专区
    val homeCouponAreaLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameCoupon>>>()
    fun homeCouponArea(keyword: String? = null, isLoadMore: Boolean = false) {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<GameCoupon>>(
            homeCouponAreaLiveData
        ) {
            override fun onSuccess(resp: HttpResponseDataE<GameCoupon>) {
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)
                // Same rule as the doings counter: only a delivered page moves it on.
                couponPage++
            }
        }) {
            // The keyword is not stored, so a load more sends whatever keyword that call passes
            // while continuing the counter from the previous list.
            if (!isLoadMore) couponPage = 1
            // The keyword may be null and is passed as given; the second argument is "0" here and
            // "1" in the one-tap request, which uses the same repository call.
            mIndexRepository.homeCoupon(keyword, "0", couponPage.toString(), limit.toString())
        }
    }
    //    首页优惠券专区 一键优惠
    val homeCouponEnjoyLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameCoupon>>>()
    fun homeCouponEnjoy() {
        setRxLifeScope(SubscribeViewModel(homeCouponEnjoyLiveData)) {
            // This uses the non-paging page counter with a fixed size of 5; no paged list changes
            // that counter, and this never advances it.
            mIndexRepository.homeCoupon("", "1", page = page.toString(), limit = "5")
        }
    }

    //    首页降价游戏
    val homeBargainFeaturedLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataE<GameBargain>>>()

    fun homeBargainFeatured() {
        setRxLifeScope(SubscribeViewModel(homeBargainFeaturedLiveData)) {
            mIndexRepository.homeBargainFeatured()
        }
    }

    //    首页 新品发布
    val homeBargainReleaseLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataE<GameBargain>>>()

    /**
     * Defaults send an empty keyword, sort 0 and system 3, each converted to a string for the
     * repository.
     */
    fun homeBargainRelease(keyword: String = "", sort: Int = 0, system: Int = 3) {
        setRxLifeScope(SubscribeViewModel(homeBargainReleaseLiveData)) {
            // This request reads the non-paging page counter, which no paged list changes, so it
            // always asks for page 1.
            mIndexRepository.homeBargainRelease(
                keyword, sort.toString(), system.toString(), page.toString(), limit.toString()
            )
        }
    }

    //    首页 游戏送福利
    val homePresentLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GamePresent>>>()
    fun homePresent(name: String = "", isLoadMore: Boolean = false) {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<GamePresent>>(
            homePresentLiveData
        ) {
            override fun onSuccess(resp: HttpResponseDataE<GamePresent>) {
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)
                // Advances only after the response has been passed on, as in the other paged
                // lists.
                presentPage++
            }
        }) {
            // The name is not stored either, so each call sends the name it is given; a load more
            // with a different name continues the counter from the previous list.
            if (!isLoadMore) presentPage = 1
            mIndexRepository.homePresent(
                name, "0", presentPage.toString(), limit.toString()
            )
        }
    }

    //    首页 今日开服
    val homeServiceTodayLiveData = MutableLiveData<HttpResponseBody<ServiceTitleResponse>>()

    fun homeServiceToday() {
        setRxLifeScope(SubscribeViewModel(homeServiceTodayLiveData)) {
            mIndexRepository.homeServiceToday()
        }
    }

    //    首页 快速开服
    val homeServiceQuickLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataM<String, List<ServiceTitle>>>>()

    fun homeServiceQuick() {
        setRxLifeScope(SubscribeViewModel(homeServiceQuickLiveData)) {
            mIndexRepository.homeServiceQuick()
        }
    }

    //    首页 开服时间表
    val homeServiceHistoryLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataE<GameService>>>()

    fun homeServiceHistory(isLoadMore: Boolean = false) {
        setRxLifeScope(object :
            SubscribeViewModel<HttpResponseDataE<GameService>>(homeServiceHistoryLiveData) {
            override fun onSuccess(resp: HttpResponseDataE<GameService>) {
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)
                serviceHistoryPage++
            }
        }) {
            // Reset and advance follow the other paged lists; this request sends only the page and
            // the limit.
            if (!isLoadMore) serviceHistoryPage = 1
            mIndexRepository.homeServiceHistory(serviceHistoryPage.toString(), limit.toString())
        }
    }
}
