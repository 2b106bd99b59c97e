/*
 * Initializes the ad network SDK (AdGlobalSdk) once per process and reports the result to every
 * caller that asked while a start was in progress. When initialized is already set, initSDK
 * answers at once. Otherwise, under lock, the first caller sets initializing and queues its
 * callback, and later callers only queue theirs. The first caller then reads the key, secret and
 * consent flag from the map, starts the SDK, and notifyCallbacks answers and empties the queue.
 * requestBidInfo builds bid data only after a successful init, and buildBidToken packs a server
 * bid token with its payload for the adapters' loads.
 */
package com.anythink.network.xiaomi;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.MediationInitCallback;
import com.zeus.gmc.sdk.mobileads.columbus.ad.AdGlobalSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class XMATInitManager extends ATInitMediation {

    private final static String TAG = "XMATInitManager";

    /**
     * Callbacks waiting on the current start. The list is created on the first start and is read
     * or changed only while holding lock.
     */
    private List<MediationInitCallback> callbacks;
    private final Object lock = new Object();
    /**
     * True from the first queued start until notifyCallbacks runs. Callers that arrive in that
     * window are queued instead of starting the SDK again.
     */
    private AtomicBoolean initializing = new AtomicBoolean(false);
    /**
     * Set only after AdGlobalSdk.initialize returns without throwing. A failure leaves it false,
     * so a later initSDK tries again.
     */
    private boolean initialized;
    private static XMATInitManager instance;

    private XMATInitManager() {

    }

    /**
     * Creates the shared manager lazily. The second null check inside the class lock stops two
     * racing first calls from each making an instance.
     */
    public static XMATInitManager getInstance () {
        if (instance == null) {
            synchronized (XMATInitManager.class) {
                if (instance == null) {
                    instance = new XMATInitManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void initSDK(Context context, Map<String, Object> map, MediationInitCallback initCallback) {

        // Fast path outside the lock: once initialized is set, every later call reports success
        // straight away without touching the queue.
        if (initialized) {
            if (initCallback != null) {
                initCallback.onSuccess();
            }
            return;
        }

        // Prevent multiple initialization attempts
        synchronized (lock) {
            // A start is already running, so this callback only waits in the queue. The running
            // caller answers it through notifyCallbacks.
            if (initializing.get()) {
                if (initCallback != null) {
                    callbacks.add(initCallback);
                }
                return;
            }

            if (callbacks == null) {
                callbacks = new ArrayList<>();
            }
            initializing.set(true);
            // Only this caller reaches this add for the current attempt; it stays under the lock
            // because queued callers add to the same list.
            if (initCallback != null) {
                callbacks.add(initCallback);
            }
        }

        String appKey = getStringFromMap(map, "app_key");
        String appSecret = getStringFromMap(map, "app_secret");
        // Missing credentials fail every queued callback, and notifyCallbacks clears initializing,
        // so a later call that has credentials can try again.
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            notifyCallbacks(false, "", "xiaomi init failed: app_key or app_secret is empty");
            return;
        }

        boolean netLogDebug = ATSDK.isNetworkLogDebug();
        if (netLogDebug) {
            AdGlobalSdk.setDebugOn(true);
        }

        try {
            boolean gdprConsent = getBooleanFromMap(map, "gdpr_consent");
            AdGlobalSdk.setGDPRConsent(gdprConsent);
            AdGlobalSdk.initialize(context, appKey, appSecret);
        } catch (Exception e) {
            // An exception from setting consent or from initialize fails all queued callbacks with
            // its message, and initialized stays false.
            notifyCallbacks(false, "", e.getMessage());
            return;
        }

        // Set before notifying, so a callback that calls initSDK again takes the fast path.
        initialized = true;

        notifyCallbacks(true, null, null);
    }

    /**
     * Runs init first and builds an XMBidRequestInfo only on success. With banner true, banner
     * data from the map is added before the validity check. An invalid result is reported as a
     * failure instead of being passed on.
     */
    public final void requestBidInfo(Context context, Map<String, Object> map, boolean banner, ATBidRequestInfoListener listener) {
        getInstance().initSDK(context, map, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                XMBidRequestInfo xmBidRequestInfo = new XMBidRequestInfo(context, map);
                if (banner) {
                    xmBidRequestInfo.fillBannerData(map);
                }
                if (xmBidRequestInfo.isValid()) {
                    if (listener != null) {
                        listener.onSuccess(xmBidRequestInfo);
                    }
                } else {
                    if (listener != null) {
                        listener.onFailed("Network BidToken or Custom bid info is Empty.");
                    }
                }
            }

            @Override
            public void onFail(String code) {
                if (listener != null) {
                    listener.onFailed(code);
                }
            }
        });
    }

    @Override
    public boolean setUserDataConsent(Context context, boolean GDPRDataCollectionConsent, boolean GDPRConsentForPersonalDataProcessing) {
        // Only the first consent flag reaches the SDK. The personal-data-processing flag is not
        // used, and the method always returns true.
        AdGlobalSdk.setGDPRConsent(GDPRDataCollectionConsent);
        return true;
    }

    /**
     * Unique identifier of the advertising network
     */
    @Override
    public String getNetworkName() {
        return "xiaomi";
    }

    /**
     * Network SDK version may contain letters and dots.
     */
    @Override
    public String getNetworkVersion() {
        return XMATConst.getNetworkVersion();
    }

    @Override
    public String getAdapterVersion() {
        return "UA_6.4.08";
    }

    @Override
    public String getNetworkSDKClass() {
        return "com.zeus.gmc.sdk.mobileads.columbus.ad.AdGlobalSdk";
    }

    /**
     * Answers and empties the queue under lock, so no caller can queue between the answers and the
     * reset of initializing. On failure each callback gets the code and message joined by " | ".
     * For example, code "" and message "x" give " | x".
     */
    private void notifyCallbacks(boolean success, String code, String message) {
        synchronized (lock) {
            int size = callbacks.size();
            for (int i = 0; i < size; i++) {
                MediationInitCallback callback = callbacks.get(i);
                if (callback != null) {
                    if (success) {
                        callback.onSuccess();
                    } else {
                        callback.onFail(code + " | " + message);
                    }
                }
            }
            callbacks.clear();
            // others initSDK can do next time.
            initializing.set(false);
        }
    }


    /**
     * Returns an empty string unless both the token and the payload are non-empty. Otherwise it
     * returns a JSON object text with the keys payload and bidToken. A JSONException also leaves
     * the empty string.
     */
    public static String buildBidToken(String bidToken, String payload) {
        String bidTokenStr = "";
        if (TextUtils.isEmpty(bidToken) || TextUtils.isEmpty(payload)) {
            return bidTokenStr;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("payload", payload);
            jsonObject.put("bidToken", bidToken);
            bidTokenStr = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bidTokenStr;
    }
}
