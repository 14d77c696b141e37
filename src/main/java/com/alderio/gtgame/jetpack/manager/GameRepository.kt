/*
 * Fetches game data from the server and decodes each reply into a typed model: details,
 * recommendations, comments and replies, likes, welfare, server openings and reminders, trades,
 * categories, lists, featured picks and rankings. Every method builds a form POST to a relative
 * path whose ct and ac query values select the server action. It adds its arguments as string form
 * fields, then suspends in RxHttp's await until the body is parsed into the type given as await's
 * type argument. The methods share no state and need no call order, since each call is one
 * independent request. Return types are inferred, so changing an await type argument changes what
 * callers receive.
 */
package com.alderio.gtgame.jetpack.manager

import com.alderio.gtgame.base.BaseManager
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
import com.module.lemlin.http.HttpResponseDataE
import com.module.lemlin.http.HttpResponseDataT
import rxhttp.RxHttp
import rxhttp.await

/**
 * Paging values arrive as strings and are sent unchanged in "p" and "limit", and nothing here
 * checks them. Form field names do not always match parameter names: gameService sends gameId as
 * "id" while gameWelfare sends it as "game_id", and gameRanking sends type as "t" and cid as
 * "type", so keep the wire names when renaming parameters. gameClassify sends an empty form.
 * Network and parse failures are not caught here and reach the calling coroutine as exceptions
 * thrown from await.
 */
class GameRepository : BaseManager() {

    // 获取游戏详情
    suspend fun gameDetails(gid: String) =
        RxHttp.postForm("/?ct=app&ac=game_info")
            .add("id", gid)
            .await<HttpResponseDataT<GameDetails>>()

    // 猜你喜欢
    suspend fun gameGuess(page: String, gid: String) =
        RxHttp.postForm("/?ct=new_apps&ac=getDetailList")
            .add("p", page)
            .add("id", gid)
            .await<HttpResponseDataE<GameBean>>()

    // 游戏评论
    suspend fun gameDiscuss(gid: String, page: String, limit: String) =
        RxHttp.postForm("/?ct=new_apps&ac=get_pinglun")
            .add("id", gid)
            .add("p", page)
            .add("limit", limit)
            .await<HttpResponseDataE<GameDiscuss>>()

    // 游戏评论回复
    suspend fun gameDiscussReply(id: String, page: String, limit: String) =
        RxHttp.postForm("/?ct=new_apps&ac=son_pinglun_list")
            .add("id", id)
            .add("p", page)
            .add("limit", limit)
            .await<HttpResponseDataE<GameDiscuss>>()

    // 游戏评论点赞
    suspend fun gameDiscussGreat(id: String) =
        RxHttp.postForm("/?ct=personal&ac=pinglun_zan")
            .add("id", id)
            .await<DiscussGreatResponse>()

    // 游戏福利
    suspend fun gameWelfare(gameId: String) =
        RxHttp.postForm("/?ct=new_apps&ac=fuli")
            .add("game_id", gameId)
            .await<HttpResponseDataT<GameWelfare>>()

    // 游戏开服
    suspend fun gameService(gameId: String, page: String, limit: String) =
        RxHttp.postForm("/?ct=new_apps&ac=game_server")
            .add("id", gameId)
            .add("p", page)
            .add("limit", limit)
            .await<HttpResponseDataE<GameService1>>()

    // 开服提醒
    suspend fun gameServiceRemind(id: String) =
        RxHttp.postForm("/?ct=new_apps&ac=remind_server")
            .add("id", id)
            .await<ServiceRemindResponse>()

    // 游戏交易
    suspend fun gameBargain(
        keyword: String,
        gameId: String,
        sort: String,
        system: String,
        page: String,
        limit: String
    ) =
        RxHttp.postForm("/?ct=personal&ac=trade")
            .add("keyword", keyword)
            .add("game_id", gameId)
            .add("sort", sort)
            .add("system", system)
            .add("p", page)
            .add("limit", limit)
            .await<HttpResponseDataE<GameBargain>>()

    // 游戏分类
    suspend fun gameClassify() =
        RxHttp.postForm("/?ct=app&ac=fenlei")
            .await<HttpResponseDataE<ClassifyTab>>()

    // 获取游戏
    suspend fun gameList(type: String, page: String) =
        RxHttp.postForm("/?ct=app&ac=fenlei_game")
            .add("type", type)
            .add("p", page)
            .await<HttpResponseDataE<GameBean>>()

    // 精选游戏推荐
    suspend fun gameFeatured(systemType: String, ios: String) =
        RxHttp.postForm("/?ct=new_apps&ac=getSelectedList")
            .add("system_type", systemType)
            .add("ios", ios)
            .await<HttpResponseDataT<GameFeatured>>()

    // 获取游戏排行
    suspend fun gameRanking(type: String, cid: String, page: String) =
        RxHttp.postForm("/?ct=app&ac=paihang")
            .add("t", type)
            .add("type", cid)
            .add("p", page)
            .await<HttpResponseDataE<GameBean>>()
}
