// Stand-in for Google Mobile Ads' VersionInfoParcel (play-services-ads internal, not served in this form): the
// version values app.parcel3.TypedParcelCreator reads (its last case), which is also its creator.
package com.google.android.gms.ads.internal.util.client;

import android.os.Parcelable;

import app.parcel3.TypedParcelCreator;

public class VersionInfoParcel {
    public static final Parcelable.Creator<VersionInfoParcel> CREATOR = new TypedParcelCreator<>(29);

    public final String packageName;
    public final int buildNumber;
    public final int localJarVersionNumber;
    public final boolean clientJarVersionNumber;
    public final boolean nonGms;

    public VersionInfoParcel(String packageName, int buildNumber, int localJarVersionNumber, boolean clientJarVersionNumber, boolean nonGms) {
        this.packageName = packageName;
        this.buildNumber = buildNumber;
        this.localJarVersionNumber = localJarVersionNumber;
        this.clientJarVersionNumber = clientJarVersionNumber;
        this.nonGms = nonGms;
    }
}
