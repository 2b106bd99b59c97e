// Stand-in for OMID's ad session state publisher: the web view it talks to and its state.
package tracker;

import android.webkit.WebView;

import java.util.Date;

import viewref.WeakViewRef;

public class TrackerSession {
    public WeakViewRef viewRef;
    public long timestamp;
    public int state;
    public Date foregroundTime;

    public TrackerSession(WebView webView) {
        this.viewRef = new WeakViewRef(webView);
    }

    public WebView getWebView() {
        return (WebView) viewRef.get();
    }

    public void setForegroundTime(Date date) {
        this.foregroundTime = date;
    }
}
