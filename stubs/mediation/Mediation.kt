// Stands in for Google Mobile Ads' mediation API (MediationAd, MediationBannerAd, MediationAdLoadCallback);
// play-services-ads is not on the build.
package mediation

import adrequest.AdError
import android.view.View

interface MediationAd

interface MediationBannerAd : MediationAd {
    val view: View
}

interface MediationAdLoadCallback {
    fun onSuccess(result: Any?): Any?
    fun onFailure(error: AdError)
}
