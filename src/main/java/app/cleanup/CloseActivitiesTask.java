/*
 * Coroutine body that waits three seconds, then finishes each activity tracked in CleanupState
 * except HomeActivity instances, and then marks cleanup finished. It runs as a state machine. The
 * field step records where to resume, so when the delay suspends the method returns, and a later
 * call with step 1 goes straight to the closing loop.
 */
package app.cleanup;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.div.parsing.StringDecoder;

import android.app.Activity;

import com.manager.topclean.module.HomeActivity;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class CloseActivitiesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the delay, 1 after it has started; any other value is rejected.
     */
    public int step;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Ignores value and returns a fresh task, so each invoke starts at step 0.
        return new CloseActivitiesTask(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CloseActivitiesTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = this.step;
        if (step != 0) {
            if (step != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            // Rethrows any failure delivered on resumption, such as cancellation during the delay.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // Set before delaying so that resuming after suspension takes the step-1 branch
            // instead of delaying again.
            this.step = 1;
            // Wait three seconds before closing the tracked activities.
            if (DelayKt.delay(3000L, this) == suspended) {
                return suspended;
            }
        }
        // Finish every tracked activity except the home screen.
        for (Activity activity : new ArrayList<>(CleanupState.activities)) {
            if (!(activity instanceof HomeActivity)) {
                activity.finish();
            }
        }
        // Reached only after the loop, so a failed or cancelled delay leaves finished unchanged.
        CleanupState.finished = true;
        return Unit.INSTANCE;
    }

    public CloseActivitiesTask(int arity, Continuation completion) {
        super(arity, completion);
    }
}
