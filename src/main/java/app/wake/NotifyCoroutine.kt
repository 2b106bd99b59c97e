package app.wake

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block [WakeNotifier] launches as it sends a wake notification. Its body is not in
 * the first commit (only the launch is); it does nothing.
 */
class NotifyCoroutine(private val arity: Int, private val completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
