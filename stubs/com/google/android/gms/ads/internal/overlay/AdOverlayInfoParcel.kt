// Stand-in for Google Mobile Ads' AdOverlayInfoParcel (play-services-ads internal, not served in this form): the
// 23 values app.parcel3.TypedParcelCreator(27) reads, under the names that file gives them.
package com.google.android.gms.ads.internal.overlay

import android.os.IBinder
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel
import com.google.android.gms.ads.internal.zzk

/**
 * A plain value holder, while the SDK's AdOverlayInfoParcel is itself Parcelable.
 */
class AdOverlayInfoParcel(
    @JvmField val clientTransactionCallback: zzc?,
    @JvmField val adLoaderOpener: IBinder?,
    @JvmField val adLoaderListener: IBinder?,
    @JvmField val validationListener: IBinder?,
    @JvmField val outOfContextTest: IBinder?,
    @JvmField val testHaltMessage: String?,
    @JvmField val shouldShowMediatorCustomRendering: Boolean,
    @JvmField val onFirstPartyHandler: String?,
    @JvmField val onHandler: IBinder?,
    @JvmField val creationTimeMillis: Int,
    @JvmField val appState: Int,
    @JvmField val useClassLoader: String?,
    @JvmField val parcelableVersionInfo: VersionInfoParcel?,
    @JvmField val configuration: String?,
    @JvmField val forceDirectPlayback: zzk?,
    @JvmField val fileCache: IBinder?,
    @JvmField val defaultSpeakerSettings: String?,
    @JvmField val contentUrl: String?,
    @JvmField val useClassLoaderHack: String?,
    @JvmField val onFirstCopyMainEvent: IBinder?,
    @JvmField val history: IBinder?,
    @JvmField val initListener: IBinder?,
    @JvmField val initTimestampSupplier: Boolean,
)
