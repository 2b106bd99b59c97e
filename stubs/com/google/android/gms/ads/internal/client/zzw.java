// Stand-in for the Google Mobile Ads parcel zzw (com.google.android.gms.ads.internal.client), read by
// ads.adapter.ParcelCreator(11) and written here with the same field ids.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import ads.adapter.ParcelCreator;

public final class zzw implements Parcelable {
    public static final Parcelable.Creator<zzw> CREATOR = new ParcelCreator(11);

    public final int field2;

    public zzw(int field2) {
        this.field2 = field2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 2, field2);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
