/*
 * Wraps one NB provider and, on each g(), resolves it and builds a new object. Kind 0 wraps a
 * RequestInfo with the Rc.a value in an Hh, and every other kind wraps an hk in an EventWrapper.
 */
package app.ads.init;

import com.google.android.gms.internal.ads.Fs;
import com.google.android.gms.internal.ads.Hh;
import com.google.android.gms.internal.ads.NB;
import com.google.android.gms.internal.ads.OB;
import com.google.android.gms.internal.ads.Qc;
import com.google.android.gms.internal.ads.Rc;
import com.google.android.gms.internal.ads.hk;

public final class ProviderWrapper implements OB {
    public final int kind;
    public final NB provider;

    public ProviderWrapper(NB nb, int i) {
        this.kind = i;
        this.provider = nb;
    }

    @Override
    public final Object g() {
        switch (this.kind) {
            case 0:
                RequestInfo requestInfo = (RequestInfo) this.provider.g();
                Qc qc = Rc.a;
                Fs.v(qc);
                return new Hh(requestInfo, qc);
            // Any kind other than 0 lands here, so the provider must yield an hk.
            default:
                return new EventWrapper((hk) this.provider.g());
        }
    }
}
