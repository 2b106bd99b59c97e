// Stand-in for an OMID volume source (the object handed to VolumeObserver), under the obfuscated name com.facebook.login.t_2.
// R8 merged more classes under the name: kind 7 is Firebase transport's uptime clock (DatabaseManager).
package com.facebook.login;

public final class t_2 {
    public final int kind;

    public t_2(int kind) {
        this.kind = kind;
    }
}
