// Stand-in for Firebase's AnalyticsConnector (the measurement connector is not on the build).
package measurement;

public interface EventLogger {
}
