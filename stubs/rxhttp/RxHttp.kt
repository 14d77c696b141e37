// Stand-in for RxHttp 2.x's request API (RxHttp.postForm/get/postJson, asClass, downloads, uploads, await) on OkHttp.
// Observables run on Schedulers.io() unless setSync(); await() runs on Dispatchers.IO.
package rxhttp

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.entity.ProgressCounter
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.param.Param
import rxhttp.wrapper.param.Param.Method
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SimpleParser

class RxHttp private constructor(url: String, method: Method) : Param<RxHttp>(url, method) {

    private var sync = false
    @Volatile
    private var call: Call? = null

    /** The Observables run on the subscribing thread. */
    fun setSync(): RxHttp = apply { sync = true }

    fun upload(scheduler: Scheduler?, progress: Consumer<Progress>): RxHttp =
        apply { uploadProgress = progress.on(scheduler) }

    fun <T> asClass(type: Class<T>): Observable<T> = observable { SimpleParser<T>(type).onParse(newCall().execute()) }

    fun asDownload(destPath: String, scheduler: Scheduler?, progress: Consumer<Progress>): Observable<String> =
        observable { download(destPath, false, progress.on(scheduler)) }

    /** Resumes from the bytes already in [destPath] with a Range header. */
    fun asAppendDownload(destPath: String, scheduler: Scheduler?, progress: Consumer<Progress>): Observable<String> =
        observable { download(destPath, true, progress.on(scheduler)) }

    internal fun newCall(rangeFrom: Long = 0): Call =
        RxHttpPlugins.getOkHttpClient().newCall(buildRequest(rangeFrom)).also { call = it }

    /** Writes the body to [destPath] (appending after a 206 answer to the Range asked when [append]) and returns the path. */
    internal fun download(destPath: String, append: Boolean, progress: (ProgressT<String>) -> Unit): String {
        val file = File(destPath)
        val offset = if (append && file.exists()) file.length() else 0L
        newCall(offset).execute().use { response ->
            // 416: nothing left after the offset, the file is complete.
            if (response.code == 416 && offset > 0) return destPath
            if (!response.isSuccessful) throw HttpStatusCodeException(response)
            val body = response.body ?: throw HttpStatusCodeException(response)
            val start = if (response.code == 206) offset else 0L
            val length = body.contentLength()
            val counter = ProgressCounter(if (length < 0) -1 else start + length, start, progress)
            file.parentFile?.mkdirs()
            FileOutputStream(file, start > 0).use { out ->
                body.byteStream().use { input ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        out.write(buffer, 0, read)
                        counter.add(read.toLong())
                    }
                }
            }
        }
        return destPath
    }

    private fun <T> observable(work: () -> T): Observable<T> {
        val observable = Observable.create<T> { emitter ->
            emitter.setCancellable { call?.cancel() }
            try {
                emitter.onNext(work())
                emitter.onComplete()
            } catch (e: Throwable) {
                emitter.tryOnError(e)
            }
        }
        return if (sync) observable else observable.subscribeOn(Schedulers.io())
    }

    private fun Consumer<Progress>.on(scheduler: Scheduler?): (Progress) -> Unit =
        { p -> if (scheduler == null) accept(p) else scheduler.scheduleDirect { accept(p) } }

    /**
     * Each factory here returns this one class. RxHttp's get, postForm and postJson instead return
     * separate param classes (RxHttpNoBodyParam, RxHttpFormParam, RxHttpJsonParam), and they also
     * accept format arguments for the url.
     */
    companion object {
        @JvmStatic
        fun get(url: String) = RxHttp(url, Method.GET)

        @JvmStatic
        fun postForm(url: String) = RxHttp(url, Method.POST_FORM)

        @JvmStatic
        fun postJson(url: String) = RxHttp(url, Method.POST_JSON)
    }
}

/** Stand-in for RxHttp 2.x's IAwait: a request awaited in a coroutine. */
interface IAwait<T> {
    suspend fun await(): T
}

/** Reports upload progress to [progress], launched in [coroutine]. */
fun RxHttp.upload(coroutine: CoroutineScope, progress: suspend (Progress) -> Unit): RxHttp =
    apply { uploadProgress = { p -> coroutine.launch { progress(p) } } }

/**
 * This runs a blocking execute() on Dispatchers.IO, so cancelling the coroutine does not cancel
 * the OkHttp call. RxHttp's await does cancel its call when the coroutine is cancelled.
 */
suspend fun <T> RxHttp.await(parser: Parser<T>): T = withContext(Dispatchers.IO) { parser.onParse(newCall().execute()) }

suspend inline fun <reified T> RxHttp.await(): T = await(object : SimpleParser<T>() {})

/** Downloads to [destPath]; [progress] runs in [context] (or on Dispatchers.IO). */
fun RxHttp.toDownload(
    destPath: String,
    context: CoroutineContext? = null,
    progress: (suspend (ProgressT<String>) -> Unit)? = null
): IAwait<String> = object : IAwait<String> {
    override suspend fun await(): String = withContext(Dispatchers.IO) {
        download(destPath, false) { p -> if (progress != null) launch(context ?: EmptyCoroutineContext) { progress(p) } }
    }
}
