// Stand-in for the Google Mobile Ads parcel zzc (com.google.android.gms.ads.internal.client), read by
// ads.adapter.ParcelCreator(0) and written here with the same field ids.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import ads.adapter.ParcelCreator;

public final class zzc implements Parcelable {
    public static final Parcelable.Creator<zzc> CREATOR = new ParcelCreator(0);

    public final String field1;
    public final String field2;

    public zzc(String field1, String field2) {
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
        SafeParcelWriter.writeString(dest, 1, field1, false);
        SafeParcelWriter.writeString(dest, 2, field2, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
