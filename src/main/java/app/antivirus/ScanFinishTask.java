/*
 * A one-step coroutine body that never suspends, so a single invokeSuspend call completes it. It
 * registers a callback through the activity's observeState, and that callback later runs
 * ScanActivityNavigator with case 0.
 */
package app.antivirus;

import com.manager.topclean.module.security.AntivirusScanActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The scan is over: the screen's interstitial, then [ScanActivityNavigator] case 0 (risk or safe screen). */
public final class ScanFinishTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AntivirusScanActivity activity;

    public ScanFinishTask(AntivirusScanActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScanFinishTask(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScanFinishTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The navigator is created inside the callback, so navigation happens only when
        // observeState calls it back, not when this body runs.
        activity.observeState(() -> {
            new ScanActivityNavigator(activity, 0).invoke();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
