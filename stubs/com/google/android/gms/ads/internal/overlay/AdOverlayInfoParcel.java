// Stand-in for Google Mobile Ads' AdOverlayInfoParcel (play-services-ads internal, not served in this form): the
// 23 values app.parcel3.TypedParcelCreator(27) reads, under the names that file gives them.
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.zzk;

public class AdOverlayInfoParcel {
    public final zzc clientTransactionCallback;
    public final IBinder adLoaderOpener;
    public final IBinder adLoaderListener;
    public final IBinder validationListener;
    public final IBinder outOfContextTest;
    public final String testHaltMessage;
    public final boolean shouldShowMediatorCustomRendering;
    public final String onFirstPartyHandler;
    public final IBinder onHandler;
    public final int creationTimeMillis;
    public final int appState;
    public final String useClassLoader;
    public final VersionInfoParcel parcelableVersionInfo;
    public final String configuration;
    public final zzk forceDirectPlayback;
    public final IBinder fileCache;
    public final String defaultSpeakerSettings;
    public final String contentUrl;
    public final String useClassLoaderHack;
    public final IBinder onFirstCopyMainEvent;
    public final IBinder history;
    public final IBinder initListener;
    public final boolean initTimestampSupplier;

    public AdOverlayInfoParcel(
            zzc clientTransactionCallback,
            IBinder adLoaderOpener,
            IBinder adLoaderListener,
            IBinder validationListener,
            IBinder outOfContextTest,
            String testHaltMessage,
            boolean shouldShowMediatorCustomRendering,
            String onFirstPartyHandler,
            IBinder onHandler,
            int creationTimeMillis,
            int appState,
            String useClassLoader,
            VersionInfoParcel parcelableVersionInfo,
            String configuration,
            zzk forceDirectPlayback,
            IBinder fileCache,
            String defaultSpeakerSettings,
            String contentUrl,
            String useClassLoaderHack,
            IBinder onFirstCopyMainEvent,
            IBinder history,
            IBinder initListener,
            boolean initTimestampSupplier) {
        this.clientTransactionCallback = clientTransactionCallback;
        this.adLoaderOpener = adLoaderOpener;
        this.adLoaderListener = adLoaderListener;
        this.validationListener = validationListener;
        this.outOfContextTest = outOfContextTest;
        this.testHaltMessage = testHaltMessage;
        this.shouldShowMediatorCustomRendering = shouldShowMediatorCustomRendering;
        this.onFirstPartyHandler = onFirstPartyHandler;
        this.onHandler = onHandler;
        this.creationTimeMillis = creationTimeMillis;
        this.appState = appState;
        this.useClassLoader = useClassLoader;
        this.parcelableVersionInfo = parcelableVersionInfo;
        this.configuration = configuration;
        this.forceDirectPlayback = forceDirectPlayback;
        this.fileCache = fileCache;
        this.defaultSpeakerSettings = defaultSpeakerSettings;
        this.contentUrl = contentUrl;
        this.useClassLoaderHack = useClassLoaderHack;
        this.onFirstCopyMainEvent = onFirstCopyMainEvent;
        this.history = history;
        this.initListener = initListener;
        this.initTimestampSupplier = initTimestampSupplier;
    }
}
