// Stands in for Google Mobile Ads' AdManagerAdViewOptions (play-services-ads-lite is not in this build): the
// manual-impressions flag and the screenshot listener binder app.parcel3.TypedParcelCreator(21) reads.
package com.google.android.gms.ads.formats

import android.os.IBinder

/**
 * Not Parcelable, unlike the SDK's class.
 */
class AdManagerAdViewOptions(@JvmField val manualImpressionsEnabled: Boolean, @JvmField val listener: IBinder?)
