// Stand-in for Yandex Mobile Ads internals (a DRM session and its event dispatcher a_2, obfuscated; not on the build):
// c tells the dispatcher of a session error.
package com.monetization.ads.exo.drm;

public class f_2 {
    public static class a_2 {
        public Exception lastError;

        public static void c(a_2 dispatcher, f_2 session, Exception error) {
            dispatcher.lastError = error;
        }
    }
}
