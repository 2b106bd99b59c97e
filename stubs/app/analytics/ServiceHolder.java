// Stand-in for Firebase Analytics' (play-services-measurement) service holder (zzjc) under the name used here (names of the shipped build; the served artifacts name these internals otherwise)
package app.analytics;

public class ServiceHolder {
    public MeasurementService service;
}
