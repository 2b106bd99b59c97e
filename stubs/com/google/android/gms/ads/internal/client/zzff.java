// Stand-in for the Google Mobile Ads parcel zzff (com.google.android.gms.ads.internal.client), read by
// ads.adapter.ParcelCreator(4) and written here with the same field ids.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import ads.adapter.ParcelCreator;

public final class zzff implements Parcelable {
    public static final Parcelable.Creator<zzff> CREATOR = new ParcelCreator(4);

    public final int field1;
    public final int field2;

    public zzff(int field1, int field2) {
        this.field1 = field1;
        this.field2 = field2;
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
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
