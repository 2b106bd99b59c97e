// Stand-in for the Kwai ad SDK's proto class lock (com.kwai.network.core; the SDK is not on Maven Central)
package com.kwai.network.core;

public final class ClassLock {
    public static final Object LOCK = new Object();
}
