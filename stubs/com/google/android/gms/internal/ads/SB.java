// Stand-in for a Google Mobile Ads internal class (obfuscated SB): a provider, g gives its value.
package com.google.android.gms.internal.ads;

public interface SB {
    Object g();

    /** The component slot a provider reads its values from. */
    class Slot implements SB {
        public Object a;
        public Object u;
        public Object v;
        public Object w;

        @Override
        public Object g() {
            return a;
        }
    }
}
