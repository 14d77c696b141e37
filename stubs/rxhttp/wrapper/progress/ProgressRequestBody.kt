// Stand-in for RxHttp 2.x's ProgressRequestBody: a RequestBody that reports the bytes written to the network.
package rxhttp.wrapper.progress

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.entity.ProgressCounter

open class ProgressRequestBody(private val body: RequestBody, private val callback: (Progress) -> Unit) : RequestBody() {

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun writeTo(sink: BufferedSink) {
        // A Buffer sink is a copy (e.g. for logging), not the upload.
        if (sink is Buffer) return body.writeTo(sink)
        val counter = ProgressCounter(contentLength(), 0, callback)
        val counting = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                counter.add(byteCount)
            }
        }.buffer()
        body.writeTo(counting)
        counting.flush()
    }
}
