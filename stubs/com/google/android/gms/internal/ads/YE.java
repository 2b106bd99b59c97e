// Stand-in for GMA internals of the shipped build under an obfuscated name (com.google.android.gms.internal.ads.YE): a load source
package com.google.android.gms.internal.ads;

public class YE {
}
