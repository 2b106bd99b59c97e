// Stands in for Firebase Crashlytics internals (not in this build; the shipped build's names): the
// breadcrumb handler with its core, the controller that logs exception events and sends reports, and
// the task that writes a log line.
package app.crash

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CrashCore(@JvmField val startTime: Long) {
    @JvmField
    val workers = Workers()
    @JvmField
    val log = ArrayList<String>()

    class Workers {
        @JvmField
        val diskWrite: ExecutorService = Executors.newSingleThreadExecutor()
    }
}

class BreadcrumbHandler(@JvmField val core: CrashCore)

class LogTask(@JvmField val core: CrashCore, @JvmField val timestamp: Long, @JvmField val message: String, @JvmField val kind: Int) : Runnable {
    /**
     * This stub only appends the line to an in-memory list, while Crashlytics writes it to the
     * session's log file.
     */
    override fun run() {
        synchronized(core.log) { core.log.add("$timestamp $message") }
    }
}

class CrashController {
    @JvmField
    val reportingCoordinator = ReportingCoordinator()
    @JvmField
    val backgroundWorker = BackgroundWorker()
    @JvmField
    val appExceptionEvents = ArrayList<String>()

    class ReportingCoordinator {
        @JvmField
        val pending = ArrayList<String>()

        // This stub only clears the pending list and uploads nothing, while Crashlytics sends the
        // queued reports.
        fun sendReports(executor: Executor, sessionId: String?): Task<Void> =
            Tasks.call(executor) { synchronized(pending) { pending.clear() }; null }
    }

    class BackgroundWorker {
        @JvmField
        val executor: Executor = Executors.newSingleThreadExecutor()
    }

    companion object {
        @JvmStatic
        fun logAppExceptionEvents(controller: CrashController): Task<Void> =
            Tasks.call(controller.backgroundWorker.executor) { synchronized(controller.appExceptionEvents) { controller.appExceptionEvents.clear() }; null }
    }
}

class CrashHandlingTask(@JvmField val controller: CrashController)
