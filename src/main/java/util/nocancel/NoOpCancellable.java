/*
 * A Cancellable whose cancel does nothing, for callers that need a handle when there is nothing to
 * stop.
 */
package util.nocancel;

import cancellation.Cancellable;

public final class NoOpCancellable implements Cancellable {
    @Override
    public final void cancel() {
    }
}
