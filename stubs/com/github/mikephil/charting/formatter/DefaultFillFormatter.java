// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, not by Maven Central):
// fills a line down to the chart's bottom axis.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

public class DefaultFillFormatter implements IFillFormatter {
    @Override
    public float getFillLinePosition(LineDataSet dataSet, LineChart chart) {
        // Library may return zero or axis maximum instead.
        return chart.getAxisLeft().getAxisMinimum();
    }
}
