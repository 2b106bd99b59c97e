// Stands in for Google Mobile Ads' offline buffering parcel zza (the ad SDK is not in this build): the three
// strings app.parcel3.TypedParcelCreator(24) reads.
package com.google.android.gms.ads.internal.offline.buffering

class zza(@JvmField val icon: String?, @JvmField val name: String?, @JvmField val removedSlicePlaceholder: String?)
