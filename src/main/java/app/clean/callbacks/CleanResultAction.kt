/*
 * Bundles several CleanResultActivity behaviours behind one no-argument function, with the kind
 * fixed at construction picking one. Depending on kind, a call navigates away, asks the activity
 * to clean, or reads a value from the launching intent, so callers cast the Any? result by kind.
 */
package app.clean.callbacks

import android.content.Intent
import app.div.parsing.StringDecoder
import app.flow.AppUtils
import com.manager.topclean.datas.FuncAntivirus
import com.manager.topclean.module.HomeActivity
import com.manager.topclean.module.clean.CleanResultActivity
import com.manager.topclean.module.security.AntivirusInitActivity

class CleanResultAction(val activity: CleanResultActivity, val kind: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        val unit = Unit

        val instance = activity

        // Kinds 0 and 2 return Unit after their side effects, kind 1 returns a String, and any
        // other kind returns a Boolean.
        return when (kind) {
            0 -> {
                instance.startActivity(Intent(instance.getActivityContext(), HomeActivity::class.java))
                instance.finish()
                instance.overridePendingTransition(0, 0)
                unit
            }

            // When the activity has no intent or the extra is absent, the text from
            // AppUtils.getString is returned instead.
            1 -> instance.intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ?: AppUtils.getString(2131951977)

            2 -> {
                // Without storage access the activity stays open and requestClean(FuncAntivirus)
                // is called instead.
                if (app.ads.AppUtils.hasStorageAccess(instance)) {
                    instance.startActivity(
                        Intent(
                            instance.getActivityContext(),
                            AntivirusInitActivity::class.java
                        )
                    )
                    instance.finish()
                } else {
                    instance.requestClean(FuncAntivirus)
                }
                unit
            }

            else -> instance.intent?.getBooleanExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                false
            ) ?: false
        }
    }
}
