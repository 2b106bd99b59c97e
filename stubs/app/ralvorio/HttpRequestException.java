// Stand-in for a Trustlook cloud-scan SDK internal (renamed into this package), not served by any registry:
// a scan request answered with another status than 200.
package app.ralvorio;

public class HttpRequestException extends Exception {
    public final int code;

    public HttpRequestException(int code) {
        super("HTTP " + code);
        this.code = code;
    }
}
