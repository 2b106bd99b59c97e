// Stand-in for the OMID tree walker state holder (last view hierarchy sent, field u) folded into
// com.google.android.gms.internal.ads under an obfuscated name. Kind 18 is the app's AnyThink interstitial
// load listener (u the controller, v its load callback: (Boolean, String) -> Unit); v is also the app set id
// client (TypedAdapter's app set id continuation); OT-PubSub's task reads u and v too.
package com.google.android.gms.internal.ads;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialListener;

import kotlin.jvm.functions.Function2;

public class ql implements ATInterstitialListener {
    public Object u;
    public Object v;
    public int kind;

    public ql() {
    }

    public ql(Object u, int kind, Object v) {
        this.u = u;
        this.kind = kind;
        this.v = v;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onInterstitialAdLoaded() {
        ((Function2<Boolean, String, ?>) v).invoke(true, "");
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onInterstitialAdLoadFail(AdError error) {
        ((Function2<Boolean, String, ?>) v).invoke(false, error != null ? error.getFullErrorInfo() : "");
    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo info) {
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo info) {
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo info) {
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo info) {
    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo info) {
    }

    @Override
    public void onInterstitialAdVideoError(AdError error) {
    }
}
