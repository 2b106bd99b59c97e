// Stand-in for Xiaomi OT-PubSub analytics SDK's activity lifecycle callbacks (the SDK is not on Maven Central; names as used in the shipped build)
package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.internal.ads.oc;

public final class TrackerLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final oc tracker;

    public TrackerLifecycleCallbacks(oc tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
