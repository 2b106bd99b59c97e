/*
 * Formats chart axis values: mode 0 renders the value as a byte size through
 * NetworkUsageHelper.formatBytes, and any other mode as a truncated integer, so 12.9 gives "12".
 * An exception in either path yields an empty label instead of propagating.
 */
package app.usage;

import app.netstats.NetworkUsageHelper;

public final class ValueAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {

    public final int mode;

    public ValueAxisFormatter(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final String getFormattedValue(float value) {
        Object result;

        if (this.mode != 0) {
            try {
                int val = (int) value;
                String s = "" + val;
                result = s;
            } catch (Throwable e) {
                result = kotlin.ResultKt.createFailure(e);
            }
            String label = (String) (result instanceof kotlin.Result.Failure ? null : result);
            return label == null ? "" : label;
        }

        try {
            // The float is truncated to a long before formatting, so 1023.9 is formatted as 1023
            // bytes.
            result = NetworkUsageHelper.formatBytes((long) value);
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        String label = (String) (result instanceof kotlin.Result.Failure ? null : result);
        return label == null ? "" : label;
    }
}
