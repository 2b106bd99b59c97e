// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, not by Maven Central):
// where a line's filled area ends.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

public interface IFillFormatter {
    /**
     * Library passes ILineDataSet and LineDataProvider instead.
     */
    float getFillLinePosition(LineDataSet dataSet, LineChart chart);
}
