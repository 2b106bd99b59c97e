// Stand-in for a Google Mobile Ads internal class (obfuscated r4_2): the banner container holder. R8 merged
// more under the name: (owner, kind) is a task whose kind 14 body is not in the first commit.
package com.google.android.gms.internal.ads;

public class r4_2 {
    public Object u;
    public Object owner;
    public int kind;

    public r4_2() {
    }

    public r4_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
