/*
 * A no-argument callback whose mode selects what it does for the scan screen. Mode 0 opens the
 * category selector with the auto-start flag and finishes this screen. Mode 1 reads a boolean
 * extra from the launching intent. Modes 2 and 3 return the activity's view-model factory and
 * view-model store, and any other mode returns its creation extras.
 */
package app.clean.callbacks

import android.content.Intent
import com.manager.topclean.module.clean.CleanSelectorActivity
import com.manager.topclean.module.clean.ScannerPrepareActivity
import app.div.parsing.StringDecoder

class ScannerPrepareAccessor(
    private val activity: ScannerPrepareActivity,
    private val mode: Int
) : () -> Any? {

    override operator fun invoke(): Any? {
        val screen = activity
        return when (mode) {
            0 -> {
                val intent = Intent(screen.activity, CleanSelectorActivity::class.java)
                intent.putExtra(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    screen.isAutoStart
                )
                screen.startActivity(intent)
                // Finishing right after startActivity removes this screen from the back stack, and
                // this branch yields Unit.
                screen.finish()
            }
            1 -> {
                // A missing intent or a missing extra both give false.
                screen.intent?.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) ?: false
            }
            2 -> screen.defaultViewModelProviderFactory
            3 -> screen.viewModelStore
            else -> screen.defaultViewModelCreationExtras
        }
    }
}
