// Stand-in for a Google Mobile Ads internal class (obfuscated Me): a task future whose listeners run on the background executor.
package com.google.android.gms.internal.ads;

public class Me extends hq {
    public Me(Object value) {
        super(value);
    }
}
