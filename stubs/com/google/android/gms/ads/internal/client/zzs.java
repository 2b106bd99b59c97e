// Stand-in for the Google Mobile Ads parcel zzs (com.google.android.gms.ads.internal.client), read by
// ads.adapter.ParcelCreator(9) and written here with the same field ids.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import ads.adapter.ParcelCreator;

public final class zzs implements Parcelable {
    public static final Parcelable.Creator<zzs> CREATOR = new ParcelCreator(9);

    public final int field1;
    public final long field4;
    public final int field2;
    public final String field3;

    public zzs(int field1, long field4, int field2, String field3) {
        this.field1 = field1;
        this.field4 = field4;
        this.field2 = field2;
        this.field3 = field3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, field1);
        SafeParcelWriter.writeLong(dest, 4, field4);
        SafeParcelWriter.writeInt(dest, 2, field2);
        SafeParcelWriter.writeString(dest, 3, field3, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
