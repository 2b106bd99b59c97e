/*
 * A coroutine body that, when run in a scope, starts two sibling coroutines for the given view
 * model and mode: one calls LoadScanCoroutine and the other calls ObserveScanCoroutine. create
 * copies the captured values into a fresh instance bound to the scope, and invoke runs that
 * instance's body once.
 */
package app.usage.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchScreenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ScanViewModel viewModel;
    public final int mode;

    public LaunchScreenCoroutine(ScanViewModel viewModel, int mode, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchScreenCoroutine coroutine = new LaunchScreenCoroutine(this.viewModel, this.mode, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchScreenCoroutine coroutine = (LaunchScreenCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke returns Unit rather than the body's result. The body does not suspend, because it
        // only launches children.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Both launches return immediately, and the children run concurrently under the scope.
        // Cancelling the scope cancels both, and neither waits for the other.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> LoadScanCoroutineKt.LoadScanCoroutine(this.viewModel, this.mode, cont));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ObserveScanCoroutineKt.ObserveScanCoroutine(this.viewModel, this.mode, cont));
        return Unit.INSTANCE;
    }
}
