// Stand-in for Firebase Analytics' (play-services-measurement) service holder (zzjc) under the name used here (its internals carry other names; no served package holds them)
package app.analytics;

public class ServiceHolder {
    public MeasurementService service;
}
