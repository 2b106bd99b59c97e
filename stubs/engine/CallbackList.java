// Stand-in for Glide's EngineJob.ResourceCallbacksAndExecutors (package-private in Glide).
package engine;

import java.util.ArrayList;
import java.util.List;

public final class CallbackList {
    public final List<CallbackEntry> entries = new ArrayList<>();
}
