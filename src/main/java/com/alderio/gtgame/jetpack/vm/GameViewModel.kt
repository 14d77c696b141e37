/*
 * Loads game details and the lists, discussions, services and rankings around them, and publishes
 * each result through its own LiveData. Each method passes a repository call to setRxLifeScope
 * together with a SubscribeViewModel built on one LiveData. Some methods override onSuccess to
 * stamp extra fields on the response, or to advance a page counter, before calling super. mGameId
 * is set by gameDetails and read by later calls, so the details must be requested first. Paged
 * methods reset their counter inside the request block and advance it only after a successful
 * page.
 */
package com.alderio.gtgame.jetpack.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.alderio.gtgame.base.BaseViewModel
import com.alderio.gtgame.entity.ClassifyTab
import com.alderio.gtgame.entity.DiscussGreatResponse
import com.alderio.gtgame.entity.GameBargain
import com.alderio.gtgame.entity.GameBean
import com.alderio.gtgame.entity.GameDetails
import com.alderio.gtgame.entity.GameDiscuss
import com.alderio.gtgame.entity.GameFeatured
import com.alderio.gtgame.entity.GameService1
import com.alderio.gtgame.entity.GameWelfare
import com.alderio.gtgame.entity.ServiceRemindResponse
import com.alderio.gtgame.jetpack.manager.GameRepository
import com.module.lemlin.http.HttpResponseBody
import com.module.lemlin.http.HttpResponseDataE
import com.module.lemlin.http.HttpResponseDataT
import com.module.lemlin.http.SubscribeViewModel

import java.io.Serializable

class GameViewModel(application: Application) : BaseViewModel(application) {

    private val mGameRepository: GameRepository = GameRepository()

    /**
     * One page counter serves the paged lists in this class, while suggestions and replies keep
     * their own. A call with isLoadMore false resets it to 1, and each successful page moves it
     * forward by one.
     */
    private var page = 1
    /**
     * Page size sent with discussions, replies, bargains and services; gameList and gameRanking
     * never pass it to the repository.
     */
    private var limit = 10
    /**
     * Only gameGuess advances it and only gameDetails resets it, so it moves independently of
     * page.
     */
    private var guessPage = 1
    private var replyPage = 1

    /**
     * Reading this lateinit before gameDetails or another assignment throws
     * UninitializedPropertyAccessException. That affects gameGuess, gameWelfare, gameBargain, and
     * gameService when its gid default is used.
     */
    lateinit var mGameId: String //游戏id

    /**
     * Holds a GameUpdate; no method in this class posts to it, so its value comes from whoever
     * holds the view model.
     */
    val selectedClassifyIdLiveData = MutableLiveData<GameUpdate>()

    val gameDetailsLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<GameDetails>>>()

