// Stand-in for Glide's EngineJob (package-private members): its callbacks, the failure and the pending count.
package engine;

public class LoadJob {
    public final CallbackList callbacks = new CallbackList();
    public Throwable exception;
    public int pending;

    /**
     * Only decrements, while Glide's EngineJob also releases the resource at zero.
     */
    public synchronized void decrementPending() {
        pending--;
    }
}
