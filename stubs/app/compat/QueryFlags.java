// Stand-in for a Trustlook cloud-scan SDK internal (renamed into this package), not served by any registry:
// the flags of the launcher-activity query.
package app.compat;

public final class QueryFlags {
    public static int matchFlags() {
        return 0;
    }
}
