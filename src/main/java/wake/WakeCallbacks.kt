package wake

import app.wake.WakeNotifier
import com.manager.topclean.datas.TaskWake

/** The periodic tasks TopApp launches in release builds. */
object WakeCallbacks {
    /** Every minute: the task wake (its gates decide whether it goes out). */
    val minuteTask: () -> Unit = { WakeNotifier.sendWakeNotification(TaskWake) }

    /** Every twenty minutes; its body is not in the first commit. */
    val twentyMinuteTask: () -> Unit = {}

    /** Every four seconds; its body is not in the first commit. */
    val fourSecondTask: () -> Unit = {}
}
