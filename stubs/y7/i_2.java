// Stand-in for OMID's internal ad session (y7.i_2): its state publisher e, which holds the session id
// (a) and the web view (f()).
package y7;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class i_2 {
    public final Publisher e;

    public i_2(Publisher e) {
        this.e = e;
    }

    public static final class Publisher {
        public final String a;
        public final WeakReference<WebView> webView;

        public Publisher(String a, WebView webView) {
            this.a = a;
            this.webView = new WeakReference<>(webView);
        }

        public WebView f() {
            return webView.get();
        }
    }
}
