// Stand-in for the Kwai ad SDK's callback wrappers (com.kwai.network.core; the SDK is not on Maven Central)
package com.kwai.network.core;

public final class SurfaceCallbacks {
    public static final class ListenerWrapper {
        public final Object listener;
        public final int kind;

        public ListenerWrapper(Object listener, int kind) {
            this.listener = listener;
            this.kind = kind;
        }
    }
}
