/*
 * Coroutine body whose when has only an else branch, so every kind reads AppUtils.lazyItems.value.
 * That read computes the lazy list on the launching dispatcher if it has not been computed yet.
 */
package tasks

import app.flow.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Background jobs of [TaskManager]; kind 2 (from the splash) loads the home-screen package list. */
class TaskJob(val kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> AppUtils.lazyItems.value
        }
    }
}
