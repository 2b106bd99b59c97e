/*
 * Abstract session with view registration, start and finish hooks; its static factory returns an
 * AdSessionImpl built from both arguments.
 */
package app.bridge;

import android.view.View;

import androidx.appcompat.widget.j1_2;

import app.callback.ResultCallback;
import app.sdk.SdkStatus;

public abstract class AdSession {

    /**
     * Creates a session; the SDK has to be activated first.
     */
    public static AdSessionImpl createSession(
        final ResultCallback resultCallback, final j1_2 context) {
        // Status is read at each call; before activation callers get IllegalStateException, never
        // null.
        if(SdkStatus.current.activated) {
            return new AdSessionImpl(resultCallback, context);
        } else {
            throw new IllegalStateException("Method called before OM SDK activation");
        }
    }

    public abstract void registerAdView(final View adview);

    public abstract void start();

    public abstract void finish();
}
