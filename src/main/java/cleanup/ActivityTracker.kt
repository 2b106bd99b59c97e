/*
 * Lifecycle callbacks arrive on the main thread, so the counters and list in CleanupState change
 * in the order Android delivers screen events; the close job exists only between the last stop and
 * the next start.
 */
package cleanup

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.cleanup.CleanupState
import app.cleanup.CloseActivitiesTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Keeps [CleanupState.activities] (the app's live screens) and [CleanupState.count] (the started ones); when the
 * last one stops (the app goes to the background, not to a settings page it sent the user to), it launches
 * [CloseActivitiesTask] in [CleanupState.scope], which a screen coming back cancels.
 */
class ActivityTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Private main-thread scope that this class never cancels; only the job it launches is kept,
     * in CleanupState.scope, for cancelling.
     */
    private val scope = MainScope()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        CleanupState.activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // The count rises before the cancel; with nothing pending, scope is null and the cancel
        // does nothing.
        CleanupState.count++
        CleanupState.scope?.cancel(null)
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // Example: with one screen open, a second starts first (count 2) and the first then stops
        // (count 1), so only leaving the app brings the count to 0; while CleanupState.active is
        // true, even 0 launches nothing.
        CleanupState.count--
        if (CleanupState.count == 0 && !CleanupState.active) {
            // The task object is cast to a suspend block so launch can run it; the returned job
            // replaces the old one in CleanupState.scope.
            @Suppress("UNCHECKED_CAST")
            CleanupState.scope = scope.launch(block = CloseActivitiesTask(2, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Destroyed screens leave the list, so it does not keep them referenced.
        CleanupState.activities.remove(activity)
    }
}
