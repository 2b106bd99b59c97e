// Stands in for Google Mobile Ads' internal parcel zzk (com.google.android.gms.ads.internal; the ad SDK is not in
// this build): the nine values app.parcel3.TypedParcelCreator(23) reads, which is also its creator.
package com.google.android.gms.ads.internal

import android.os.Parcelable
import app.parcel3.TypedParcelCreator

class zzk(
    @JvmField val enabled: Boolean,
    @JvmField val fluid: Boolean,
    @JvmField val heightSizes: String?,
    @JvmField val smartBanner: Boolean,
    @JvmField val width: Float,
    @JvmField val widthPixels: Int,
    @JvmField val displayMetrics: Boolean,
    @JvmField val supportsInterstitials: Boolean,
    @JvmField val supportsAppStreaming: Boolean,
) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<zzk> = TypedParcelCreator(23)
    }
}
