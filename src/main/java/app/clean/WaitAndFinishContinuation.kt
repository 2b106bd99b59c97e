package app.clean

import android.content.Intent
import app.cleanup.CleanupState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Access came while the system's usage-access page is still in front: bring this screen back, wait until it is
 * resumed, then go on with [PermissionActivity.onPermissionGranted].
 */
class WaitAndFinishContinuation(private val activity: PermissionActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CleanupState.active = false
        activity.startActivity(Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        while (!activity.active) delay(100L)
        activity.onPermissionGranted()
    }
}
