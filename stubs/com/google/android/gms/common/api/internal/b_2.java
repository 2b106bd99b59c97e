// Stand-in for play-services-base's ApiKey (obfuscated b_2 here).
package com.google.android.gms.common.api.internal;

public class b_2 {
}
