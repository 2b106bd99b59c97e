// Stand-in for OMID's AdSession implementation: keeps the ad view and whether it was started/finished.
package app.bridge;

import android.view.View;

import androidx.appcompat.widget.j1_2;

import java.lang.ref.WeakReference;

import app.callback.ResultCallback;

public final class AdSessionImpl extends AdSession {
    public final ResultCallback configuration;
    public final j1_2 context;
    public WeakReference<View> adView;
    public boolean started;
    public boolean finished;

    public AdSessionImpl(ResultCallback configuration, j1_2 context) {
        this.configuration = configuration;
        this.context = context;
    }

    @Override
    public void registerAdView(View adview) {
        if (!finished) {
            adView = new WeakReference<>(adview);
        }
    }

    /**
     * In this stub, start and finish only set flags, while OMID's session also notifies its
     * JavaScript side.
     */
    @Override
    public void start() {
        if (!finished) {
            started = true;
        }
    }

    @Override
    public void finish() {
        finished = true;
        adView = null;
    }
}
