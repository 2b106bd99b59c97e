// Stand-in for the Google Mobile Ads mediation adapter creator (obfuscated V9_2); TaskRunner builds one as the
// JS engine web view (context and version info): e registers a message handler, i runs a loader on the
// main looper, n.n.G.A is its page-loaded hook.
package com.google.android.gms.internal.ads;

public class V9_2 {
    public final java.util.Map<String, Object> handlers = new java.util.HashMap<>();
    public final N n = new N();

    public V9_2() {
    }

    public V9_2(android.content.Context context, com.google.android.gms.ads.internal.util.client.VersionInfoParcel versionInfo) {
    }

    public static void i(Runnable loader) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(loader);
    }

    public void e(String path, Object handler) {
        handlers.put(path, handler);
    }

    public static final class N {
        public final M n = new M();
    }

    public static final class M {
        public final Client G = new Client();
    }

    public static final class Client {
        public fn A;
    }
}
