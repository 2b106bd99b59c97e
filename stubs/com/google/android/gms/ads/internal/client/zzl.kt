// Stands in for Google Mobile Ads' AdRequestParcel (com.google.android.gms.ads.internal.client.zzl,
// not in the served play-services-ads under this name): v = network extras bundle, L and Q two
// optional request parts that StringDecoder.getAdType tells apart.
package com.google.android.gms.ads.internal.client

import android.os.Bundle

class zzl(@JvmField val v: Bundle?, @JvmField val L: Any?, @JvmField val Q: Any?)
