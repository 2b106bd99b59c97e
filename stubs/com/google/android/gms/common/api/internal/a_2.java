// Stand-in for Play services' API client as named in the shipped build (obfuscated com.google.android.gms.common.api.internal.a_2; not in play-services-base)
package com.google.android.gms.common.api.internal;

public class a_2 {
}
