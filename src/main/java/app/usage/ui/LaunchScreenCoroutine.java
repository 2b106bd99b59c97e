package app.usage.ui;

import core.EmptyValue;
import core.ErrorReporter;

import coroutine.Continuation2;

import coroutineimpl.SuspendLambda;

import functions.Function2;

import async.CoroutineBuilders;
import async.CoroutineScope;

public final class LaunchScreenCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final ScanViewModel viewModel;
    public final int mode;

    public LaunchScreenCoroutine(ScanViewModel viewModel, int mode, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        LaunchScreenCoroutine coroutine = new LaunchScreenCoroutine(this.viewModel, this.mode, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchScreenCoroutine coroutine = (LaunchScreenCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        EmptyValue unit = EmptyValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorReporter.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineBuilders.launch(coroutineScope, null, null, new LoadScanCoroutine(this.viewModel, this.mode, null), 3);
        CoroutineBuilders.launch(coroutineScope, null, null, new ObserveScanCoroutine(this.viewModel, this.mode, null), 3);
        return EmptyValue.INSTANCE;
    }
}
