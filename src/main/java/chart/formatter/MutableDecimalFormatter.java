/*
 * Formats floats with digit grouping, and the number of decimal places can be changed after
 * construction by rebuilding the pattern.
 */
package chart.formatter;

import java.text.DecimalFormat;

public final class MutableDecimalFormatter extends ValueFormatter {

    public DecimalFormat formatter;

    /**
     * @param decimals the amount of decimal values after the decimal point
     */
    public MutableDecimalFormatter(int decimals) {
        updateDecimals(decimals);
    }

    @Override
    public final String format(float value) {
        return formatter.format(value);
    }

    /**
     * Replaces the formatter object rather than changing it; decimals 3 gives
     * "###,###,###,##0.000", and 0 or less leaves out the decimal point.
     */
    public final void updateDecimals(int decimals) {
        StringBuffer pattern = new StringBuffer();
        for (int i = 0; i < decimals; i++) {
            if (i == 0) {
                pattern.append(".");
            }
            pattern.append("0");
        }
        formatter = new DecimalFormat("###,###,###,##0" + pattern.toString());
    }
}
