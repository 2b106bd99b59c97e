// Stand-in for AppLovin's postback service (obfuscated com.applovin.impl.sdk.network.b_2; AppLovin is not on the
// build): f dispatches a postback; nothing is sent here, so the listener hears a failure.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

public class b_2 {
    public static void f(b_2 service, d_2 request, AppLovinPostbackListener listener) {
        if (listener != null) {
            listener.onPostbackFailure(request == null ? null : request.url, -1);
        }
    }
}
