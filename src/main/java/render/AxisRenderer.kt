/*
 * Gives the chart library the level down to which a line data set's area is shaded. At each call
 * it reads the left axis minimum of the host's chart through the host's binding, which must be a
 * ChartCardBinding or the cast throws.
 */
package render

import app.binding.ChartCardBinding
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.manager.topclean.module.battery.BatteryUsageActivity

/** Fill formatter of the battery chart: the line is filled down to the chart's left axis minimum. */
class AxisRenderer(private val host: BatteryUsageActivity, private val kind: Int) : IFillFormatter {
    override fun getFillLinePosition(dataSet: LineDataSet, chart: LineChart): Float =
        (host.binding as ChartCardBinding).chart.axisLeft.axisMinimum
}
