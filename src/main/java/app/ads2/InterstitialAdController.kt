package app.ads2

import com.anythink.interstitial.api.ATInterstitial
import com.google.android.gms.internal.ads.ql

import core.AppGlobals

import app.clean.BaseActivity

class InterstitialAdController(
    adConfig: AdConfig,
    adUnit: AdUnit
) : BaseAdController(adConfig, adUnit) {
    var interstitialAd: ATInterstitial? = null
    var adShowing = false

    override fun load(callback: AdLoadCallback) {
        val interstitialAdLoadCallback = ql(this, 18, callback)
        val interstitialAd = ATInterstitial(AppGlobals.getContext(), adUnit.placementId)
        interstitialAd.setAdListener(interstitialAdLoadCallback)
        this.interstitialAd = interstitialAd
        this.interstitialAd?.load()
    }

    fun showAd(activity: BaseActivity, onFinished: Za.a_2) {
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
            it.setAdListener(SessionWorker(0, this, activity, onFinished))
            it.show(activity)
        }
    }
}
