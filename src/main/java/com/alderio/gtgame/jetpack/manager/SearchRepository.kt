/*
 * Wraps the search endpoints as suspend calls that post a form to a relative path with RxHttp and
 * await the parsed response. These cover hot searches, default suggestions, keyword search and
 * reporting a click on a result. Only searchList reshapes the response it gets.
 */
package com.alderio.gtgame.jetpack.manager

import com.alderio.gtgame.base.BaseManager
import com.alderio.gtgame.entity.GameBean
import com.alderio.gtgame.entity.SearchClickResponse
import com.alderio.gtgame.entity.SearchDefault
import com.alderio.gtgame.entity.SearchHot
import com.alderio.gtgame.entity.SearchHotGuess
import com.module.lemlin.http.HttpResponseDataE
import com.module.lemlin.http.HttpResponseDataT
import rxhttp.RxHttp
import rxhttp.await

class SearchRepository : BaseManager() {

    /**
     * 热门搜索
     */
    suspend fun searchHot(): HttpResponseDataE<SearchHot> {
        return RxHttp.postForm("/?ct=app&ac=hot_so").await()
    }
    /**
     *搜索默认的 热搜游戏+猜你想搜
     */
    suspend fun searchList(): HttpResponseDataE<SearchDefault> {
        // This response is parsed as one object that carries both the hot and the guess lists.
        val hotGuess = RxHttp.postForm("/?ct=new_apps&ac=search_List").await<HttpResponseDataT<SearchHotGuess>>()
        val searchHotGuess = hotGuess.data
        val mList = ArrayList<SearchDefault>()
        // A null or empty list adds no section, so the result holds zero, one or two entries. For
        // example, if hot has items and guess is empty, only the hot games section is added.
        if (!searchHotGuess.hot.isNullOrEmpty()) {
            mList.add(SearchDefault("热搜游戏", searchHotGuess.hot))
        }
        if (!searchHotGuess.guess.isNullOrEmpty()) {
            mList.add(SearchDefault("猜你想搜", searchHotGuess.guess))
        }
        // The server's message and code are copied onto the rebuilt wrapper so callers still see
        // the original status.
        return HttpResponseDataE(mList).apply {
            message = hotGuess.message
            code = hotGuess.code
        }
    }
    /**
     * 搜索游戏
     */
    suspend fun searchInfo(keyword: String): HttpResponseDataE<GameBean> {
        return RxHttp.postForm("/?ct=app&ac=search_info")
            .add("keyword", keyword)
            .await()
    }
    /**
     * 搜索游戏点击
     */
    suspend fun searchClick(gameId: String): SearchClickResponse {
        return RxHttp.postForm("/?ct=new_apps&ac=search_detail_click")
            .add("game_id", gameId)
            .await()
    }
}
