// Stand-in for the Kwai ad SDK's completion-listener implementation holding the loop state (com.kwai.network.core; the SDK is not on Maven Central)
package com.kwai.network.core;

public class PlayerState implements OnCompletionListener {
    public int completionCount;
    public EventDispatcher dispatcher;
    public boolean loop;
}
