// Stand-in for the Kwai ad SDK's callback bindings (com.kwai.network.core; the SDK is not on Maven Central)
package com.kwai.network.core;

public final class CallbackFactory {
    public static final class ListenerBinding {
        public final MediaPlayerWrapper wrapper;
        public final int kind;
        public final Object listener;

        public ListenerBinding(MediaPlayerWrapper wrapper, int kind, Object listener) {
            this.wrapper = wrapper;
            this.kind = kind;
            this.listener = listener;
        }
    }
}
