// Stand-in for the Kwai ad SDK's player event dispatcher (com.kwai.network.core; the SDK is not on Maven Central)
package com.kwai.network.core;

public class EventDispatcher {
    public int lastEvent;

    public void dispatch(int event) {
        lastEvent = event;
    }
}
