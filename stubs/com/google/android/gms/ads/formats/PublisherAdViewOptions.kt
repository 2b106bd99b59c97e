// Stands in for Google Mobile Ads' PublisherAdViewOptions (play-services-ads-lite is not in this build): the
// manual-impressions flag and the two binders app.parcel3.TypedParcelCreator(22) reads.
package com.google.android.gms.ads.formats

import android.os.IBinder

/**
 * Not Parcelable, unlike the SDK's class.
 */
class PublisherAdViewOptions(
    @JvmField val manualImpressionsEnabled: Boolean,
    @JvmField val adServerAdapterCreator: IBinder?,
    @JvmField val adViewLoadedListener: IBinder?,
)
