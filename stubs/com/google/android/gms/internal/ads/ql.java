// Stand-in for the OMID tree walker state holder (last view hierarchy sent, field u) folded into
// com.google.android.gms.internal.ads under an obfuscated name; OT-PubSub's task reads u and v too.
package com.google.android.gms.internal.ads;

public class ql {
    public Object u;
    /** The app set id client (TypedAdapter's app set id continuation). */
    public Object v;
}
