// Stand-in for a Trustlook cloud-scan SDK internal (renamed into this package), not served by any registry.
package app.text;

public final class StringBuilders {
    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
