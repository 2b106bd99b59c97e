/*
 * Dispatches one callback by kind. Kind 0 takes an AppUsageInfo, sets CleanupState.active and
 * launches activity.permissionLauncher with an intent built for its package. Kind 1 runs
 * ScreenUsageLoader with a list of AppUsageInfo in a main-thread coroutine tied to the activity's
 * lifecycle. Any other kind takes a LongSparseArray of values keyed by long and draws them as a
 * single-series bar chart, hiding the progress indicator first.
 */
package app.usage.ui

import app.cleanup.CleanupState
import app.clean.BaseActivity
import app.flow.AppUtils
import app.usage.AxisLabelFormatter
import app.binding.ScreenUsageBinding
import com.manager.topclean.R
import com.manager.topclean.module.usage.screen.ScreenUsageActivity
import android.graphics.DashPathEffect
import android.util.LongSparseArray
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScreenUsageChartUpdater(val activity: ScreenUsageActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val reportingEntity = p1 as AppUsageInfo
                CleanupState.active = true
                activity.permissionLauncher
                    .launch(BaseActivity.buildPackageIntent(reportingEntity.packageName))
            }

            1 -> {
                val list = p1 as List<AppUsageInfo>
                // ScreenUsageLoader suspends on a delay, so it needs a coroutine; lifecycleScope
                // cancels it if the activity is destroyed.
                activity.lifecycleScope.launch(context = Dispatchers.Main) {
                    ScreenUsageLoader(list, activity)
                }
            }

            else -> {
                // A null argument throws here, since p1 is forced non-null before the unchecked
                // cast.
                val t = p1!! as LongSparseArray<Long>
                val view = activity.binding as ScreenUsageBinding

                view.chartProgress.visibility = View.GONE

                // An empty array clears the chart instead of drawing zero bars.
                if (t.size() == 0) {
                    view.barChart.data = null
                    view.barChart.invalidate()
                } else {
                    val list = ArrayList<BarEntry>()
                    val list1 = ArrayList<Long>()

                    // Bars sit at index positions 0 to n-1 while list1 keeps the keys in the same
                    // order, so the formatter can label each index. For keys 100 and 200 with
                    // values 5 and 9 the bars are (0, 5) and (1, 9) and list1 is [100, 200].
                    for (i in 0 until t.size()) {
                        list.add(BarEntry(i.toFloat(), t.valueAt(i).toFloat()))

                        list1.add(t.keyAt(i))
                    }

                    val set = BarDataSet(list, "")
                    set.setColor(AppUtils.getThemeColor(R.color.colorPrimary))
                    set.setDrawValues(false)

                    val chart = view.barChart
                    chart.description.isEnabled = false
                    chart.setDoubleTapToZoomEnabled(false)

                    chart.legend.isEnabled = false
                    chart.setNoDataText("")
                    chart.setPadding(0, 0, 0, 0)

                    chart.setFitBars(true)
                    chart.setScaleEnabled(false)
                    chart.setTouchEnabled(false)
                    chart.setDrawGridBackground(false)

                    val left = chart.axisLeft
                    // Both value axes start at zero so every bar rises from the baseline.
                    left.axisMinimum = 0f.toFloat()

                    val axisRight = chart.axisRight
                    axisRight.axisMinimum = 0f.toFloat()

                    // The left axis is hidden; the right axis supplies only the dashed grid lines,
                    // with its line and labels turned off and about six lines requested but not
                    // forced.
                    chart.axisLeft.setEnabled(false)

                    val right = chart.axisRight
                    right.setTextColor(AppUtils.getThemeColor(R.color.chart_data_text_color))
                    right.gridColor = AppUtils.getThemeColor(R.color.chart_data_text_color)
                    right.setDrawAxisLine(false)
                    right.setDrawLabels(false)
                    right.setLabelCount(6, false)

                    // Dashes and gaps are each 6 pixels long.
                    right.setGridDashedLine(DashPathEffect(floatArrayOf(6f, 6f), 0f))

                    val xAxis = chart.getXAxis()
                    xAxis.setDrawGridLines(false)
                    xAxis.setDrawAxisLine(false)

                    xAxis.position = XAxis.XAxisPosition.BOTTOM

                    xAxis.setTextColor(AppUtils.getThemeColor(R.color.chart_data_text_color))
                    xAxis.setValueFormatter(AxisLabelFormatter(activity, list1))

                    // Granularity 1 keeps x labels at whole indexes, one per bar.
                    xAxis.setGranularity(1f)
                    xAxis.isGranularityEnabled = true

                    val barData = BarData(set)
                    // Each bar takes 0.8 of an index step, leaving a 0.2 gap; setFitBars earlier
                    // widens the x range so the end bars are not cut off.
                    barData.setBarWidth(0.8f)

                    chart.setData(barData)

                    // postInvalidate schedules the redraw through the UI thread's event loop.
                    view.barChart.postInvalidate()
                }
            }
        }

    }

}
