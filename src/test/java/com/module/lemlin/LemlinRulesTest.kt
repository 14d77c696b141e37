/*
 * Pins down the shared request rules in com.module.lemlin through their observable results. A
 * BaseViewModel subclass makes real calls, plus one that yields null, through setRxLifeScope and
 * reads the LiveData states. Local HttpServer instances record what SigningInterceptor and the
 * Retrofit upload actually send. Exceptions are fed straight to the code and msg extensions.
 */
package com.module.lemlin

import androidx.lifecycle.MutableLiveData
import com.alderio.gtgame.AppTest
import com.alderio.gtgame.base.BaseViewModel
import com.blankj.utilcode.util.SPStaticUtils
import com.module.lemlin.http.HttpResponseBody
import com.module.lemlin.http.HttpResponseData
import com.module.lemlin.http.HttpServiceRetrofitApi
import com.module.lemlin.http.HttpServiceRetrofitManager
import com.module.lemlin.http.SigningInterceptor
import com.module.lemlin.http.Status
import com.module.lemlin.http.SubscribeViewModel
import com.module.lemlin.http.code
import com.module.lemlin.http.getMsg
import com.module.lemlin.http.msg
import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import rxhttp.wrapper.exception.HttpStatusCodeException
import java.io.File
import java.net.ConnectException
import java.net.InetSocketAddress
import java.net.SocketTimeoutException
import java.util.Collections

/** The com.module.lemlin rules the jobs rest on: how setRxLifeScope sorts answers, SigningInterceptor's retry, the Retrofit upload, error texts. */
class LemlinRulesTest : AppTest() {

    /**
     * Counts onTokenOverdue calls so a test can tell when an answer triggers the token-expiry
     * hook.
     */
    private class Vm : BaseViewModel(RuntimeEnvironment.getApplication()) {
        var overdue = 0
        override fun onTokenOverdue() { overdue++ }
    }

    @Test
    fun setRxLifeScopeSortsAnswersByCode() {
        val vm = Vm()
        val agree = vm.userAgreementLiveData
        vm.userAgreement("yhxy")
        waitFor("agreement") { agree.value?.status == Status.SUCCESS }
        assertTrue(agree.value!!.data!!.data!!.content!!.contains("使用本平台"))

        vm.userAgreement("none")
        waitFor("agreement error") { agree.value?.status == Status.FAILURE }
        val e = agree.value!!.error!!
        // A refused request keeps the server's code 0 and puts its message both in the error and
        // in the status description.
        assertEquals(listOf<Any?>(0, "协议不存在", "协议不存在"), listOf(e.code, e.msg, agree.value!!.status.desc))

        val nul = MutableLiveData<HttpResponseBody<HttpResponseData>>()
        // A block yielding null becomes a failure with code 9999 and no data, without calling the
        // token hook.
        vm.setRxLifeScope(SubscribeViewModel(nul)) { null }
        waitFor("null body") { nul.value?.status == Status.FAILURE }
        assertEquals(9999, nul.value!!.error!!.code)
        assertNull(nul.value!!.data)
        assertEquals(0, vm.overdue)

        vm.userInfo()
        waitFor("logged-out info") { vm.userInfoLiveData.value?.status == Status.FAILURE }
        // Asked without a login the server answers 401, which fails the LiveData and calls
        // onTokenOverdue exactly once.
        assertEquals(listOf<Any?>(401, "请先登录", 1), listOf(vm.userInfoLiveData.value!!.error!!.code, vm.userInfoLiveData.value!!.error!!.msg, vm.overdue))
        assertNull(vm.userInfoLiveData.value!!.data)
    }

    @Test
    fun signingInterceptorRetriesOnceWithStoredTokenOn401() {
        val seen = Collections.synchronizedList(mutableListOf<String?>())
        // Port 0 lets the system pick a free port, read back through http.address.port.
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { ex ->
            val token = ex.requestHeaders.getFirst("token").also { seen += it }
            // /always refuses everything, /open accepts everything, and other paths accept only
            // the token tk1.
            val status = when (ex.requestURI.path) { "/always" -> 401; "/open" -> 200; else -> if (token == "tk1") 200 else 401 }
            ex.sendResponseHeaders(status, -1)
            ex.close()
        }
        http.start()
        try {
            // The stored token is what the interceptor sends on its retry.
            SPStaticUtils.put("token", "tk1")
            val client = OkHttpClient.Builder().addInterceptor(SigningInterceptor()).build()
            fun get(path: String): Pair<Int, List<String?>> {
                seen.clear()
                val code = client.newCall(Request.Builder().url("http://127.0.0.1:${http.address.port}$path").build()).execute().use { it.code }
                return code to seen.toList()
            }
            // The first request carries no token and gets 401; the single retry carries tk1 and
            // succeeds, so two requests are seen.
            assertEquals(200 to listOf(null, "tk1"), get("/auth"))
            // A refused retry gets no third attempt, and the 401 is returned.
            assertEquals(401 to listOf(null, "tk1"), get("/always"))
            // A first 200 is returned as is, with no retry.
            assertEquals(200 to listOf<String?>(null), get("/open"))
        } finally {
            http.stop(0)
        }
    }

    @Test
    fun retrofitUploadSendsTheFileOnceToTheGivenUrl() {
        val bodies = Collections.synchronizedList(mutableListOf<String>())
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { ex -> bodies += ex.requestBody.readBytes().decodeToString(); ex.sendResponseHeaders(200, -1); ex.close() }
        http.start()
        try {
            val file = File.createTempFile("upload", ".txt").apply { writeText("上传的内容") }
            object : HttpServiceRetrofitManager<HttpServiceRetrofitApi>(HttpServiceRetrofitApi::class.java) {}
                .upload("http://127.0.0.1:${http.address.port}/up", file)
            waitFor("upload") { bodies.isNotEmpty() }
            // Split pieces minus one counts how often the file text appears: one occurrence gives
            // two pieces, so 2 − 1 = 1.
            assertEquals(1, bodies[0].split("上传的内容").size - 1)
        } finally {
            http.stop(0)
        }
    }

    @Test
    fun otherThrowablesGiveStatusOrMinusOneAndReadableText() {
        // A minimal Response with code 500 is built only to wrap in HttpStatusCodeException.
        val resp = Response.Builder().request(Request.Builder().url("http://127.0.0.1/").build())
            .protocol(Protocol.HTTP_1_1).code(500).message("err").build()
        val status = HttpStatusCodeException(resp)
        assertEquals(listOf<Any?>(500, "服务器错误(500)", "服务器错误(500)"), listOf(status.code, status.msg, status.getMsg()))
        // Exceptions without an HTTP status map to -1, with separate texts for a refused
        // connection and a timeout.
        assertEquals(listOf<Any?>(-1, "网络连接失败", -1, "网络连接超时"),
            listOf(ConnectException("refused").code, ConnectException("refused").msg, SocketTimeoutException().code, getMsg(SocketTimeoutException())))
    }
}
