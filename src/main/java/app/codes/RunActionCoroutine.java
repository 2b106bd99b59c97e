/*
 * Suspend lambda whose body only runs a ConfirmLambda callback. DeleteSelectedFilesCoroutine
 * passes it to withContext on the main dispatcher so the callback runs on the UI thread. It has no
 * suspension points, so one invokeSuspend call completes it.
 */
package app.codes;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.actions.ConfirmLambda;

import kotlinx.coroutines.CoroutineScope;

public final class RunActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConfirmLambda action;

    public RunActionCoroutine(ConfirmLambda action, Continuation completion) {
        super(2, completion);
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RunActionCoroutine(action, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RunActionCoroutine coroutine = (RunActionCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        // Because the body never suspends, invoke can ignore invokeSuspend's return value and
        // return Unit directly.
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        action.invoke();
        return Unit.INSTANCE;
    }
}
