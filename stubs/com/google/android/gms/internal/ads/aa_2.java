// Stand-in for a Google Mobile Ads internal class (obfuscated aa_2).
package com.google.android.gms.internal.ads;

public interface aa_2 {
    void m0(Object error) throws android.os.RemoteException;

    void d0(int code, String message) throws android.os.RemoteException;

    void P1(int code) throws android.os.RemoteException;

    void I1() throws android.os.RemoteException;
}
