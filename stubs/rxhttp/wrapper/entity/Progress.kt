// Stand-in for RxHttp 2.x's Progress/ProgressT: an upload or download's percentage (0-100) and byte counts.
package rxhttp.wrapper.entity

open class Progress(val progress: Int, val currentSize: Long, val totalSize: Long)

/**
 * ProgressT here carries only the counts, while RxHttp's ProgressT also holds a result value.
 */
class ProgressT<T>(progress: Int, currentSize: Long, totalSize: Long) : Progress(progress, currentSize, totalSize)

/** Counts transferred bytes and reports each change of the whole percentage. */
internal class ProgressCounter(private val totalSize: Long, private var currentSize: Long, private val report: (ProgressT<String>) -> Unit) {
    private var last = -1

    fun add(bytes: Long) {
        currentSize += bytes
        val progress = if (totalSize > 0) (currentSize * 100 / totalSize).toInt() else 0
        if (progress != last) {
            last = progress
            report(ProgressT(progress, currentSize, totalSize))
        }
    }
}
