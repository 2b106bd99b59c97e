package cleanup

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.cleanup.CleanupState

/** Keeps [CleanupState.activities] (the app's live screens) and [CleanupState.count] (the started ones). */
class ActivityTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        CleanupState.activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        CleanupState.count++
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        CleanupState.count--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        CleanupState.activities.remove(activity)
    }
}
