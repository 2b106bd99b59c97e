/*
 * Native ad adapter that loads through an XMATNativeAd once the network SDK is initialised.
 * loadCustomNetworkAd reads the position id, payload and bid token from the server extras and
 * stops with an error if the position id is empty. Otherwise it calls XMATInitManager.initSDK, and
 * on success startNativeLoad builds the ad with a callback that forwards either the failure or the
 * loaded CustomNativeAd to mLoadListener. Bid info, network name, SDK version and consent all go
 * through the XMATInitManager singleton.
 */
package com.anythink.network.xiaomi;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;

import java.util.Map;

public class XMATAdapter extends CustomNativeAdapter {

    private XMATNativeAd nativeAd;
    private String payload;
    private String bidToken;
    private String placementId;

    @Override
    public void getBidRequestInfo(Context context, Map<String, Object> extras, Map<String, Object> extrasBidder, ATBidRequestInfoListener mInfoListener) {
        // Passes false where XMATBannerAdapter passes true; otherwise the request is the same.
        XMATInitManager.getInstance().requestBidInfo(context, extras, false, mInfoListener);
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
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        placementId = ATInitMediation.getStringFromMap(serverExtra, "position_id");
        // An empty or missing position_id ends the load here with an empty error code, before the
        // SDK is initialised.
        if (TextUtils.isEmpty(placementId)) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "xiaomi: position_id is empty");
            }
            return;
        }

        // The payload and bid token are kept in fields because startNativeLoad reads them later,
        // from inside the asynchronous init callback.
        payload = ATInitMediation.getStringFromMap(serverExtra, "payload");
        bidToken = ATInitMediation.getStringFromMap(serverExtra, "bidtoken");
        XMATInitManager.getInstance().initSDK(context, serverExtra, new MediationInitCallback() {
            /**
             * mediation message whether init successfully.
             * called when init finish.
             */
            @Override
            public void onSuccess() {
                // Loading waits for init to succeed. On failure only the error message is
                // forwarded, with an empty code.
                startNativeLoad(context);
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
    public void destory() {

    }

    @Override
    public boolean setUserDataConsent(Context context, boolean requestWithConsent, boolean isEUTraffic) {
        return XMATInitManager.getInstance().setUserDataConsent(context, requestWithConsent, isEUTraffic);
    }

    private void startNativeLoad(Context context) {
        // Each load creates a new XMATNativeAd and holds it in the field; its callbacks check for
        // a null mLoadListener before forwarding.
        nativeAd = new XMATNativeAd(context, new XMATNativeAd.LoadCallbackListener() {
            /**
             * Callback when native ad loaded fail.
             *
             * @param errorCode native ad loaded fail code.
             * @param errorMsg  native ad failed description.
             */
            @Override
            public void onFail(String errorCode, String errorMsg) {
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError(errorCode, errorMsg);
                }
            }

            /**
             * Callback when native ad loaded success.
             *
             * @param customNativeAd loaded ad object.
             */
            @Override
            public void onSuccess(CustomNativeAd customNativeAd) {
                if (mLoadListener != null) {
                    mLoadListener.onAdCacheLoaded(customNativeAd);
                }
            }
        });
        // Starts the request with the placement id, payload and bid token captured in
        // loadCustomNetworkAd.
        nativeAd.startLoadAd(context, placementId, payload, bidToken);
    }
}
