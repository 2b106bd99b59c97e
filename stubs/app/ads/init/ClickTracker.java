// Stand-in for Google Mobile Ads' tagging-library JS interface (obfuscated, renamed into app.ads.init): the
// click-signal appenders, the web view it serves and the reporter a click URL goes to.
package app.ads.init;

public final class ClickTracker {
    public com.google.android.gms.internal.ads.Gp preferredAppender;
    public com.google.android.gms.internal.ads.Gp defaultAppender;
    public android.content.Context context;
    public android.webkit.WebView webView;
    public Reporter clickReporter;

    public interface Reporter {
        void a(String url, Object extra);
    }
}
