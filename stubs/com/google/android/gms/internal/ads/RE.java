// Stand-in for GMA internals of the shipped build under an obfuscated name (com.google.android.gms.internal.ads.RE): a load event
package com.google.android.gms.internal.ads;

public class RE {
}
