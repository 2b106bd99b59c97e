// Stand-in for a Google Mobile Ads internal class (obfuscated Zc): the ad media player view: its event sink v, the bitrate K and the player listener I.
package com.google.android.gms.internal.ads;

public class Zc {
    public fe v;
    public Integer K;
    public dd I;
}
