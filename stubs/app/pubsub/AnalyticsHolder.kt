// Stands in for Xiaomi OT-PubSub's single-thread executor holder (not served).
package app.pubsub

import java.util.concurrent.Executors

object AnalyticsHolder {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun execute(task: Runnable) = executor.execute(task)
}
