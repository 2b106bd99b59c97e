// Stand-in for the Google Mobile Ads parcel zzfk (com.google.android.gms.ads.internal.client), read by
// ads.adapter.ParcelCreator(6) and written here with the same field ids.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import ads.adapter.ParcelCreator;

/**
 * Where the Google Mobile Ads class reads back through its own creator, this stub relies on
 * ParcelCreator(6).
 */
public final class zzfk implements Parcelable {
    public static final Parcelable.Creator<zzfk> CREATOR = new ParcelCreator(6);

    public final boolean field2;
    public final boolean field3;
    public final boolean field4;

    public zzfk(boolean field2, boolean field3, boolean field4) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 2, field2);
        SafeParcelWriter.writeBoolean(dest, 3, field3);
        SafeParcelWriter.writeBoolean(dest, 4, field4);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
