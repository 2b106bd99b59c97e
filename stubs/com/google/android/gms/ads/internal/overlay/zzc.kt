// Stands in for Google Mobile Ads' overlay parcel zzc (com.google.android.gms.ads.internal.overlay; the ad SDK is
// not in this build): the seven strings, intent, binder and flag app.parcel3.TypedParcelCreator(26) reads, which
// is also its creator.
package com.google.android.gms.ads.internal.overlay

import android.content.Intent
import android.os.IBinder
import android.os.Parcelable
import app.parcel3.TypedParcelCreator

class zzc(
    @JvmField val text2: String?,
    @JvmField val text3: String?,
    @JvmField val text4: String?,
    @JvmField val text5: String?,
    @JvmField val text6: String?,
    @JvmField val text7: String?,
    @JvmField val text8: String?,
    @JvmField val intent: Intent?,
    @JvmField val binder: IBinder?,
    @JvmField val flag: Boolean,
) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<zzc> = TypedParcelCreator(26)
    }
}
