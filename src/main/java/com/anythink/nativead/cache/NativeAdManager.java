/*
 * Keeps one native ad manager per placement id in a static map and forwards loading, listing,
 * status checks and showing to a PlacementAdManager obtained for that placement. loadAd builds an
 * AdLoadRequest from the listeners, a copy of the custom params and the bid floor, then hands it
 * to the delegate. showAd asks the delegate for a ready cache matching a custom rule. Only for a
 * CustomNativeAdapter does it stamp scenario and tracking data onto the ad item, raise the show
 * count and record the show in the background before returning the cache.
 */
package com.anythink.nativead.cache;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdMultipleLoadedListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.basead.adx.api.ATAdxBidFloorInfo;
import com.anythink.core.common.AdShowRecorder;
import com.anythink.core.common.PlacementAdManager;
import com.anythink.core.common.entity.AdCacheInfo;
import com.anythink.core.common.entity.AdItem;
import com.anythink.core.common.entity.AdLoadRequest;
import com.anythink.core.common.entity.CleanGroup;
import com.anythink.core.common.load.AdLoadListener;
import com.anythink.core.common.load.LocalLoadSetting;
import com.anythink.core.common.utils.TrackingInfoUtils;
import com.anythink.core.common.utils.task.TaskManager;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * NativeAd Manager for multiple load and show by using different content of custom scenario
 */
public class NativeAdManager {

    public static final String DEFAULT_KEY = "a";

    /**
     * Shared by all callers for the life of the process; entries are never removed here, so each
     * placement id maps to the same manager on every call.
     */
    private static Map<String, NativeAdManager> instances = new ConcurrentHashMap<>(3);

    private PlacementAdManager delegate;

    private Context appContext;

    /**
     * Placement id of this manager
     */
    private String placementId;

    /**
     * Get NativeAdManager instance for current placement id
     */
    public static NativeAdManager getInstance(Context context, String placementId) {
        // The unlocked get is the fast path. The second get inside the class lock stops two
        // threads that both saw null from creating two managers for the same id.
        NativeAdManager instance = instances.get(placementId);
        if (instance == null) {
            synchronized (NativeAdManager.class) {
                instance = instances.get(placementId);
                if (instance == null) {
                    instance = new NativeAdManager(context, placementId);
                    instances.put(placementId, instance);
                }
            }
        }
        return instance;
    }

    private NativeAdManager(Context context, String placementId) {
        // The application context is kept because the instance lives on in the static map, where
        // holding the caller's context could keep an Activity alive.
        appContext = context.getApplicationContext();
        this.placementId = placementId;
        this.delegate = PlacementAdManager.getInstance(context, placementId, "0");
    }

    /**
     * load ad with the given listeners, custom params and bid floor
     */
    public final void loadAd(Context context, LocalLoadSetting localLoadSetting, AdLoadListener listener,
                            ATAdMultipleLoadedListener multipleLoadedListener, Map<String, Object> customParams, ATAdxBidFloorInfo bidFloorInfo) {
        AdLoadRequest adRequestConfig = new AdLoadRequest();
        adRequestConfig.setContext(context);
        adRequestConfig.loadListener = listener;
        adRequestConfig.multipleLoadedListener = multipleLoadedListener;
        adRequestConfig.loadType = 0;
        try {
            // The params are copied into a new HashMap so that later changes by the caller do not
            // alter the queued request. If copying throws, the error is swallowed and the request
            // is sent without custom params.
            if (customParams != null)
                adRequestConfig.customParams = new HashMap<>(customParams);
        } catch (Throwable e) {
        }

        adRequestConfig.bidFloorInfo = bidFloorInfo;
        delegate.startLoadAd(appContext, "0", placementId, adRequestConfig, localLoadSetting);
    }

    /**
     * get Ad List for current placement id
     */
    public final List<ATAdInfo> getAdInfoList(Context context) {
        return delegate.getValidAdInfoList(context);
    }

    /**
     * check if there is cached ad that matched custom rule.
     */
    public final ATAdStatusInfo getAdStatus(Context context, Map<String, Object> customRule) {
        return delegate.getAdStatusInfo(context, customRule);
    }


    /**
     * show cached ad matched with custom rule, If null, show any one that is cached.
     */
    public final AdCacheInfo showAd(ATShowConfig scenario, Map<String, Object> showCustomRule) {
        CleanGroup showCustomRuleCleanGroup = createRequestParams(showCustomRule);
        AdCacheInfo adCache = delegate.getReadyAdCache(appContext, false, true, showCustomRuleCleanGroup);
        // Only a non-null cache whose base ad exists and whose adapter is a CustomNativeAdapter is
        // shown; anything else falls through to return null.
        if (adCache != null && adCache.getBaseAd() != null && adCache.getAdapter() instanceof CustomNativeAdapter) {

            final AdItem adItem = adCache.getBaseAd().getDetail();
            String scenarioId = "";
            String customData = "";
            // Without a scenario, the scenario id and the custom extension are both set to empty
            // strings, which overwrites any values an earlier show left on the item.
            if (scenario != null) {
                scenarioId = scenario.getScenarioId();
                customData = scenario.getShowCustomExt();
            }
            adItem.scenarioId = scenarioId;
            adItem.setShowCustomExt(customData);

            // The show count is raised synchronously so callers see it at once, while the show
            // record is written on a TaskManager thread.
            adCache.setShowTimes(adCache.getShowTimes() + 1);

            TaskManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    AdShowRecorder.getInstance().record(adCache);

                }
            });
            TrackingInfoUtils.applyCustomRule(showCustomRule, adItem);
            TrackingInfoUtils.applyPlacementSetting(placementId, adItem);
            return adCache;
        }
        return null;
    }

    private static CleanGroup createRequestParams(Map<String, Object> extra) {
        CleanGroup requestParams = new CleanGroup();
        requestParams.setCustomRule(extra);
        return requestParams;
    }
}
