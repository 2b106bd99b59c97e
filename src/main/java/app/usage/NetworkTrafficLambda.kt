/*
 * Runs one of four single-argument handlers for the network traffic screen, chosen by caseId. They
 * launch the tips coroutine for a snapshot, hide the progress view, or draw the stacked
 * received/sent chart with its byte totals. The last one filters, sorts and scales the app list
 * for the tab in pendingTab, then passes it to TrafficListUpdater on the main dispatcher.
 */
package app.usage

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.data.BarEntry
import com.manager.topclean.R
import com.manager.topclean.module.network.NetworkTrafficActivity
import app.binding.NetworkTrafficBinding
import app.netstats.NetworkUsageHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.flow.AppUtils
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import app.div.parsing.StringDecoder

internal class NetworkTrafficLambda(
    private val activity: NetworkTrafficActivity,
    private val caseId: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (this.caseId) {
            0 -> {
                StringDecoder.xorBytesToString(
                    byteArrayOf(),
                    byteArrayOf(),
                )
                // The snapshot is handed to NetworkTipsCoroutine, which runs on the main
                // dispatcher within the activity's lifecycle scope.
                activity.lifecycleScope.launch(Dispatchers.Main, block = NetworkTipsCoroutine(activity, p1 as UsageSnapshot, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
            1 -> {
                // Any Boolean value, true or false, hides the progress view.
                p1 as Boolean
                StringDecoder.xorBytesToString(
                    byteArrayOf(),
                    byteArrayOf(),
                )
                (activity.binding as NetworkTrafficBinding).progressView.visibility = View.GONE
            }
            2 -> {
                val items = p1 as List<TrafficEntry>

                (activity.binding as NetworkTrafficBinding).receivedText.text = NetworkUsageHelper.formatBytes(items.sumOf { it.received })
                (activity.binding as NetworkTrafficBinding).sentText.text = NetworkUsageHelper.formatBytes(items.sumOf { it.sent })

                if (items.isEmpty()) {
                    (activity.binding as NetworkTrafficBinding).chart.data = null
                    (activity.binding as NetworkTrafficBinding).chart.invalidate()
                    return
                }

                val entries = ArrayList<BarEntry>()
                val timestamps = ArrayList<Long>()

                // Each bar's x position is its list index, and timestamps keeps the same order so
                // AxisLabelFormatter can map an index back to a time.
                items.forEachIndexed { index, item ->
                    val values = floatArrayOf(item.received.toFloat(), item.sent.toFloat())
                    // Stacked entry: the constructor sums the segments and builds their ranges
                    entries.add(BarEntry(index.toFloat(), values))
                    timestamps.add(item.timestamp)
                }

                (activity.binding as NetworkTrafficBinding).chart.xAxis.valueFormatter = AxisLabelFormatter(timestamps, activity)

                val dataSet = BarDataSet(entries, "").apply {
                    // The colours follow the stack order of the values: received first, sent
                    // second.
                    setColors(listOf(
                        AppUtils.getThemeColor(R.color.network_static_download),
                        AppUtils.getThemeColor(R.color.network_static_upload),
                    ))
                    setDrawValues(false)
                }

                (activity.binding as NetworkTrafficBinding).chart.data = BarData(dataSet).apply {
                    // A bar width of 0.6 leaves a 0.4 gap between bars that sit one x unit apart.
                    barWidth = 0.6f
                }
                (activity.binding as NetworkTrafficBinding).chart.invalidate()
            }
            else -> {
                val apps = (p1 as List<UsageSnapshot>).let { appItems ->
                    when (activity.pendingTab) {
                        // The Wi-Fi and mobile tabs drop apps with zero bytes on that network, and
                        // any other tab keeps every app; each is sorted by its own FieldComparator
                        // mode.
                        0 -> appItems.filter { it.wifiBytes != 0L }.sortedWith(FieldComparator(0)).toMutableList()
                        1 -> appItems.filter { it.mobileBytes != 0L }.sortedWith(FieldComparator(1)).toMutableList()
                        else -> appItems.sortedWith(FieldComparator(2)).toMutableList()
                    }
                }
                // The largest value for the active tab is passed on as the list's scale; an empty
                // list gives 0L.
                val maxTrafficValue = when (activity.pendingTab) {
                    0 -> apps.maxOfOrNull { it.wifiBytes } ?: 0L
                    1 -> apps.maxOfOrNull { it.mobileBytes } ?: 0L
                    else -> apps.maxOfOrNull { it.totalBytes } ?: 0L
                }
                activity.lifecycleScope.launch(Dispatchers.Main) { activity.TrafficListUpdater(apps, maxTrafficValue) }
            }
        }
    }
}
