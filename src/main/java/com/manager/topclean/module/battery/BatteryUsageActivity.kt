/*
 * Shows a live battery usage line chart and a native ad on one screen. setupContent styles the
 * chart, registers the battery receiver and starts a repeating one-second sampling job on the view
 * model, and initViews observes the view model's updated stream. setupChart rebuilds the plotted
 * data set from the view model's entries. All methods cast binding to ChartCardBinding, so they
 * depend on createBinding having returned that type. onDestroy cancels the sampling job and
 * unregisters the receiver, undoing what setupContent started.
 */
package com.manager.topclean.module.battery

import android.content.IntentFilter
import android.graphics.Color
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.ads2.AdConfigLoader
import app.clean.BaseActivity
import app.ui.click.ClickDispatcher
import com.facebook.internal.d_2
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.DefaultFillFormatter
import com.manager.topclean.R
import app.binding.ChartCardBinding
import app.div.parsing.StringDecoder
import app.flow.AppUtils
import render.AxisRenderer
import app.cleaner.ui.DispatchLambda
import app.usage.ObserverAdapter
import app.usage.TaskLambda
import app.usage.ValueAxisFormatter
import app.monitor.SpeedSampler
import androidx.core.content.ContextCompat

class BatteryUsageActivity : BaseActivity() {

    /**
     * Shared with setupChart, which reads its entries, and with the sampling loop, which stores
     * its job in samplingJob.
     */
    val viewModel: SpeedSampler by viewModels()

    /**
     * Registered in setupContent and unregistered in onDestroy; the two must stay paired, since
     * unregistering a receiver that was never registered throws IllegalArgumentException.
     */
    val batteryReceiver = d_2(this, 14)

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun setupChart(activity: BatteryUsageActivity) {
            (activity.binding as ChartCardBinding).chart.setDoubleTapToZoomEnabled(false)
            val chartBinding = activity.binding as ChartCardBinding
            // Later setters in this block override earlier ones, so the final style is a cubic
            // Bezier curve with intensity 0.2, no circles, a filled area drawn with bg_chart_line,
            // line width 1 and highlight colour DEFAULT_VALUE.
            val lineDataSet = LineDataSet(activity.viewModel.entries, "").apply {
                setDrawVerticalHighlightIndicator(true)
                setDrawHorizontalHighlightIndicator(true)
                setHighlightLineWidth(0.5f)
                setFillColor(Color.rgb(140, 234, 255))
                setFillAlpha(85)
                setLineWidth(2.5f)
                setDrawFilled(false)
                setMode(LineDataSet.Mode.LINEAR)
                setCircleHoleColor(-1)
                setCircleRadius(8F)
                setCircleHoleRadius(4F)
                setCubicIntensity(0.2F)
                setFillFormatter(DefaultFillFormatter())
                setDrawCircles(true)
                setDrawCircleHole(true)
                setCircleColor(Color.rgb(140, 234, 255))
                setDrawValues(false)
                setValueTextSize(11f)
                val lineColor = AppUtils.getThemeColor(R.color.color_BCEBFF)
                setValueTextColor(lineColor)
                val fillColor = AppUtils.getThemeColor(R.color.color_065AE4)
                setColor(fillColor)
                setHighLightColor(DEFAULT_VALUE)
                setMode(LineDataSet.Mode.CUBIC_BEZIER)
                setCubicIntensity(0.2f)
                setDrawCircles(false)
                setDrawFilled(true)
                setLineWidth(1f)
                setFillDrawable(ContextCompat.getDrawable(activity.activity, R.drawable.bg_chart_line))
                // This replaces the DefaultFillFormatter set earlier in the block.
                setFillFormatter(AxisRenderer(activity, 22))
            }
            chartBinding.chart.setData(LineData(lineDataSet))
            (activity.binding as ChartCardBinding).chart.invalidate()
        }
    }

    override fun createBinding(): ViewBinding {
        return ChartCardBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        (binding as ChartCardBinding).changeText.setOnClickListener(ClickDispatcher(this, 23))
        val observer = ObserverAdapter(DispatchLambda(this, 6), '\u0000')
        // Passing this activity as the owner ties delivery of updates to the activity's lifecycle.
        viewModel.updated.observe(this, observer)
    }

    override fun setupContent() {
        val chartBinding = binding as ChartCardBinding
        AppUtils.applyEdgeInsets(chartBinding.summaryPanel.root, this, true)

        titleView.text = AppUtils.getLocalizedString(R.string.battery_usage)

        // Matched by unregisterReceiver in onDestroy.
        registerReceiver(batteryReceiver, IntentFilter().apply {
            addAction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        })

        // Touch is on but scaling, dragging and double-tap zoom are off, so the fixed axis range
        // set below cannot be changed by the user.
        val chart = chartBinding.chart
        chart.setBackgroundColor(0)
        chart.setNoDataText("")
        chart.setDrawGridBackground(false)
        chart.setTouchEnabled(true)
        chart.setScaleEnabled(false)
        chart.setScaleYEnabled(false)
        chart.setDoubleTapToZoomEnabled(false)
        chart.legend.isEnabled = false
        chart.description.isEnabled = false
        chart.setDragEnabled(false)

        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = AppUtils.getThemeColor(R.color.color_BCEBFF)
        xAxis.gridColor = AppUtils.getThemeColor(R.color.color_BCEBFF)
        xAxis.setTextSize(10f)
        xAxis.setSpaceMin(0f)
        // With the range fixed at 0 to 60 and 7 forced labels, labels fall every 60 / 6 = 10
        // units: 0, 10, 20 up to 60.
        xAxis.setAxisMaximum(60f)
        xAxis.setAxisMinimum(0f)
        with(xAxis) { setLabelCount(7, true) }
        xAxis.setDrawGridLines(true)
        xAxis.setDrawAxisLine(false)
        xAxis.enableGridDashedLine(6f, 6f, 0f)
        xAxis.valueFormatter = ValueAxisFormatter(1)

        chart.axisLeft.isEnabled = true
        chart.axisRight.isEnabled = false
        val chat = chart.axisLeft
        chat.textColor = AppUtils.getThemeColor(R.color.color_BCEBFF)
        AppUtils.getThemeColor(R.color.color_BCEBFF)
        chat.setTextSize(11f)
        // Five labels without forcing lets the library round the spacing; the right axis is off,
        // so this is the only value scale.
        with(chat) { setLabelCount(5, false) }
        chat.setDrawGridLines(false)
        chat.setDrawAxisLine(false)
        chat.enableGridDashedLine(6f, 6f, 0f)

        // Refresh the battery data every second while the screen is open
        val model = viewModel
        // The first run waits 1000 ms, so the first sample arrives a second after opening. The job
        // is kept on the model so onDestroy can cancel it.
        model.samplingJob = AppUtils.launchRepeating(model.viewModelScope, 1000L, 1000L) { TaskLambda(26, model)() }

       // The ad is placed inside chartFrame of this screen's binding.
       AdConfigLoader.nativeSlots.showNative(activity, (binding as ChartCardBinding).chartFrame, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    }

    override fun onBackAction() {
        // finish runs inside the observeState callback rather than at once.
        observeState { finish() }
    }

    override fun onDestroy() {
        // The ?. skips cancellation when no job was stored.
        viewModel.samplingJob?.cancel()
        unregisterReceiver(batteryReceiver)
        super.onDestroy()
    }
}
