// Stand-in for the Google Mobile Ads parcel zzen (com.google.android.gms.ads.internal.client), read by
// ads.adapter.ParcelCreator(2) and written here with the same field ids.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import ads.adapter.ParcelCreator;

/**
 * Unlike the Google Mobile Ads class, which reads back through its own creator, this unmarshals
 * through ParcelCreator(2).
 */
public final class zzen implements Parcelable {
    public static final Parcelable.Creator<zzen> CREATOR = new ParcelCreator(2);

    public final int field1;
    public final int field2;
    public final String field3;

    public zzen(int field1, int field2, String field3) {
        this.field1 = field1;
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
        SafeParcelWriter.writeInt(dest, 2, field2);
        SafeParcelWriter.writeString(dest, 3, field3, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
