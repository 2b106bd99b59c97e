// Stand-in for the media3 analytics-collector owner (obfuscated in the shipped build): collector is its analytics collector.
package engine;

import analytics.AnalyticsCollector;

public class PlayerComponent {
    public AnalyticsCollector collector;
}
