// Stand-in for Firebase Analytics' (play-services-measurement) scion config holder under the name used here (its internals carry other names; no served package holds them)
package app.analytics;

import timing.TimeSource;

public class ConfigHolder {
    public final TimeSource clock = new TimeSource();
}
