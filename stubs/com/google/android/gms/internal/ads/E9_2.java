// Stand-in for a Google Mobile Ads internal class (obfuscated E9_2): the JS engine factory; n its result future, w reports a failure to it.
package com.google.android.gms.internal.ads;

public class E9_2 {
    public Object n = new Sc();

    public void w(String tag, Throwable t) {
        ((Sc) n).b(t);
    }
}
