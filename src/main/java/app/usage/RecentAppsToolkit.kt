package app.usage

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.div.util.WebViewBridge
import app.flow.AppUtils
import com.manager.topclean.R

/** The periods of the usage screens: 0 today, 1 this week, 2 this month. */
object RecentAppsToolkit {
    val periodLabels = listOf(R.string.today, R.string.this_week, R.string.this_month)

    fun getPeriodLabel(period: Int): String = AppUtils.getLocalizedString(periodLabels[period])

    fun getStartTime(period: Int): Long = WebViewBridge.getTimeRange(period).first

    /** The period list; the chosen (label, period) goes to [onPicked]. */
    fun pickPeriod(activity: Activity, onPicked: (Any?, Any?) -> Any?) {
        val labels = periodLabels.indices.map { getPeriodLabel(it) }
        AlertDialog.Builder(activity).setItems(labels.toTypedArray()) { _, which -> onPicked(labels[which], which) }.show()
    }
}
