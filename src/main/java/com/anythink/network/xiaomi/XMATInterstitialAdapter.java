/*
 * Adapts the SDK's interstitial ad to the mediation framework's custom interstitial interface.
 * loadCustomNetworkAd reads the placement, payload and bid token from serverInfo and waits for
 * XMATInitManager to initialize the SDK. loadInterstitial then creates the ad, routes its events
 * to the load and impression listeners, attaches a bid string when one can be built, and starts
 * the load. isAdReady and show act on the ad from the last load, and destory releases it. Bid
 * requests and consent go to the shared manager.
 */
package com.anythink.network.xiaomi;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.zeus.gmc.sdk.mobileads.columbus.ad.interstitialad.InterstitialAd;
import com.zeus.gmc.sdk.mobileads.columbus.ad.interstitialad.InterstitialAdError;
import com.zeus.gmc.sdk.mobileads.columbus.ad.interstitialad.InterstitialAdListener;

import java.util.Map;

public class XMATInterstitialAdapter extends CustomInterstitialAdapter {
    public static final String TAG = "XMATInterstitialAdapter";
    /**
     * Null until initialization succeeds for a load, and null again after destory.
     */
    private InterstitialAd interstitialAd;
    private String placementId;
    private String payload;
    private String bidToken;

    @Override
    public void destory() {
        if (interstitialAd != null) {
            // Detaching the listener first stops further events from this ad from being forwarded
            // while it is torn down.
            interstitialAd.setAdEventListener(null);
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    @Override
    public void getBidRequestInfo(Context context, Map<String, Object> serverInfo, Map<String, Object> localInfo, ATBidRequestInfoListener bidRequestInfoListener) {
        // Passes banner false, so interstitial bid info never gets banner data.
        XMATInitManager.getInstance().requestBidInfo(context, serverInfo, false, bidRequestInfoListener);
    }

    @Override
    public String getNetworkName() {
        return XMATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return XMATInitManager.getInstance().getNetworkVersion();
    }

    @Override
    public boolean isAdReady() {
        // False before a load has created the ad and after destory, because the reference is null
        // then.
        return interstitialAd != null && interstitialAd.isAdLoaded();
    }

    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serverInfo, Map<String, Object> localInfo) {
        placementId = ATInitMediation.getStringFromMap(serverInfo, "position_id");
        // An empty position_id fails the load at once, before init is attempted.
        if (TextUtils.isEmpty(placementId)) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "xiaomi: position_id is empty");
            }
            return;
        }

        // Either value may be absent. buildBidToken then returns an empty string and no bid is set
        // on the ad.
        payload = ATInitMediation.getStringFromMap(serverInfo, "payload");
        bidToken = ATInitMediation.getStringFromMap(serverInfo, "bidtoken");

        XMATInitManager.getInstance().initSDK(context, serverInfo, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                loadInterstitial(context);
            }

            @Override
            public void onFail(String s) {
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("", s);
                }
            }
        });
    }

    @Override
    public boolean setUserDataConsent(Context context, boolean GDPRDataCollectionConsent, boolean GDPRConsentForPersonalDataProcessing) {
        return XMATInitManager.getInstance().setUserDataConsent(context, GDPRDataCollectionConsent, GDPRConsentForPersonalDataProcessing);
    }

    @Override
    public void show(Activity activity) {
        // Does nothing if no ad has been created.
        if (interstitialAd != null) {
            interstitialAd.registerViewForInteraction();
        }
    }

    /**
     * Called from the init success callback. The listener is attached before loadAd so that load
     * results can reach mLoadListener.
     */
    private void loadInterstitial(Context context) {
        interstitialAd = new InterstitialAd(context, placementId);
        interstitialAd.setAdEventListener(new InterstitialAdListener() {
            @Override
            public void onAdError(InterstitialAdError error) {
                if (mLoadListener != null) {
                    // The SDK's numeric error code is turned into a string for the framework's
                    // error call.
                    mLoadListener.onAdLoadError(String.valueOf(error.getErrorCode()), error.getErrorMessage());
                }
            }

            @Override
            public void onAdLoaded() {
                if (mLoadListener != null) {
                    mLoadListener.onAdCacheLoaded();
                }
            }

            @Override
            public void onLoggingImpression() {
                // Impression, click and close events go to mImpressListener, not to the load
                // listener.
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdClose();
                }
            }
        });

        String bidTokenStr = XMATInitManager.buildBidToken(bidToken, payload);
        if (!TextUtils.isEmpty(bidTokenStr)) {
            interstitialAd.setBid(bidTokenStr);
        }
        interstitialAd.loadAd();
    }
}
