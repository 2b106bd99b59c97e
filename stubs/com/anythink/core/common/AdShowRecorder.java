// Stand-in for the AnyThink SDK's show recorder (com.anythink; the SDK is not on Maven Central)
package com.anythink.core.common;

import com.anythink.core.common.entity.AdCacheInfo;

public final class AdShowRecorder {
    private static final AdShowRecorder INSTANCE = new AdShowRecorder();

    public static AdShowRecorder getInstance() {
        return INSTANCE;
    }

    public void record(AdCacheInfo info) {
    }
}
