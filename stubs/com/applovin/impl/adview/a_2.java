// Stand-in for AppLovin SDK internals under the obfuscated name com.applovin.impl.adview.a_2 of the shipped build
// (AppLovin is not on the build): n runs a named JavaScript call on the ad view; no ad is shown here.
package com.applovin.impl.adview;

public class a_2 {
    public static void n(a_2 view, String name, String args) {
    }
}
