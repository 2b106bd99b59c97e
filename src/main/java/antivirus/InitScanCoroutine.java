/*
 * The antivirus start screen's startup sequence. It launches a text animation on the title, waits
 * 3 s, cancels that animation, waits 0.5 s and then sets permissionLauncher's value to true. label
 * records which delay the body resumes after: 0 on first entry, 1 after the 3 s delay and 2 after
 * the 0.5 s delay. scope is the CoroutineScope passed to create, and the ticker is launched in it.
 */
package antivirus;

import app.binding.InnerStatusBinding;

import com.manager.topclean.module.security.AntivirusInitActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

import app.div.parsing.StringDecoder;

import app.flow.AppUtils;

/** Twin of app.usage.NetworkScanCoroutine for the antivirus start: text ticker, then the scan screen. */
public final class InitScanCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final AntivirusInitActivity activity;
    public Object scope;
    public int label;

    public InitScanCoroutine(AntivirusInitActivity activity, kotlin.coroutines.Continuation cont) {
        super(2, cont);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation cont) {
        InitScanCoroutine coroutine = new InitScanCoroutine(this.activity, cont);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        InitScanCoroutine coroutine = (InitScanCoroutine) this.create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
        return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int tag = this.label;
        AntivirusInitActivity host = this.activity;
        Object mark = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (tag) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                CoroutineScope sc = (CoroutineScope) this.scope;
                InnerStatusBinding binding = (InnerStatusBinding) host.getBinding();
                // The ticker job is kept on the activity so the shared tail below can cancel it.
                host.scanJob = AppUtils.launchTextAnimation(sc, binding.titleText, binding.titleText.getText().toString());
                this.label = 1;
                // If delay suspends, the marker is returned. On resumption invokeSuspend runs
                // again with label 1 and reaches the tail through case 1.
                if (DelayKt.delay(3000L, this) == mark) {
                    return mark;
                }
                break;
            }
            // Resumed after the 3 s delay. This case only checks the result and then joins the
            // tail.
            case 1: {
                kotlin.ResultKt.throwOnFailure(result);
                break;
            }
            // Resumed after the 0.5 s delay, which is the final step.
            case 2: {
                kotlin.ResultKt.throwOnFailure(result);
                host.permissionLauncher.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
            // Any other label is a state this body never sets.
            default: {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Both case 0, when its delay did not suspend, and case 1 reach this point. A null job
        // means no ticker is running and nothing needs cancelling.
        Job tickerJob = host.scanJob;
        if (tickerJob != null) {
            tickerJob.cancel(null);
        }
        this.label = 2;
        // If the 0.5 s delay finishes without suspending, the flag is set inline. Otherwise case 2
        // sets it on resumption, so both paths end the same way.
        if (DelayKt.delay(500L, this) == mark) {
            return mark;
        }
        host.permissionLauncher.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
