// Stand-in for Glide's SingleRequest (its members are private in Glide): the state verifier, the lock and the
// failure callback.
package request;

public class ResourceRequest {
    public final StateVerifier stateVerifier = new StateVerifier();
    public final Object lock = new Object();
    public Throwable failure;

    public static final class StateVerifier {
        public void verify() {
        }
    }

    /**
     * Only stores e; Glide also notifies listeners and sets the error drawable.
     */
    public void onLoadFailed(Throwable e, int logLevel) {
        failure = e;
    }
}
