// Stand-in for OMID's ad session state publisher (N7.a_2): g() is its web view.
package N7;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class a_2 {
    public final WeakReference<WebView> webView;

    public a_2(WebView webView) {
        this.webView = new WeakReference<>(webView);
    }

    public WebView g() {
        return webView.get();
    }
}
