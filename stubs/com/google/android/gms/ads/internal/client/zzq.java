// Stand-in for the Google Mobile Ads parcel zzq (com.google.android.gms.ads.internal.client), read by
// ads.adapter.ParcelCreator(8) and written here with the same field ids.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import ads.adapter.ParcelCreator;

/**
 * Writes fields 2 to 16, with field8 as a typed array of nested zzq. Unlike the Google Mobile Ads
 * class, which reads back through its own creator, this stub unmarshals through the program's
 * ParcelCreator(8).
 */
public final class zzq implements Parcelable {
    public static final Parcelable.Creator<zzq> CREATOR = new ParcelCreator(8);

    public final String field2;
    public final int field3;
    public final int field4;
    public final boolean field5;
    public final int field6;
    public final int field7;
    public final zzq[] field8;
    public final boolean field9;
    public final boolean field10;
    public final boolean field11;
    public final boolean field12;
    public final boolean field13;
    public final boolean field14;
    public final boolean field15;
    public final boolean field16;

    public zzq(String field2, int field3, int field4, boolean field5, int field6, int field7, zzq[] field8, boolean field9, boolean field10, boolean field11, boolean field12, boolean field13, boolean field14, boolean field15, boolean field16) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
        this.field13 = field13;
        this.field14 = field14;
        this.field15 = field15;
        this.field16 = field16;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, field2, false);
        SafeParcelWriter.writeInt(dest, 3, field3);
        SafeParcelWriter.writeInt(dest, 4, field4);
        SafeParcelWriter.writeBoolean(dest, 5, field5);
        SafeParcelWriter.writeInt(dest, 6, field6);
        SafeParcelWriter.writeInt(dest, 7, field7);
        SafeParcelWriter.writeTypedArray(dest, 8, field8, flags, false);
        SafeParcelWriter.writeBoolean(dest, 9, field9);
        SafeParcelWriter.writeBoolean(dest, 10, field10);
        SafeParcelWriter.writeBoolean(dest, 11, field11);
        SafeParcelWriter.writeBoolean(dest, 12, field12);
        SafeParcelWriter.writeBoolean(dest, 13, field13);
        SafeParcelWriter.writeBoolean(dest, 14, field14);
        SafeParcelWriter.writeBoolean(dest, 15, field15);
        SafeParcelWriter.writeBoolean(dest, 16, field16);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
