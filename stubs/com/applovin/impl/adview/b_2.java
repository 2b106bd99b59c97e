// Stand-in for AppLovin SDK internals under the obfuscated name com.applovin.impl.adview.b_2 of the shipped build (AppLovin is not on the build): an ad view
package com.applovin.impl.adview;

public class b_2 {
}
