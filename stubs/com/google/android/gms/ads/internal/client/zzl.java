// Stand-in for the Google Mobile Ads parcel zzl, AdRequestParcel (com.google.android.gms.ads.internal.client),
// read by ads.adapter.ParcelCreator(7) and written here with the same field ids. v = network extras
// bundle (field 13); L and Q are two optional request parts that StringDecoder.getAdType tells apart.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import ads.adapter.ParcelCreator;

/**
 * Writes its twenty-six constructor fields under matching ids. Unlike the Google Mobile Ads class,
 * whose own creator reads them back, unmarshalling here goes through the program's
 * ParcelCreator(7).
 */
public final class zzl implements Parcelable {
    public static final Parcelable.Creator<zzl> CREATOR = new ParcelCreator(7);

    public final int field1;
    public final long field2;
    public final android.os.Bundle field3;
    public final int field4;
    public final java.util.ArrayList<String> field5;
    public final boolean field6;
    public final int field7;
    public final boolean field8;
    public final String field9;
    public final zzfh field10;
    public final android.location.Location field11;
    public final String field12;
    public final android.os.Bundle field13;
    public final android.os.Bundle field14;
    public final java.util.ArrayList<String> field15;
    public final String field16;
    public final String field17;
    public final boolean field18;
    public final zzc field19;
    public final int field20;
    public final String field21;
    public final java.util.ArrayList<String> field22;
    public final int field23;
    public final String field24;
    public final int field25;
    public final long field26;
    public final android.os.Bundle v;
    public Object L;
    public Object Q;

    public zzl(int field1, long field2, android.os.Bundle field3, int field4, java.util.ArrayList<String> field5, boolean field6, int field7, boolean field8, String field9, zzfh field10, android.location.Location field11, String field12, android.os.Bundle field13, android.os.Bundle field14, java.util.ArrayList<String> field15, String field16, String field17, boolean field18, zzc field19, int field20, String field21, java.util.ArrayList<String> field22, int field23, String field24, int field25, long field26) {
        this.field1 = field1;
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
        this.field17 = field17;
        this.field18 = field18;
        this.field19 = field19;
        this.field20 = field20;
        this.field21 = field21;
        this.field22 = field22;
        this.field23 = field23;
        this.field24 = field24;
        this.field25 = field25;
        this.field26 = field26;
        this.v = field13;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, field1);
        SafeParcelWriter.writeLong(dest, 2, field2);
        SafeParcelWriter.writeBundle(dest, 3, field3, false);
        SafeParcelWriter.writeInt(dest, 4, field4);
        SafeParcelWriter.writeStringList(dest, 5, field5, false);
        SafeParcelWriter.writeBoolean(dest, 6, field6);
        SafeParcelWriter.writeInt(dest, 7, field7);
        SafeParcelWriter.writeBoolean(dest, 8, field8);
        SafeParcelWriter.writeString(dest, 9, field9, false);
        SafeParcelWriter.writeParcelable(dest, 10, field10, flags, false);
        SafeParcelWriter.writeParcelable(dest, 11, field11, flags, false);
        SafeParcelWriter.writeString(dest, 12, field12, false);
        SafeParcelWriter.writeBundle(dest, 13, field13, false);
        SafeParcelWriter.writeBundle(dest, 14, field14, false);
        SafeParcelWriter.writeStringList(dest, 15, field15, false);
        SafeParcelWriter.writeString(dest, 16, field16, false);
        SafeParcelWriter.writeString(dest, 17, field17, false);
        SafeParcelWriter.writeBoolean(dest, 18, field18);
        SafeParcelWriter.writeParcelable(dest, 19, field19, flags, false);
        SafeParcelWriter.writeInt(dest, 20, field20);
        SafeParcelWriter.writeString(dest, 21, field21, false);
        SafeParcelWriter.writeStringList(dest, 22, field22, false);
        SafeParcelWriter.writeInt(dest, 23, field23);
        SafeParcelWriter.writeString(dest, 24, field24, false);
        SafeParcelWriter.writeInt(dest, 25, field25);
        SafeParcelWriter.writeLong(dest, 26, field26);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
