/*
 * Coroutine body that calls UsageTracker.getMmkv and drops its result; the dispatcher it runs on
 * is chosen by whoever launches it.
 */
package splash

import app.flow.UsageTracker
import com.manager.topclean.module.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Opens the flag store off the main thread while the splash shows. */
class SplashLoadJob(val activity: SplashActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UsageTracker.getMmkv()
    }
}
