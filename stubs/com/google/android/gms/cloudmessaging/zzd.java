// Stand-in for play-services-cloud-messaging's IMessengerCompat proxy (obfuscated zzd): wraps the binder.
package com.google.android.gms.cloudmessaging;

import android.os.IBinder;

public class zzd {
    public final IBinder binder;

    public zzd(IBinder binder) {
        this.binder = binder;
    }
}
