// Stand-in for AppLovin SDK internals under the obfuscated name com.applovin.impl.tl of the shipped build (AppLovin is not on the build): an ad response
package com.applovin.impl;

public class tl {
}
