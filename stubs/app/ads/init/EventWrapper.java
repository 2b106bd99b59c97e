// Stand-in for the Google Mobile Ads event wrapper folded into app.ads.init: holds the event source.
package app.ads.init;

import com.google.android.gms.internal.ads.hk;

public final class EventWrapper {
    public final hk source;

    public EventWrapper(hk source) {
        this.source = source;
    }
}
