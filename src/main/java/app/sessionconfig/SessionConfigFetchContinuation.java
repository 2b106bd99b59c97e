/*
 * Continuation for RemoteConfigSettings.updateConfigs. Besides the result and label it carries an
 * extra saved object and a coroutine Mutex across suspensions. On resume it calls updateConfigs
 * again with itself.
 */
package app.sessionconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of the suspending RemoteConfigSettings.updateConfigs call.
public final class SessionConfigFetchContinuation extends ContinuationImpl {

    public final RemoteConfigSettings owner;
    public Object savedContinuation;
    /**
     * Mutex kept across a suspension point so the resumed call can reach it again.
     */
    public kotlinx.coroutines.sync.Mutex savedValue;
    public Object result;
    public int labelBits; // 0x80000000 sentinel for "resuming state machine"

    public SessionConfigFetchContinuation(RemoteConfigSettings owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the label as resuming before handing control back to updateConfigs.
        this.labelBits |= 0x80000000;
        return owner.updateConfigs(this);
    }
}
