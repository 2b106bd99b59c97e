// Stand-in for the OMID tree walker state holder (last view hierarchy sent, field u) folded into
// com.google.android.gms.internal.ads under an obfuscated name.
package com.google.android.gms.internal.ads;

public class fi {
    public Object u;
}
