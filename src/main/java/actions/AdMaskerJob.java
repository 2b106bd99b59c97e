/*
 * A coroutine body that polls the AdMaskerActivity until its active flag turns true and then
 * finishes it. It keeps no label, so each time it resumes it simply runs invokeSuspend again from
 * the top and re-checks the loop. create copies only the activity, so every run gets a fresh
 * instance.
 */
package actions;

import com.manager.topclean.module.AdMaskerActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/** The mask under a full-screen ad closes itself once it is back in front, that is once the ad is gone. */
public final class AdMaskerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    private final AdMaskerActivity activity;

    public AdMaskerJob(AdMaskerActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdMaskerJob(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AdMaskerJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Polling every 300 ms means the mask can close up to about 300 ms after the activity
        // becomes active. If that never happens, the loop runs until the coroutine is cancelled.
        while (!activity.getActive()) {
            // When delay suspends, the marker is returned so the caller waits. On resumption,
            // throwOnFailure rethrows a cancellation before the loop checks the flag again.
            if (DelayKt.delay(300L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
