/*
 * Formats floats with digit grouping and a fixed number of decimal places, using a DecimalFormat
 * pattern built once in the constructor.
 */
package chart.formatter;

import java.text.DecimalFormat;

public final class FixedDecimalFormatter extends ValueFormatter {

    public final DecimalFormat formatter;
    public final int decimals;

    /**
     * @param decimals the amount of decimal values after the decimal point
     */
    public FixedDecimalFormatter(int decimals) {
        this.decimals = decimals;
        // Example: decimals 2 builds "###,###,###,##0.00"; 0 or a negative count adds nothing, so
        // there is no decimal point.
        StringBuffer pattern = new StringBuffer();
        for (int i = 0; i < this.decimals; i++) {
            if (i == 0) {
                pattern.append(".");
            }
            pattern.append("0");
        }
        formatter = new DecimalFormat("###,###,###,##0" + pattern.toString());
    }

    @Override
    public final String format(float value) {
        return formatter.format(value);
    }
}
