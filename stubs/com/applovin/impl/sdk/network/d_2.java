// Stand-in for an AppLovin postback request (obfuscated com.applovin.impl.sdk.network.d_2; AppLovin is not on the build).
package com.applovin.impl.sdk.network;

public class d_2 {
    public String url;
}
