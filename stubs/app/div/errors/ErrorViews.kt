// Stand-in for a DivKit internal (com.yandex.div, not served), under the name the merged callbacks use.
package app.div.errors

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/** The error counter/details overlay on [root]. */
class ErrorViewController(@JvmField val root: ViewGroup) {
    @JvmField var lastModel: ErrorViewModel? = null
    @JvmField var counterView: ViewGroup? = null
    @JvmField var detailsView: ErrorDetailsView? = null
}

/** What the overlay shows. */
class ErrorViewModel(
    @JvmField val showDetails: Boolean,
    @JvmField val errorCount: Int,
    @JvmField val warningCount: Int,
    @JvmField val errorsText: String,
    @JvmField val warningsText: String,
) {
    fun countText(): String = when {
        errorCount > 0 && warningCount > 0 -> "$errorCount/$warningCount"
        errorCount > 0 -> errorCount.toString()
        warningCount > 0 -> warningCount.toString()
        else -> ""
    }
}

/** The details panel: a text with the messages. */
class ErrorDetailsView(context: Context, val onClose: () -> Unit, val onCopy: () -> Unit) : FrameLayout(context) {
    @JvmField val messageView: TextView = TextView(context).also { addView(it) }
}

/** The panel's close (0) and copy (1) actions. */
class ErrorViewAction(private val controller: ErrorViewController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) controller.detailsView?.let(controller.root::removeView)
    }
}
