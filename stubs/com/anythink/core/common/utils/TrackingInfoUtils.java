// Stand-in for the AnyThink SDK's tracking info helpers (com.anythink; the SDK is not on Maven Central)
package com.anythink.core.common.utils;

import com.anythink.core.common.entity.AdItem;

import java.util.Map;

public final class TrackingInfoUtils {
    public static void applyCustomRule(Map<String, Object> customRule, AdItem item) {
    }

    public static void applyPlacementSetting(String placementId, AdItem item) {
    }
}
