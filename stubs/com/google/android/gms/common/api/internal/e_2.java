// Stand-in for play-services-base's GoogleApiManager (obfuscated e_2 here): C its connections by api key.
package com.google.android.gms.common.api.internal;

public class e_2 {
    public final java.util.Map<b_2, m_2> C = new java.util.concurrent.ConcurrentHashMap<>();
}
