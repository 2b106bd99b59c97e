// Stand-in for the Kwai ad SDK's player implementation: its source and callbacks (com.kwai.network.core; the SDK is not on Maven Central)
package com.kwai.network.core;

public abstract class PlayerImpl implements PlayerService.Player2 {
    public MediaSource source;
    public Object onPreparedCallback;
    public Object onCompletionCallback;
    public Object onErrorCallback;
    public Object onSeekCompleteCallback;
    public Object onVideoSizeChangedCallback;
    public Object onFrameAvailableCallback;
    public Object onInfoCallback;
}
