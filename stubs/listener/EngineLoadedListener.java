// Stand-in for Google Mobile Ads' JS engine loaded listener (obfuscated): what the load started with.
package listener;

import java.util.List;

public final class EngineLoadedListener {
    public jsengine.JsEngineConfig config;
    public List pendingMessages;
    public long startTime;
    public Object factory;
    public Object engine;
}
