// Stand-in for the AnyThink SDK's base of a loaded ad (com.anythink; the SDK is not on Maven Central)
package com.anythink.core.api;

import com.anythink.core.common.entity.AdItem;

public abstract class BaseAd {
    private final AdItem detail = new AdItem();

    public AdItem getDetail() {
        return detail;
    }
}
