// Stands in for WorkManager's content-URI triggers (androidx.work ContentUriTriggers and its
// Trigger, as WorkTypeConverters reads them back from bytes); work-runtime is not on the class path.
package triggers

import android.net.Uri

data class ContentUriTrigger(val uri: Uri, val isTriggeredForDescendants: Boolean)

class ContentUriTriggers {
    @JvmField
    val triggers: MutableSet<ContentUriTrigger> = HashSet()
}
