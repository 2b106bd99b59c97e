// Stand-in for the Firebase Sessions settings component (firebase-sessions is not in the build) that
// DispatchFactory 15 builds: the subscribers and the shared adapter.
package app.adapter;

import java.util.Set;

public final class SessionSettingsImpl {
    public final Set subscribers;
    public final TypedAdapter adapter;

    public SessionSettingsImpl(Set subscribers, TypedAdapter adapter) {
        this.subscribers = subscribers;
        this.adapter = adapter;
    }
}
