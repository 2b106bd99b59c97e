// Stands in for firebase-messaging's package-private WakeLockHolder.completeWakefulIntent and
// WithinAppServiceConnection.BindRequest: no wake lock is taken on this host, so completing an intent has none to
// release; a bind request carries its intent and the task source finished once it is handled.
package messaging

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

object WakefulIntents {
    @JvmStatic
    fun complete(intent: Intent) {
    }
}

class BindRequest(@JvmField val intent: Intent) {
    @JvmField
    val taskSource = TaskCompletionSource<Void?>()
}
