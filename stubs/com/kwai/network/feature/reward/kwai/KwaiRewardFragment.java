// Stand-in for the Kwai ad SDK's rewarded page (not served; no ad fills): d() finishes the ad page.
package com.kwai.network.feature.reward.kwai;

public class KwaiRewardFragment {
    public boolean finished;

    public void d() {
        finished = true;
    }
}
