// Stand-in for RxHttp 2.x's Param: one request's method, url, params and files, built into an OkHttp request.
// Relative urls resolve against RxHttpPlugins' base url; the global param assembly runs unless turned off.
package rxhttp.wrapper.param

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.URLConnection
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.progress.ProgressRequestBody

abstract class Param<P : Param<P>>(val url: String, val method: Method) {

    /**
     * Only GET and form or JSON POST requests exist here, while RxHttp also sends HEAD, PUT, PATCH
     * and DELETE requests.
     */
    enum class Method { GET, POST_FORM, POST_JSON }

    private val params = mutableListOf<Pair<String, Any?>>()
    private val files = mutableListOf<Pair<String, File>>()
    private var assemblyEnabled = true
    internal var uploadProgress: ((Progress) -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    private fun self(): P = this as P

    fun add(key: String, value: Any?): P = self().also { params += key to value }

    fun addAll(map: Map<String, *>): P = self().also { map.forEach { (key, value) -> add(key, value) } }

    fun addAll(jsonObject: String): P =
        self().also { JsonParser.parseString(jsonObject).asJsonObject.entrySet().forEach { (key, value) -> add(key, value) } }

    fun addFile(key: String, file: File): P = self().also { files += key to file }

    /** Each entry is a File or a file path. */
    fun addFiles(key: String, fileList: List<*>): P =
        self().also { fileList.forEach { addFile(key, it as? File ?: File(it.toString())) } }

    fun setAssemblyEnabled(enabled: Boolean): P = self().also { assemblyEnabled = enabled }

    /** [rangeFrom] > 0 asks for the bytes from that offset on (a resumed download). */
    internal fun buildRequest(rangeFrom: Long = 0): Request {
        if (assemblyEnabled) RxHttpPlugins.onParamAssembly?.invoke(this)
        val fullUrl = if (url.startsWith("http://") || url.startsWith("https://")) url
        else RxHttpPlugins.baseUrl.trimEnd('/') + "/" + url.trimStart('/')
        val builder = Request.Builder()
        if (rangeFrom > 0) builder.header("Range", "bytes=$rangeFrom-")
        if (method == Method.GET) {
            val httpUrl = fullUrl.toHttpUrl().newBuilder()
            params.forEach { (key, value) -> httpUrl.addQueryParameter(key, value.text()) }
            return builder.url(httpUrl.build()).get().build()
        }
        val body = if (method == Method.POST_JSON) jsonBody() else formBody()
        return builder.url(fullUrl).post(uploadProgress?.let { ProgressRequestBody(body, it) } ?: body).build()
    }

    private fun formBody(): RequestBody {
        if (files.isEmpty()) {
            val form = FormBody.Builder()
            params.forEach { (key, value) -> form.add(key, value.text()) }
            return form.build()
        }
        val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
        params.forEach { (key, value) -> multipart.addFormDataPart(key, value.text()) }
        files.forEach { (key, file) ->
            val type = (URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream").toMediaType()
            multipart.addFormDataPart(key, file.name, file.asRequestBody(type))
        }
        return multipart.build()
    }

    private fun jsonBody(): RequestBody {
        val json = JsonObject()
        params.forEach { (key, value) -> json.add(key, gson.toJsonTree(value)) }
        return json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    }

    /** A null value is sent empty. */
    private fun Any?.text(): String = this?.toString() ?: ""

    private companion object {
        val gson = Gson()
    }
}
