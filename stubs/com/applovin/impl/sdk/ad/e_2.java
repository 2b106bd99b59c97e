// Stand-in for AppLovin SDK internals under the obfuscated name com.applovin.impl.sdk.ad.e_2 of the shipped build (AppLovin is not on the build): an ad source
package com.applovin.impl.sdk.ad;

public class e_2 {
}
