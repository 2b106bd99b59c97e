/*
 * Loads and shows one interstitial ad through the ATInterstitial SDK for a configured slot.
 * handleEvent creates a fresh ATInterstitial for the slot label, gives it a load listener built
 * around the callback, stores it in interstitialAd and starts loading. showAd needs that stored
 * ad: if it is missing or not ready, onFinished runs at once.
 */
package app.ads2

import com.anythink.interstitial.api.ATInterstitial
import com.google.android.gms.internal.ads.ql

import app.cleanup.ScanStore

import app.clean.BaseActivity

class InterstitialAdController(
    adConfig: SlotConfig,
    adUnit: AdFormat
) : AdRevenueTracker(adConfig, adUnit) {
    var interstitialAd: ATInterstitial? = null
    var adShowing = false

    override fun handleEvent(callback: LoadCallback) {
        val interstitialAdLoadCallback = ql(this, 18, callback)
        val interstitialAd = ATInterstitial(ScanStore.context(), settings.label)
        interstitialAd.setAdListener(interstitialAdLoadCallback)
        this.interstitialAd = interstitialAd
        this.interstitialAd?.load()
    }

    fun showAd(activity: BaseActivity, onFinished: () -> Unit) {
        val loadedAd: ATInterstitial? = this.interstitialAd
        if (loadedAd == null) {
            onFinished.invoke()
            return
        }
        if (!loadedAd.isAdReady) {
            onFinished.invoke()
            return
        }
        interstitialAd?.let {
            // Replacing the listener means later show, click and close events go to the
            // SessionWorker, which holds the controller, activity and onFinished, not to the load
            // listener.
            it.setAdListener(SessionWorker(0, this, activity, onFinished))
            it.show(activity)
        }
    }
}
