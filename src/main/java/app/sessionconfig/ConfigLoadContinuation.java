/*
 * Continuation for the loadConfig state machine. It records the resumed result, flags the label
 * and calls owner.loadConfig again with itself, so that method can continue from where it
 * suspended.
 */
package app.sessionconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of the suspending ViewUtils.loadConfig call.
public final class ConfigLoadContinuation extends ContinuationImpl {

    /**
     * Holds an owner reference across a suspension, alongside the constant owner below.
     */
    public ViewUtils savedOwner;
    public final ViewUtils owner;
    public Object result;
    public int labelBits; // 0x80000000 sentinel for "resuming state machine"

    public ConfigLoadContinuation(ViewUtils owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The high bit is set before reentering, marking this call as a resumption.
        this.labelBits |= 0x80000000;
        return owner.loadConfig(this);
    }
}
