// Stand-in for RxHttp 2.x's HttpStatusCodeException: a response whose HTTP status is not 2xx.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

class HttpStatusCodeException(response: Response) : IOException("HTTP ${response.code} ${response.message}") {
    val statusCode: Int = response.code
}
