// Stand-in for the OMID bridge's posted script runnable (kind 6: evaluate the script in the WebView),
// under the merged name OmidJsBridge uses.
package base;

import android.webkit.WebView;

import omid.session.OmidJsBridge;

public final class AdItem implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;
    public final Object c;

    public AdItem(int kind, Object a, Object b, Object c) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        if (kind == 6) {
            OmidJsBridge.evaluate((WebView) b, (String) c);
        }
    }
}
