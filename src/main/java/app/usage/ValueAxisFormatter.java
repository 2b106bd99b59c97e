package app.usage;

import netstats.NetworkStatsHelper;

public final class ValueAxisFormatter extends K3.d_2 {

    public final int mode;

    public ValueAxisFormatter(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final String a(float value) {
        Object result;

        if (this.mode != 0) {
            try {
                int val = (int) value;
                String s = "" + val;
                result = s;
            } catch (Throwable e) {
                result = Na.a_2.b(e);
            }
            String label = (String) (result instanceof Na.i_2 ? null : result);
            return label == null ? "" : label;
        }

        try {
            result = NetworkStatsHelper.formatBytes((long) value);
        } catch (Throwable e) {
            result = Na.a_2.b(e);
        }
        String label = (String) (result instanceof Na.i_2 ? null : result);
        return label == null ? "" : label;
    }
}
