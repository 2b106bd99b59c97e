// Stand-in for OMID's ad session state publisher: its web view, session id, last update time and
// view hierarchy state.
package adview;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class ViewState {
    public final WeakReference<WebView> webViewRef;
    public final String sessionId;
    public long updateTime;
    public int hierarchyState;

    public ViewState(WebView webView, String sessionId) {
        this.webViewRef = new WeakReference<>(webView);
        this.sessionId = sessionId;
    }

    public WebView getWebView() {
        return webViewRef.get();
    }
}
