// Stand-in for rxlife-coroutine: ViewModel.rxLifeScope, a main-dispatcher scope cancelled when the ViewModel is cleared.
package androidx.lifecycle

import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

private const val RX_LIFE_SCOPE_KEY = "androidx.lifecycle.RxLifeScope"

/** Stored as a ViewModel tag, so ViewModel.clear() closes (cancels) it. */
val ViewModel.rxLifeScope: RxLifeScope
    get() = getTag(RX_LIFE_SCOPE_KEY) ?: setTagIfAbsent(RX_LIFE_SCOPE_KEY, RxLifeScope())

class RxLifeScope : Closeable {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun close() = scope.cancel()

    /** Runs onStart then block; an error goes to onError (unless cancelled); onFinally runs last in every case. */
    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onFinally: (() -> Unit)? = null
    ): Job = scope.launch {
        try {
            coroutineScope {
                onStart?.invoke()
                block()
            }
        } catch (e: Throwable) {
            if (onError != null && isActive) onError(e) else e.printStackTrace()
        } finally {
            onFinally?.invoke()
        }
    }
}
