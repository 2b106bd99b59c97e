// Stand-in for OMID's internal ad session (o7.i_2): its state publisher e, whose m() is the web view.
package o7;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class i_2 {
    public final Publisher e;

    public i_2(Publisher e) {
        this.e = e;
    }

    public static final class Publisher {
        public final WeakReference<WebView> webView;

        public Publisher(WebView webView) {
            this.webView = new WeakReference<>(webView);
        }

        public WebView m() {
            return webView.get();
        }
    }
}
