/*
 * Backs the search screen. Each request method passes a SubscribeViewModel built around one
 * LiveData to setRxLifeScope, together with a repository call, and the UI observes that LiveData.
 * Search history is not cached: every read of mSearchRecordList re-reads the BUNDLE_KEY_SEARCH
 * string from SPStaticUtils, and searchRecord posts that list. searchClick stamps the requested
 * game id onto its response.
 */
package com.alderio.gtgame.jetpack.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPStaticUtils
import com.alderio.gtgame.base.BaseViewModel
import com.alderio.gtgame.entity.GameBean
import com.alderio.gtgame.entity.SearchClickResponse
import com.alderio.gtgame.entity.SearchDefault
import com.alderio.gtgame.entity.SearchHot
import com.alderio.gtgame.jetpack.manager.SearchRepository
import com.alderio.gtgame.utils.JsonUtils
import com.module.lemlin.http.HttpResponseBody
import com.module.lemlin.http.HttpResponseDataE
import com.module.lemlin.http.SubscribeViewModel

class SearchViewModel(application: Application) : BaseViewModel(application) {

    private val mSearchRepository = SearchRepository()

    //搜索框内容
    val keywordLiveData = MutableLiveData<String>()

    //搜索记录集合
    val searchRecordLiveData = MutableLiveData<List<String>>()

    //热门搜索
    val searchHotLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<SearchHot>>>()

    //默认推荐
    val searchDefaultLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataE<SearchDefault>>>()

    //搜索结果
    val searchInfoLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<GameBean>>>()

    //点击搜索结果中的某一项
    val searchClickLiveData = MutableLiveData<HttpResponseBody<SearchClickResponse>>()

    //获取搜索记录
    val mSearchRecordList: MutableList<String>
        get(){
            val recordStr = SPStaticUtils.getString("BUNDLE_KEY_SEARCH")
            // A missing or empty stored string yields a new empty list.
            if (recordStr.isNullOrEmpty()){
                return arrayListOf()
            }
            // Malformed JSON also falls back to an empty list instead of throwing. Each read
            // returns a new mutable copy, so editing it does not change what is stored.
            return try {
                JsonUtils.stringToList(recordStr,String::class.java).toMutableList()
            }catch (e : Exception){
                arrayListOf()
            }
        }

    /**
     * 搜索记录
     */
    fun searchRecord(){
        // postValue lets this run off the main thread, and the posted list is read fresh from
        // storage on each call.
        searchRecordLiveData.postValue(mSearchRecordList)
    }

    /**
     * 热门搜索
     */
    fun searchHot() {
        setRxLifeScope(SubscribeViewModel(searchHotLiveData)) {
            mSearchRepository.searchHot()
        }
    }

    /**
     * 默认推荐
     */
    fun searchList() {
        setRxLifeScope(SubscribeViewModel(searchDefaultLiveData)) {
            mSearchRepository.searchList()
        }
    }

    /**
     * 搜索结果
     */
    fun searchInfo(keyword: String) {
        // The keyword goes straight to the repository; this call does not update keywordLiveData
        // or the stored history.
        setRxLifeScope(SubscribeViewModel(searchInfoLiveData)) {
            mSearchRepository.searchInfo(keyword)
        }
    }

    /**
     * 点击搜索结果中的某一项
     */
    fun searchClick(gameId: String) {
        setRxLifeScope(object : SubscribeViewModel<SearchClickResponse>(searchClickLiveData) {

            override fun onSuccess(resp: SearchClickResponse) {
                // The response's gameId is overwritten with the requested id before the base
                // SubscribeViewModel handling runs, so observers can tell which item was clicked.
                resp.gameId = gameId
                super.onSuccess(resp)
            }

        }) {
            mSearchRepository.searchClick(gameId)
        }
    }
}
