// Stand-in for the AnyThink SDK's cached ad (com.anythink; the SDK is not on Maven Central)
package com.anythink.core.common.entity;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.BaseAd;

public class AdCacheInfo {
    private BaseAd baseAd;
    private ATBaseAdAdapter adapter;
    private int showTimes;

    public BaseAd getBaseAd() {
        return baseAd;
    }

    public ATBaseAdAdapter getAdapter() {
        return adapter;
    }

    public int getShowTimes() {
        return showTimes;
    }

    public void setShowTimes(int showTimes) {
        this.showTimes = showTimes;
    }
}
