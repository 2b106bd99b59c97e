package com.manager.topclean.module.battery

import android.content.IntentFilter
import android.graphics.Color
import android.graphics.DashPathEffect
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.ads2.AdConfigLoader
import app.clean.BaseActivity
import app.ui.click.ClickDispatcher
import com.facebook.internal.d_2
import com.manager.topclean.R
import app.binding.ChartCardBinding
import app.div.parsing.StringDecoder
import app.flow.AppUtils
import formatter.LineFillFormatter
import J3.g
import Q3.f_2
import render.AxisRenderer
import app.cleaner.ui.DispatchLambda
import app.usage.ObserverAdapter
import app.usage.TaskLambda
import app.usage.ValueAxisFormatter
import viewmodel.BatteryViewModel
import z.a_2
import kotlin.math.abs

class BatteryUsageActivity : BaseActivity() {

    val viewModel: BatteryViewModel by viewModels()

    val batteryReceiver = d_2(this, 14)

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun setupChart(activity: BatteryUsageActivity) {
            (activity.binding as ChartCardBinding).chart.setDoubleTapToZoomEnabled(false)
            val chartBinding = activity.binding as ChartCardBinding
            val lineDataSet = g(activity.viewModel.chartEntries).apply {
                u = true
                v = true
                w = 0.5f
                w = f_2.c(0.5f)
                x = Color.rgb(140, 234, 255)
                z = 85
                A = 2.5f
                B = false
                C = 1
                D = null
                E = -1
                F = 8F
                G = 4F
                H = 0.2F
                I = LineFillFormatter()
                J = true
                K = true
                val circleColors = ArrayList<Int>()
                D = circleColors
                circleColors.clear()
                circleColors.add(Color.rgb(140, 234, 255))
                j = false
                m = f_2.c(11f)
                val lineColor = AppUtils.getThemeColor(R.color.color_BCEBFF)
                val mutableList = b
                mutableList.clear()
                mutableList.add(lineColor)
                val fillColor = AppUtils.getThemeColor(R.color.color_065AE4)
                if (a == null) {
                    a = ArrayList()
                }
                a!!.clear()
                a!!.add(fillColor)
                t = DEFAULT_VALUE
                C = 3
                H = 0.2f
                J = false
                B = true
                A = f_2.c(1f)
                y = a_2.b(activity.activity, R.drawable.bg_chart_line)
                I = AxisRenderer(activity, 22)
            }
            chartBinding.chart.setData(J3.f_2(lineDataSet))
            (activity.binding as ChartCardBinding).chart.invalidate()
        }
    }

    override fun createBinding(): ViewBinding {
        return ChartCardBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        (binding as ChartCardBinding).changeText.setOnClickListener(ClickDispatcher(this, 23))
        val observer = ObserverAdapter(DispatchLambda(this, 6), '\u0000')
        viewModel.batteryInfo.d(this, observer)
    }

    override fun setupContent() {
        val chartBinding = binding as ChartCardBinding
        AppUtils.applyEdgeInsets(chartBinding.summaryPanel.root, this, true)

        titleView.text = AppUtils.getLocalizedString(R.string.battery_usage)

        registerReceiver(batteryReceiver, IntentFilter().apply {
            addAction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        })

        val chart = chartBinding.chart
        chart.setBackgroundColor(0)
        chart.setNoDataText("")
        chart.setDrawGridBackground(false)
        chart.setTouchEnabled(true)
        chart.setScaleEnabled(false)
        chart.setScaleYEnabled(false)
        chart.setDoubleTapToZoomEnabled(false)
        chart.legend.a = false
        chart.description.a = false
        chart.setDragEnabled(false)

        val xAxis = chart.xAxis
        xAxis.F = 2
        xAxis.e = AppUtils.getThemeColor(R.color.color_BCEBFF)
        xAxis.g=AppUtils.getThemeColor(R.color.color_BCEBFF)
        xAxis.d = f_2.c(10f)
        xAxis.x=0f
        xAxis.A=true
        xAxis.B=60f
        xAxis.D =  abs(xAxis.B - xAxis.C).toFloat()
        xAxis.z=true
        xAxis.C=0f
        xAxis.D =  abs(xAxis.B - xAxis.C).toFloat()
        with(xAxis) { d(7, true) }
        xAxis.r=true
        xAxis.s=false
        xAxis.u= DashPathEffect(floatArrayOf(6f, 6f), 0f)
        xAxis.f=ValueAxisFormatter(1)

        chart.axisLeft.a=true
        chart.axisRight.a=false
        val chat = chart.axisLeft
        chat.e = AppUtils.getThemeColor(R.color.color_BCEBFF)
        AppUtils.getThemeColor(R.color.color_BCEBFF)
        chat.d = f_2.c(11f)
        with(chat) { d(5, false) }
        chat.r=false
        chat.s=false
        chat.u=  DashPathEffect(floatArrayOf(6f, 6f), 0f)

        // Refresh the battery data every second while the screen is open
        val model = viewModel
        model.refreshJob = AppUtils.launchRepeating(model.viewModelScope, 1000L, 1000L, TaskLambda(model, 26))

       AdConfigLoader.nativeSlots.showNative(activity, (binding as ChartCardBinding).chartFrame, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    }

    override fun refreshData() {
        observeState { finish() }
    }

    override fun onDestroy() {
        viewModel.refreshJob?.a(null)
        unregisterReceiver(batteryReceiver)
        super.onDestroy()
    }
}
