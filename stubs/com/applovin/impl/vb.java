// Stand-in for AppLovin SDK internals under the obfuscated name com.applovin.impl.vb of the shipped build (AppLovin is not on the build): its nested ad-view callback b_2
package com.applovin.impl;

public class vb {
    public interface b_2 {
        void a(Object adView);
    }
}
