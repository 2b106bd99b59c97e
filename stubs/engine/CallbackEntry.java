// Stand-in for Glide's EngineJob.ResourceCallbackAndExecutor (package-private in Glide): equal when the callbacks are.
package engine;

import java.util.concurrent.Executor;

public final class CallbackEntry {
    public final Object callback;
    public final Executor executor;

    public CallbackEntry(Object callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CallbackEntry && ((CallbackEntry) o).callback.equals(callback);
    }

    @Override
    public int hashCode() {
        return callback.hashCode();
    }
}
