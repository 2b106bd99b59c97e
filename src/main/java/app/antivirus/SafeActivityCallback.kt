package app.antivirus

import android.content.Intent
import app.ads.AppUtils
import app.div.parsing.StringDecoder
import com.manager.topclean.datas.FuncAntivirus
import com.manager.topclean.module.HomeActivity
import com.manager.topclean.module.security.AntivirusInitActivity
import com.manager.topclean.module.security.AntivirusSafeActivity

/*
 * States by caseId:
 *   0 — Navigating back to home screen
 *   1 — Opening the antivirus init screen, or the antivirus function otherwise
 *   2, else — Reading an int extra from the launching intent (0 without an intent)
 */
class SafeActivityCallback(
    private val activity: AntivirusSafeActivity,
    private val caseId: Int
) : () -> Any {

    override fun invoke(): Any = when (caseId) {
        0 -> {
            activity.startActivity(Intent(activity.getActivity(), HomeActivity::class.java))
            activity.finish()
            activity.overridePendingTransition(0, 0)
        }
        1 -> {
            if (AppUtils.hasStorageAccess(activity)) {
                activity.startActivity(
                    Intent(
                        activity.getActivity(),
                        AntivirusInitActivity::class.java
                    )
                )
                activity.finish()
            } else {
                activity.requestClean(FuncAntivirus)
            }
            Unit
        }
        2 -> activity.intent?.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) ?: 0
        else -> activity.intent?.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) ?: 0
    }
}
