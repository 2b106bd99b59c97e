/*
 * Wraps a TopicsService so it returns a ListenableFuture, and builds one only where the SDK
 * extension level is high enough. fetchTopics runs service.getTopics in an async coroutine on the
 * Default dispatcher, and FutureAdapters turns the resulting Deferred into the returned future.
 * fromContext picks a TopicsManagerService variant from the extension version, or returns null.
 */
package app.topics

import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.Build
import app.futures.FutureAdapters
import app.sdkext.ExtensionVersions
import com.google.common.util.concurrent.ListenableFuture as PendingResult
import app.topicsapi.TopicsManagerService
import app.topicsapi.TopicsRequest
import app.topicsapi.TopicsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class TopicsRepository(val service: TopicsService) {
    fun fetchTopics(request: TopicsRequest): PendingResult<Any?> {
        val context = Dispatchers.Default
        // Each call creates a new CoroutineScope that is not tied to any lifecycle, so the request
        // is not cancelled with a screen.
        return FutureAdapters.toPendingResult(CoroutineScope(Dispatchers.Default).async {
            service.getTopics(request)
        })
    }

    companion object {
        @JvmStatic
        fun fromContext(context: Context): TopicsRepository? {
            val sdkInt = Build.VERSION.SDK_INT
            val extensions = ExtensionVersions.INSTANCE
            val manager: TopicsManager
            // Below SDK 30 the version counts as 0, so no service is created. Version 5 or higher
            // uses variant 1, and exactly 4 uses variant 0. For example, SDK 33 with extension 4
            // gets variant 0.
            val service: TopicsService? = if ((if (sdkInt >= 30) extensions.version() else 0) >= 5) {
                manager = context.getSystemService(TopicsManager::class.java) as TopicsManager
                TopicsManagerService(manager, 1) as TopicsService
            } else if ((if (sdkInt >= 30) extensions.version() else 0) == 4) {
                manager = context.getSystemService(TopicsManager::class.java) as TopicsManager
                TopicsManagerService(manager, 0) as TopicsService
            } else {
                null
            }
            // Returning null lets callers tell that the Topics service cannot be used on this
            // device.
            return if (service != null) TopicsRepository(service) else null
        }
    }
}
