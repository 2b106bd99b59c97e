// Stand-in for the Google Mobile Ads parcel zzu (com.google.android.gms.ads.internal.client), read by
// ads.adapter.ParcelCreator(10) and written here with the same field ids.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import ads.adapter.ParcelCreator;

public final class zzu implements Parcelable {
    public static final Parcelable.Creator<zzu> CREATOR = new ParcelCreator(10);

    public final String field1;
    public final long field2;
    public final zze field3;
    public final android.os.Bundle field4;
    public final String field5;
    public final String field6;
    public final String field7;
    public final String field8;

    public zzu(String field1, long field2, zze field3, android.os.Bundle field4, String field5, String field6, String field7, String field8) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, field1, false);
        SafeParcelWriter.writeLong(dest, 2, field2);
        SafeParcelWriter.writeParcelable(dest, 3, field3, flags, false);
        SafeParcelWriter.writeBundle(dest, 4, field4, false);
        SafeParcelWriter.writeString(dest, 5, field5, false);
        SafeParcelWriter.writeString(dest, 6, field6, false);
        SafeParcelWriter.writeString(dest, 7, field7, false);
        SafeParcelWriter.writeString(dest, 8, field8, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
