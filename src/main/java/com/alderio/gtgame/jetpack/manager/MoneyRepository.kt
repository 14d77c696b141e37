/*
 * Exposes server endpoints as suspend functions. Each one sends a form POST to a path whose query
 * string selects the action, adds any arguments as form fields, and suspends in await until the
 * body is parsed into the declared response type. No state is kept between calls, so they can be
 * made in any order. The exception is moneyData, which runs three of these requests one after
 * another and merges their payloads into a single response.
 */
package com.alderio.gtgame.jetpack.manager

import com.alderio.gtgame.base.BaseManager
import com.alderio.gtgame.entity.MallDetails
import com.alderio.gtgame.entity.MoneyBossInvite
import com.alderio.gtgame.entity.MoneyBossShared
import com.alderio.gtgame.entity.MoneyData
import com.alderio.gtgame.entity.MoneyExperience
import com.alderio.gtgame.entity.MoneySign
import com.alderio.gtgame.entity.MoneyTask
import com.alderio.gtgame.entity.MoneyTaskList
import com.alderio.gtgame.entity.MoneyTaskMall
import com.alderio.gtgame.entity.MoneyTaskNew
import com.alderio.gtgame.entity.MoneyTaskPlay
import com.module.lemlin.http.CustomException
import com.module.lemlin.http.HttpResponseData
import com.module.lemlin.http.HttpResponseDataE
import com.module.lemlin.http.HttpResponseDataT
import rxhttp.RxHttp
import rxhttp.await

class MoneyRepository : BaseManager() {
    /**
     * Read-only fetch. moneyData calls it first and requires its code to be 1.
     */
    suspend fun moneySign(): HttpResponseDataT<MoneySign> {
        return RxHttp.postForm(
            "/?ct=personal&ac=getSignInConfig"
        ).await()
    }

    /**
     * Carries no form fields, so the server works out the target from the request context alone;
     * only a code and message come back.
     */
    suspend fun moneySignSubmit(): HttpResponseData {
        return RxHttp.postForm(
            "/?ct=personal&ac=signIn"
        ).await()
    }

    suspend fun moneyTaskNew(): HttpResponseDataT<MoneyTaskNew> {
        return RxHttp.postForm(
            "/?ct=user&ac=getNewbieTask"
        ).await()
    }

    /**
     * type is sent unchanged as the "type" field. No check is made on its value here.
     */
    suspend fun moneyTaskNewGet(type: String): HttpResponseData {
        return RxHttp.postForm(
            "/?ct=user&ac=xinShouReceive"
        ).add("type", type).await()
    }

    suspend fun moneyTaskAddShare(): HttpResponseData {
        return RxHttp.postForm(
            "/?ct=user&ac=addShare"
        ).await()
    }

    suspend fun moneyTaskList(): HttpResponseDataE<MoneyTaskList> {
        return RxHttp.postForm(
            "/?ct=user&ac=getMakeMoney"
        ).await()
    }

    suspend fun moneyTaskDay(): HttpResponseDataE<MoneyTask> {
        return RxHttp.postForm(
            "/?ct=user&ac=getTodayTask"
        ).await()
    }

    suspend fun moneyTaskDayGet(type: String): HttpResponseData {
        return RxHttp.postForm(
            "/?ct=user&ac=todayReceive"
        ).add("type", type).await()
    }

    /**
     * page and limit are Strings and are passed through as the "p" and "limit" fields. For
     * example, page "2" with limit "10" asks the server for that slice of the list.
     */
    suspend fun moneyTaskPlay(page: String, limit: String): HttpResponseDataE<MoneyTaskPlay> {
        return RxHttp.postForm(
            "/?ct=personal&ac=renwuList"
        ).add("p", page).add("limit", limit).await()
    }

    suspend fun moneyTaskPlayGet(id: String): HttpResponseData {
        return RxHttp.postForm(
            "/?ct=personal&ac=renwu_change"
        ).add("id", id).await()
    }

    suspend fun moneyTaskMall(): HttpResponseDataE<MoneyTaskMall> {
        return RxHttp.postForm(
            "/?ct=new_product&ac=mall"
        ).await()
    }

    suspend fun moneyTaskMallDetails(id: String): HttpResponseDataT<MallDetails> {
        return RxHttp.postForm(
            "/?ct=app&ac=mall_info"
        ).add("id", id).await()
    }

    suspend fun moneyTaskMallQuery(id: String): HttpResponseData {
        return RxHttp.postForm(
            "/?ct=new_product&ac=mall_query"
        ).add("id", id).await()
    }

    /**
     * The body is parsed as a plain String payload, unlike the other mall calls.
     */
    suspend fun moneyTaskMallSubmit(
        time: String, sign: String, goodId: String, addressId: String, num: String
    ): HttpResponseDataT<String> {
        // time goes out under the field name "t" and goodId under "id". The caller must work out
        // sign for these values, because nothing here computes or checks it.
        return RxHttp.postForm("/?ct=app&ac=mall_buy").add("sign", sign).add("t", time)
            .add("id", goodId).add("address_id", addressId).add("num", num).await()
    }

    suspend fun moneyBossShared(): HttpResponseDataE<MoneyBossShared> {
        return RxHttp.postForm("/?ct=user&ac=shareOrderList").await()
    }

    suspend fun moneyBossInvite(): HttpResponseDataE<MoneyBossInvite> {
        return RxHttp.postForm("/?ct=user&ac=inviteNotice").await()
    }

    suspend fun moneyExperience(page: String, limit: String): HttpResponseDataE<MoneyExperience> {
        return RxHttp.postForm("/?ct=user&ac=getExperienceCoin").add("p", page).add("limit", limit).await()
    }

    /**
     * Awaits each request in turn, so they are never in flight together. The first response whose
     * code is not 1 stops the sequence: a CustomException is thrown carrying that code as text and
     * its message, and later requests are never sent.
     */
    suspend fun moneyData(): HttpResponseDataT<MoneyData> {
        val apiReSign = moneySign()
        if (apiReSign.code != 1) throw CustomException(
            apiReSign.code.toString(), apiReSign.message
        )

        val apiReTaskNew = moneyTaskNew()
        if (apiReTaskNew.code != 1) throw CustomException(
            apiReTaskNew.code.toString(), apiReTaskNew.message
        )

        val apiReTaskList = moneyTaskList()
        if (apiReTaskList.code != 1) throw CustomException(
            apiReTaskList.code.toString(), apiReTaskList.message
        )

        // Reached only when all three codes equal 1. The task-list payload is stored as taskDay.
        return HttpResponseDataT(
            data = MoneyData(
                sign = apiReSign.data,
                taskNew = apiReTaskNew.data,
                taskDay = apiReTaskList.data
            )
        ).apply {
            // Copies the task-list response's code, which is always 1 at this point, and its
            // message.
            code = apiReTaskList.code
            message = apiReTaskList.message
        }
    }
}
