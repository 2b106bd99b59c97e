// Stand-in for a Google Mobile Ads internal class (obfuscated sa_2).
package com.google.android.gms.internal.ads;

public interface sa_2 {
    void b(Object error) throws android.os.RemoteException;

    void a(String message) throws android.os.RemoteException;

    void x(Object view) throws android.os.RemoteException;
}
