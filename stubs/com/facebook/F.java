// Stand-in for the Facebook SDK's FacebookSdk.isFullyInitialized under the obfuscated name com.facebook.F of the shipped build (facebook-core names it otherwise)
package com.facebook;

public final class F {
    public static boolean c() {
        return com.facebook.FacebookSdk.isFullyInitialized();
    }
}
