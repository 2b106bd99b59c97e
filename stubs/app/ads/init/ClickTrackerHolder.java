// Stand-in for a Google Mobile Ads internal (obfuscated, renamed into app.ads.init): holds the click tracker.
package app.ads.init;

public final class ClickTrackerHolder {
    public Object tracker;
}
