// Stand-in for androidx.privacysandbox.ads CoroutineAdapter (Deferred.asListenableFuture): completes a
// Guava future with the Deferred's outcome.
package app.futures

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import kotlinx.coroutines.Deferred

object FutureAdapters {
    @JvmStatic
    fun <T> toPendingResult(deferred: Deferred<T>): ListenableFuture<T> {
        val future = SettableFuture.create<T>()
        // Unlike the androidx adapter, a cancelled Deferred fails this future instead of
        // cancelling it, and cancelling the future leaves the Deferred running.
        deferred.invokeOnCompletion { e ->
            if (e != null) future.setException(e) else future.set(deferred.getCompleted())
        }
        return future
    }
}
