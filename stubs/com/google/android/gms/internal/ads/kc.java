// Stand-in for a Google Mobile Ads internal class (obfuscated kc): the JS engine holder.
package com.google.android.gms.internal.ads;

public class kc {
    public Object b;
    public Object c;
}
