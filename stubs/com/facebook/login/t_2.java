// Stand-in for an OMID volume source (the object handed to VolumeObserver), under the obfuscated name com.facebook.login.t_2.
package com.facebook.login;

public final class t_2 {
}
