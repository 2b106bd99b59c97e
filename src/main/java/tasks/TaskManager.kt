/*
 * Holds one IO-dispatched scope for the whole process. Its SupervisorJob lets a job fail without
 * cancelling its siblings, and nothing here ever cancels the scope.
 */
package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app-wide scope for jobs that outlive a screen. */
object TaskManager {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun scope(): CoroutineScope = scope
}
