/*
 * Checks whether the system lists this process as not responding and, if so, saves the main
 * thread's current stack. reportStalledMainThread reads ActivityManager's error-state processes
 * and matches them by uid. It turns the main thread's stack frames into a JSON array string and
 * saves it with the entry's short message through WebViewBridge. lastStackTrace is shared across
 * calls so an unchanged stall is saved once, and ExceptionLogger can switch the whole check off.
 */
package anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import bridge.WebViewBridge
import diagnostics.Utility
import guard.ExceptionLogger
import org.json.JSONArray
import tasks.DispatchRunnable
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * Reports the main thread's stack trace when this process is listed as not responding.
 */
object AnrDetector {

    /**
     * Each error-state entry is matched against this uid, so only this app's own stall is
     * reported.
     */
    @JvmField
    val uid = Process.myUid()
    @JvmField
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    /**
     * Holds the JSON of the last saved trace and is replaced only when a new trace is saved.
     */
    @JvmField
    var lastStackTrace = ""
    @JvmField
    val task = DispatchRunnable(21)

    @JvmStatic
    fun reportStalledMainThread(activityManager: ActivityManager) {
        if (ExceptionLogger.isBlocked(AnrDetector::class.java)) {
            return
        }
        try {
            // The platform returns null rather than a list when no process is in an error state,
            // hence the null check.
            val errorProcesses = activityManager.processesInErrorState
            if (errorProcesses != null) {
                for (process in errorProcesses) {
                    if (process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
                        && process.uid == uid
                    ) {
                        val mainThread = Looper.getMainLooper().thread
                        val stack = mainThread.stackTrace
                        val arr = JSONArray()
                        // Each frame is stored as its toString() text, so two traces compare equal
                        // only when every frame matches in order.
                        for (line in stack) arr.put(line.toString())
                        val stackTrace = arr.toString()
                        // Only report a stack trace that differs from the last one reported
                        if (stackTrace != lastStackTrace && Utility.isRelevantThread(mainThread)) {
                            lastStackTrace = stackTrace
                            WebViewBridge.create(process.shortMsg, stackTrace).save()
                        }
                    }
                }
            }
            return
        } catch (ide: Throwable) {
            // Every Throwable, Errors included, is caught here and passed to ExceptionLogger under
            // this class.
            ExceptionLogger.handleThrowable(AnrDetector::class.java, ide)
        }
    }
}
