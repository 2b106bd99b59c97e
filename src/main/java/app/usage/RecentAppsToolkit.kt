package app.usage

import app.div.util.WebViewBridge
import app.flow.AppUtils
import com.manager.topclean.R

/** The periods of the recent-apps screen: 0 today, 1 this week, 2 this month. */
object RecentAppsToolkit {
    val periodLabels = listOf(R.string.today, R.string.this_week, R.string.this_month)

    fun getPeriodLabel(period: Int): String = AppUtils.getLocalizedString(periodLabels[period])

    fun getStartTime(period: Int): Long = WebViewBridge.getTimeRange(period).first
}
