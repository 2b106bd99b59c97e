// Stands in for Google Mobile Ads' internal parcel zzbb (com.google.android.gms.ads.internal.util; the ad SDK is
// not in this build): the string and the int app.parcel3.TypedParcelCreator(28) reads.
package com.google.android.gms.ads.internal.util

class zzbb(@JvmField val callingUid: String?, @JvmField val callingPid: Int)
