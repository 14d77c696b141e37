// Stand-in for RxHttp 2.x's RxHttpPlugins: the OkHttpClient in use, the base url for relative urls and the global
// param assembly (run on every request that has not called setAssemblyEnabled(false)).
package rxhttp

import okhttp3.OkHttpClient
import rxhttp.wrapper.param.Param

object RxHttpPlugins {
    private var okHttpClient: OkHttpClient? = null
    internal var baseUrl = ""
        private set
    internal var onParamAssembly: ((Param<*>) -> Unit)? = null
        private set

    @JvmStatic
    fun init(okHttpClient: OkHttpClient): RxHttpPlugins = apply { this.okHttpClient = okHttpClient }

    fun setBaseUrl(url: String): RxHttpPlugins = apply { baseUrl = url }

    fun setOnParamAssembly(onParamAssembly: ((Param<*>) -> Unit)?): RxHttpPlugins =
        apply { this.onParamAssembly = onParamAssembly }

    @JvmStatic
    fun getOkHttpClient(): OkHttpClient = okHttpClient ?: OkHttpClient().also { okHttpClient = it }
}
