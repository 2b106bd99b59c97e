// Stand-in for play-services-base's GoogleApiManager.zaa (obfuscated m_2 here): l takes a connection failure.
package com.google.android.gms.common.api.internal;

public class m_2 {
    public com.google.android.gms.common.ConnectionResult failure;

    public void l(com.google.android.gms.common.ConnectionResult result, Exception e) {
        failure = result;
    }
}
