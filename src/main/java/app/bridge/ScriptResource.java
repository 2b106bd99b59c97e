/*
 * Immutable holder pairing a vendor, a script URL and a parameters string, all fixed at
 * construction.
 */
package app.bridge;

import java.net.URL;

public final class ScriptResource {
    public final String vendor;
    public final URL resourceUrl;
    public final String parameters;

    public ScriptResource(String vendor, URL resourceUrl, String parameters) {
        this.vendor = vendor;
        this.resourceUrl = resourceUrl;
        this.parameters = parameters;
    }
}
