// Stands in for the Mintegral mediation adapter (not served); TypedAdapter only logs under its tag.
package com.google.ads.mediation.mintegral

class MintegralMediationAdapter {
    companion object {
        const val TAG = "MintegralMediationAdapter"
    }
}
