package wake

import app.wake.WakeNotifier
import com.manager.topclean.datas.PresentWake
import com.manager.topclean.datas.TaskWake

/** The periodic tasks TopApp starts (AppUtils.launchProductionLazy): the task and present wake notifications. */
object WakeCallbacks {
    val minuteTask: () -> Unit = { WakeNotifier.sendWakeNotification(TaskWake) }
    val twentyMinuteTask: () -> Unit = { WakeNotifier.sendWakeNotification(PresentWake) }
    val fourSecondTask: () -> Unit = { WakeSetup.ensureService() }
}
