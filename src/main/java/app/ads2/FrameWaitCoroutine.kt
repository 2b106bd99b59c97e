/*
 * Suspends, checking every 300 ms, until the activity's active flag is true, then runs
 * frameWaitBlock on the main dispatcher. If the flag never turns true, it loops until the
 * coroutine is cancelled.
 */
package app.ads2

import android.widget.FrameLayout
import app.clean.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun frameWait(
    holder: PageHolder,
    ref: kotlin.jvm.internal.Ref.ObjectRef<AdRevenueTracker?>,
    container: FrameLayout,
    name: String,
    activity: BaseActivity,
) {
    // Poll until the activity reports that it is resumed.
    while (!activity.active) {
        delay(300)
    }
    withContext(Dispatchers.Main) {
        frameWaitBlock(holder, container, name, ref, activity)
    }
}
