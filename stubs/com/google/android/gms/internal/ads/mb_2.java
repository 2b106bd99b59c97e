// Stand-in for a Google Mobile Ads internal class (obfuscated mb_2): an error reporter; a gives the sampled one, e the full one, b reports.
package com.google.android.gms.internal.ads;

public class mb_2 {
    public final android.content.Context context;

    public mb_2(android.content.Context context) {
        this.context = context;
    }

    public static mb_2 a(android.content.Context context) {
        return new mb_2(context);
    }

    public static mb_2 e(android.content.Context context) {
        return new mb_2(context);
    }

    public void b(String tag, Throwable t) {
        android.util.Log.w(tag, t);
    }
}