    fun gameDetails(gid: String) {
        // Stored before the request is made, so later calls have an id even if the response
        // carries none.
        mGameId = gid
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataT<GameDetails>>(gameDetailsLiveData) {
            override fun onSuccess(resp: HttpResponseDataT<GameDetails>) {
                // A non-null id from the server replaces the one passed in; a null id leaves gid
                // in place.
                resp.data.id?.let { mGameId = it }

                // gameGuess starts only after the details have been delivered, from its first page.
                super.onSuccess(resp)

                //大家都在玩
                guessPage = 1
                gameGuess()
            }
        }) { mGameRepository.gameDetails(gid) }
    }

    val gameGuessLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameBean>>>()

    fun gameGuess() {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<GameBean>>(gameGuessLiveData) {
            override fun onSuccess(resp: HttpResponseDataE<GameBean>) {
                super.onSuccess(resp)

                // This method keeps its own counter, which gameDetails resets on each load.
                guessPage++
            }
        }) { mGameRepository.gameGuess(guessPage.toString(), mGameId) }
    }

    /**
     * Serializable so it can travel in a Bundle or Intent extra; isLoadMore defaults to false,
     * like the isLoadMore parameter of the paged methods.
     */
    data class GameUpdate(val type: String, val isLoadMore: Boolean = false) : Serializable

    val gameDiscussLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameDiscuss>>>()

    fun gameDiscuss(gid: String, isLoadMore: Boolean = false) {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<GameDiscuss>>(gameDiscussLiveData) {

            override fun onSuccess(resp: HttpResponseDataE<GameDiscuss>) {
                // Stamped before super.onSuccess, so the response carries the flag when it is
                // handed on. For example, a first load (false) requests page 1 and leaves page at
                // 2, and the next call with true requests page 2.
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)

                page++
            }

        }) {
            // The reset runs inside the request block, when the request is built, not in
            // onSuccess.
            if (!isLoadMore) {
                page = 1
            }

            mGameRepository.gameDiscuss(gid, page.toString(), limit.toString())
        }
    }

    val discussChildLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameDiscuss>>>()

    /**
     * Same scheme as gameDiscuss but counted with replyPage, so paging replies never moves page.
     */
    fun gameDiscussReply(id: String, isLoadMore: Boolean = false) {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<GameDiscuss>>(discussChildLiveData) {

            override fun onSuccess(resp: HttpResponseDataE<GameDiscuss>) {
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)

                replyPage++
            }

        }) {
            if (!isLoadMore) {
                replyPage = 1
            }

            mGameRepository.gameDiscussReply(id, replyPage.toString(), limit.toString())
        }
    }

    val discussGreatLiveData = MutableLiveData<HttpResponseBody<DiscussGreatResponse>>()

    fun gameDiscussGreat(id: String, isGreat: Int, position: Int = 0) {
        setRxLifeScope(object : SubscribeViewModel<DiscussGreatResponse>(discussGreatLiveData) {
            override fun onSuccess(resp: DiscussGreatResponse) {
                // Reports the flipped state: a passed isGreat of 1 gives 0, and any other value,
                // such as 0 or 2, gives 1. The repository call itself takes only the id.
                resp.isGreat = if (isGreat == 1) 0 else 1
                // position is copied onto the response unchanged and defaults to 0.
                resp.position = position
                super.onSuccess(resp)
            }
        }) { mGameRepository.gameDiscussGreat(id) }
    }

    val gameWelfareLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<GameWelfare>>>()

    fun gameWelfare() {
        // Uses SubscribeViewModel without overrides, as gameClassify and gameFeatured do, so the
        // response passes through with no added fields or page change.
        setRxLifeScope(SubscribeViewModel(gameWelfareLiveData)) {
            mGameRepository.gameWelfare(mGameId)
        }

    }

    val gameServiceLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameService1>>>()

    /**
     * gid defaults to mGameId and limit to the class-wide page size of 10; the limit parameter
     * shadows the field inside this method.
     */
    fun gameService(gid: String = mGameId, isLoadMore: Boolean = false, limit: Int = this.limit) {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<GameService1>>(gameServiceLiveData) {
            override fun onSuccess(resp: HttpResponseDataE<GameService1>) {
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)

                page++
            }

        }) {
            if (!isLoadMore) {
                page = 1
            }

            mGameRepository.gameService(gid, page.toString(), limit.toString())
        }
    }

    val serviceRemindLiveData = MutableLiveData<HttpResponseBody<ServiceRemindResponse>>()

    fun gameServiceRemind(id: String, isRemind: Int, position: Int) {
        setRxLifeScope(object : SubscribeViewModel<ServiceRemindResponse>(serviceRemindLiveData) {
            override fun onSuccess(resp: ServiceRemindResponse) {
                // Opposite mapping to likes: a passed isRemind of 0 gives 1, and any other value
                // gives 0.
                resp.isRemind = if (isRemind == 0) 1 else 0
                resp.position = position
                super.onSuccess(resp)
            }
        }) { mGameRepository.gameServiceRemind(id) }
    }

    val gameBargainLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameBargain>>>()

    fun gameBargain(keyword: String = "", sort: Int = 0, system: Int = 3, isLoadMore: Boolean = false) {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<GameBargain>>(gameBargainLiveData) {

            override fun onSuccess(resp: HttpResponseDataE<GameBargain>) {
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)

                page++
            }

        }) {
            if (!isLoadMore) {
                page = 1
            }

            // Besides the caller's filters, the request always carries mGameId; sort and system go
            // as strings, with defaults "0" and "3".
            mGameRepository.gameBargain(keyword, mGameId, sort.toString(), system.toString(), page.toString(),limit.toString())
        }
    }

    val gameClassifyLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<ClassifyTab>>>()

    fun gameClassify() {
        setRxLifeScope(SubscribeViewModel(gameClassifyLiveData)) { mGameRepository.gameClassify() }
    }

    val gameListLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameBean>>>()

    fun gameList(type: String, isLoadMore: Boolean = false) {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<GameBean>>(gameListLiveData) {

            override fun onSuccess(resp: HttpResponseDataE<GameBean>) {
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)

                page++
            }

        }) {
            if (!isLoadMore) {
                page = 1
            }

            // Only type and page are sent, with no page size.
            mGameRepository.gameList(type, page.toString())
        }
    }

    val gameFeaturedLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<GameFeatured>>>()

    fun gameFeatured(systemType: String = "1", ios: String = "0") {
        setRxLifeScope(SubscribeViewModel(gameFeaturedLiveData)) {
            mGameRepository.gameFeatured(systemType, ios)
        }
    }

    val gameRankingLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameBean>>>()

    fun gameRanking(rankingType: String, classifyId: String = "0", isLoadMore: Boolean = false) {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataE<GameBean>>(gameRankingLiveData) {

            override fun onSuccess(resp: HttpResponseDataE<GameBean>) {
                resp.isLoadMore = isLoadMore
                super.onSuccess(resp)

                page++
            }
        }) {
            if (!isLoadMore) {
                page = 1
            }

            // classifyId defaults to "0" and is sent as given alongside the ranking type and the
            // current page.
            mGameRepository.gameRanking(rankingType, classifyId, page.toString())
        }
    }
}
