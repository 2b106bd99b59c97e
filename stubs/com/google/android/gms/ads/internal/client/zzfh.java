// Stand-in for the Google Mobile Ads parcel zzfh (com.google.android.gms.ads.internal.client), read by
// ads.adapter.ParcelCreator(5) and written here with the same field ids.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import ads.adapter.ParcelCreator;

public final class zzfh implements Parcelable {
    public static final Parcelable.Creator<zzfh> CREATOR = new ParcelCreator(5);

    public final String field15;

    public zzfh(String field15) {
        this.field15 = field15;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 15, field15, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
