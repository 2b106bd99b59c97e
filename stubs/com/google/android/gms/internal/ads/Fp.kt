// Stands in for Google Mobile Ads' internal ad configuration (obfuscated): r = rewarded flag,
// d = the ad request it was made for.
package com.google.android.gms.internal.ads

import com.google.android.gms.ads.internal.client.zzl

class Fp(@JvmField val r: Boolean, @JvmField val d: zzl)
