package chart.formatter;

import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Supplies, for a given entry, where a line chart's filled area is drawn to.
 */
public interface LineValueFormatter {

    /**
     * Returns the filled position for the line chart.
     *
     * @return resulting filled position
     *
     */
    public float computeFillPosition(Entry e,LineChart cht);
}
