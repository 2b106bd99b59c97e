// Stand-in for Firebase Sessions' RemoteSettings (renamed RemoteConfigSettings here): only updateConfigs, which SessionConfigFetchContinuation resumes.
package app.sessionconfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class RemoteConfigSettings {
    /**
     * Does nothing and returns at once, unlike Firebase Sessions' RemoteSettings, which fetches
     * new settings here when its cached ones have expired.
     */
    public Object updateConfigs(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
