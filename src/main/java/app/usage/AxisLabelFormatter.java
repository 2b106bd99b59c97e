/*
 * Turns chart x-axis indices into date labels by looking up a timestamp list that belongs to the
 * hosting screen. The constructor used fixes the mode: 0 pairs with a NetworkTrafficActivity and 1
 * with a ScreenUsageActivity. getFormattedValue reads the host's current period or range on every
 * call, so labels follow a selection change without a new formatter. An index at or past the list
 * size yields an empty label, and a missing entry falls back to timestamp 0.
 */
package app.usage;

import app.clean.BaseActivity;

import com.manager.topclean.module.network.NetworkTrafficActivity;
import com.manager.topclean.module.usage.screen.ScreenUsageActivity;

import java.util.ArrayList;

import app.div.parsing.StringDecoder;

import app.flow.AppUtils;

public final class AxisLabelFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {

    /**
     * Selects the branch in getFormattedValue, and the host casts there depend on it matching the
     * constructor that set it.
     */
    public final int mode;
    public final BaseActivity host;
    /**
     * Kept as the given reference, so axis index i maps to element i of the list as it stands when
     * a label is drawn.
     */
    public final ArrayList timestamps;

    public AxisLabelFormatter(ArrayList times, NetworkTrafficActivity place) {
        super();
        this.mode = 0;
        this.timestamps = times;
        this.host = place;
    }

    public AxisLabelFormatter(ScreenUsageActivity place, ArrayList times) {
        super();
        this.mode = 1;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.host = place;
        this.timestamps = times;
    }

    @Override
    public final String getFormattedValue(float index) {
        long ts = 0L;
        String label = "";
        int tag = this.mode;
        BaseActivity boundPlace = this.host;
        ArrayList tstamps = this.timestamps;
        if (tag != 0) {
            ScreenUsageActivity host = (ScreenUsageActivity) boundPlace;
            // Casting truncates toward zero, so 2.7 maps to entry 2 and -0.5 maps to entry 0.
            int idx = (int) index;
            Object result;
            try {
                if (idx < tstamps.size()) {
                    // Period 3 uses its own date pattern and then strips a leading delimiter from
                    // the text, while every other period uses a single pattern as is.
                    if (host.getSelectedPeriod() == 3) {
                        Long time = (Long) kotlin.collections.CollectionsKt.getOrNull(tstamps, idx);
                        if (time != null) { ts = time; }
                        String fmt = AppUtils.formatDate(ts, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String delimiter = StringDecoder.decode(new byte[]{}, new byte[]{});
                        result = kotlin.text.StringsKt.removePrefix(fmt, (CharSequence) delimiter);
                    } else {
                        Long time = (Long) kotlin.collections.CollectionsKt.getOrNull(tstamps, idx);
                        if (time != null) { ts = time; }
                        result = AppUtils.formatDate(ts, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    result = "";
                }
            } catch (Throwable e) {
                // Any exception while formatting is wrapped as a failure, which the next line
                // turns into the empty label instead of breaking the chart draw.
                result = kotlin.ResultKt.createFailure(e);
            }
            String text = (String) (result instanceof kotlin.Result.Failure ? null : result);
            return text != null ? text : label;
        } else {
            NetworkTrafficActivity host = (NetworkTrafficActivity) boundPlace;
            int idx = (int) index;
            // Unlike mode 1, this branch has no catch, so an exception while formatting reaches
            // the chart.
            if (idx < tstamps.size()) {
                Long time = (Long) kotlin.collections.CollectionsKt.getOrNull(tstamps, idx);
                if (time != null) { ts = time; }
                int period = host.getTimeRange();
                if (period == 0 || period == 1) {
                    // Points in the future get no label.
                    if (ts < System.currentTimeMillis()) {
                        return AppUtils.formatDate(ts, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        return label;
                    }
                } else {
                    // Ranges other than 0 and 1 label every point, including points later than the
                    // current time.
                    label = AppUtils.formatDate(ts, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            return label;
        }
    }
}
