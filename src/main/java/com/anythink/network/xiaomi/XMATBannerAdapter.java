/*
 * Banner adapter that waits for the network SDK to initialise, then builds a BannerAdView, sets
 * its size, placement id and bid, and starts the load. loadCustomNetworkAd checks the position id
 * and stores the payload and bid token, and the success callback of initSDK then runs
 * loadBannerAd. The view's listener turns load results into mLoadListener calls, and impression,
 * click and close events into mImpressionEventListener calls. getBannerView, isAdReady and destory
 * all work on the bannerView field that loadBannerAd sets.
 */
package com.anythink.network.xiaomi;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.zeus.gmc.sdk.mobileads.columbus.ad.bannerad.AdSize;
import com.zeus.gmc.sdk.mobileads.columbus.ad.bannerad.BannerAdError;
import com.zeus.gmc.sdk.mobileads.columbus.ad.bannerad.BannerAdListener;
import com.zeus.gmc.sdk.mobileads.columbus.ad.bannerad.BannerAdView;

import java.util.Map;

public class XMATBannerAdapter extends CustomBannerAdapter {

    /**
     * Set only by loadBannerAd and cleared by destory; null means there is no view to show.
     */
    private BannerAdView bannerView;
    private String placementId;
    private String payload;
    private String bidToken;

    public static final String TAG = XMATBannerAdapter.class.getSimpleName();

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        placementId = ATInitMediation.getStringFromMap(serverExtra, "position_id");
        // An empty or missing position_id fails the load at once, before any SDK init.
        if (TextUtils.isEmpty(placementId)) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "xiaomi: position_id is empty");
            }
            return;
        }
        // Stored in fields because loadBannerAd reads them after the asynchronous init finishes.
        payload = ATInitMediation.getStringFromMap(serverExtra, "payload");
        bidToken = ATInitMediation.getStringFromMap(serverExtra, "bidtoken");
        XMATInitManager.getInstance().initSDK(context, serverExtra, new MediationInitCallback() {
            /**
             * mediation message whether init successfully.
             * called when init finish.
             */
            @Override
            public void onSuccess() {
                // The server extras are passed on as the map from which the banner size is read.
                loadBannerAd(context, serverExtra);
            }

            /**
             * mediation message whether init failed.
             * called when init finish.
             *
             * @param msg message
             */
            @Override
            public void onFail(String msg) {
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("", msg);
                }
            }
        });
    }

    @Override
    public View getBannerView() {
        return bannerView;
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkName() {
        return XMATInitManager.getInstance().getNetworkName();
    }

    @Override
    public boolean isAdReady() {
        // Ready only when a view exists and reports its ad as loaded, so this is false before the
        // load finishes and after destory.
        return bannerView != null && bannerView.isAdLoaded();
    }

    @Override
    public void destory() {
        if (bannerView != null) {
            // The field is nulled after destroy, so a second call does nothing and isAdReady
            // reports false.
            bannerView.destroy();
            bannerView = null;
        }
    }

    @Override
    public void getBidRequestInfo(Context context, Map<String, Object> extras, Map<String, Object> extrasBidder, ATBidRequestInfoListener mInfoListener) {
        // The same request as the native adapter, except that the flag is true.
        XMATInitManager.getInstance().requestBidInfo(context, extras, true, mInfoListener);
    }

    @Override
    public String getNetworkSDKVersion() {
        return XMATInitManager.getInstance().getNetworkVersion();
    }


    @Override
    public boolean setUserDataConsent(Context context, boolean requestWithConsent, boolean isEUTraffic) {
        return XMATInitManager.getInstance().setUserDataConsent(context, requestWithConsent, isEUTraffic);
    }

    private void loadBannerAd(Context context, Map<String, Object> bannerLocalMap) {
        bannerView = new BannerAdView(context);

        // BANNER is the default, so a size string outside the five listed, such as 300x600, keeps
        // the 320x50 banner, while 300x250 maps to MEDIUM_RECTANGLE.
        AdSize adSize = AdSize.BANNER;
        String sizeStr = ATInitMediation.getStringFromMap(bannerLocalMap, "size");
        switch (sizeStr) {
            case "320x50":
                adSize = AdSize.BANNER;
                break;
            case "468x90":
                adSize = AdSize.FULL_BANNER;
                break;
            case "728x90":
                adSize = AdSize.LEADERBOARD;
                break;
            case "300x250":
                adSize = AdSize.MEDIUM_RECTANGLE;
                break;
            case "320x100":
                adSize = AdSize.LARGE_BANNER;
                break;
        }

        // 此参数必须传递PlaceId
        bannerView.setPlaceId(placementId);
        bannerView.setAdSize(adSize);
        bannerView.setWebViewAllowed(true);
        // The listener is attached before loadAd so that no load or show event is missed. The two
        // int arguments of onAdLoaded are ignored.
        bannerView.setAdEventListener(new BannerAdListener() {
            @Override
            public void onAdLoaded(int i, int i1) {
                if (mLoadListener != null) {
                    mLoadListener.onAdCacheLoaded();
                }
            }

            @Override
            public void onLoggingImpression() {
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onBannerAdShow();
                }
            }

            @Override
            public void onAdError(BannerAdError bannerAdError) {
                if (mLoadListener != null) {
                    // The numeric error code is turned into a string to fit the load listener's
                    // signature.
                    mLoadListener.onAdLoadError(String.valueOf(bannerAdError.getErrorCode()), bannerAdError.getErrorMessage());
                }
            }

            @Override
            public void onAdClicked() {
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onBannerAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onBannerAdClose();
                }
            }
        });
        // The bid string is built from the stored bid token and payload and is attached only when
        // non-empty; when it comes back empty, the view loads without a bid.
        String bid = XMATInitManager.getInstance().buildBidToken(bidToken, payload);
        if (!TextUtils.isEmpty(bid)) {
            bannerView.setBid(bid);
        }
        bannerView.loadAd();
    }
}
