/*
 * Runnable that, when run, writes its stored boolean into the static AnalyticsSettings.enabled
 * field.
 */
package pubsub;

import app.pubsub.AnalyticsSettings;

public final class FlagSetter implements Runnable {
    public final boolean enabled;

    public FlagSetter(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void run() {
        AnalyticsSettings.enabled = enabled;
    }
}
