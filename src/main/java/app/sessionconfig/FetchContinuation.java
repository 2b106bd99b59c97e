/*
 * Continuation for RemoteConfigFetcher.fetch. On resume it stores the result, flags the label and
 * calls fetch again with itself as the continuation.
 */
package app.sessionconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of the suspending RemoteConfigFetcher.fetch call.
public final class FetchContinuation extends ContinuationImpl {

    public final RemoteConfigFetcher owner;
    public Object result;
    public int labelBits; // 0x80000000 sentinel for "resuming state machine"

    public FetchContinuation(RemoteConfigFetcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.labelBits |= 0x80000000;
        // Both leading arguments are passed as null; only the continuation carries the state for
        // this reentry.
        return owner.fetch(null, null, this);
    }
}
