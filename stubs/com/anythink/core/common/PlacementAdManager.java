// Stand-in for the AnyThink SDK's placement ad manager: nothing loads, so no ad is ever cached (no fill) (com.anythink; the SDK is not on Maven Central)
package com.anythink.core.common;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.common.entity.AdCacheInfo;
import com.anythink.core.common.entity.AdLoadRequest;
import com.anythink.core.common.entity.CleanGroup;
import com.anythink.core.common.load.LocalLoadSetting;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PlacementAdManager {
    public static PlacementAdManager getInstance(Context context, String placementId, String format) {
        return new PlacementAdManager();
    }

    public void startLoadAd(Context context, String format, String placementId, AdLoadRequest request, LocalLoadSetting setting) {
    }

    public List<ATAdInfo> getValidAdInfoList(Context context) {
        return new ArrayList<>();
    }

    public ATAdStatusInfo getAdStatusInfo(Context context, Map<String, Object> customRule) {
        return new ATAdStatusInfo();
    }

    public AdCacheInfo getReadyAdCache(Context context, boolean a, boolean b, CleanGroup params) {
        return null;
    }
}
