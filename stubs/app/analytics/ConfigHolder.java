// Stand-in for Firebase Analytics' (play-services-measurement) scion config holder under the name used here (names of the shipped build; the served artifacts name these internals otherwise)
package app.analytics;

import timing.TimeSource;

public class ConfigHolder {
    public final TimeSource clock = new TimeSource();
}
