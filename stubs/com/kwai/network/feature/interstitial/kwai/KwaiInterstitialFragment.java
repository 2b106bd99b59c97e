// Stand-in for the Kwai ad SDK's interstitial page (not served; no ad fills): f() finishes the ad page.
package com.kwai.network.feature.interstitial.kwai;

public class KwaiInterstitialFragment {
    public boolean finished;

    public void f() {
        finished = true;
    }
}
