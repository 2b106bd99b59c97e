// Stand-in for the Xiaomi Mi Ads SDK's ad cache under its obfuscated name coo2iico (not on the build): a stores one ad
// under a tag, b stores a list of ads under a tag.
package com.zeus.gmc.sdk.mobileads.columbus.ad.cache;

import com.zeus.gmc.sdk.mobileads.columbus.ad.enity.NativeAdInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class coo2iico {
    public final Map<String, List<NativeAdInfo>> ads = new HashMap<>();

    public static void a(coo2iico cache, String tag, NativeAdInfo ad) {
        List<NativeAdInfo> list = new ArrayList<>();
        if (ad != null) {
            list.add(ad);
        }
        cache.ads.put(tag, list);
    }

    public static void b(coo2iico cache, List<NativeAdInfo> ads, String tag) {
        cache.ads.put(tag, ads == null ? new ArrayList<>() : ads);
    }
}
