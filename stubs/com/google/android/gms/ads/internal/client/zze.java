// Stand-in for the Google Mobile Ads parcel zze (com.google.android.gms.ads.internal.client), read by
// ads.adapter.ParcelCreator(3) and written here with the same field ids.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import ads.adapter.ParcelCreator;

/**
 * Unlike the Google Mobile Ads SDK class, which reads back through its own creator, this one
 * unmarshals through the program's ParcelCreator(3).
 */
public final class zze implements Parcelable {
    public static final Parcelable.Creator<zze> CREATOR = new ParcelCreator(3);

    public final int field1;
    public final String field2;
    public final String field3;
    public final zze field4;
    public final android.os.IBinder field5;

    public zze(int field1, String field2, String field3, zze field4, android.os.IBinder field5) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, field1);
        SafeParcelWriter.writeString(dest, 2, field2, false);
        SafeParcelWriter.writeString(dest, 3, field3, false);
        SafeParcelWriter.writeParcelable(dest, 4, field4, flags, false);
        SafeParcelWriter.writeIBinder(dest, 5, field5, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
