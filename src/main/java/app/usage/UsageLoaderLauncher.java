/*
 * Starts two child coroutines in the scope it receives: a UsageSummaryLoader given the view model
 * and the pair, and a UsageStatsLoader given the view model and the mode. Both are launched with
 * the default start and an empty context, so they run concurrently and this body returns at once
 * without suspending.
 */
package app.usage;

public final class UsageLoaderLauncher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final UsageViewModel viewModel;
    public final kotlin.Pair holder;
    public final int mode;
    /**
     * Set only by create, and invokeSuspend casts it to CoroutineScope, so the body must run on an
     * instance made by create.
     */
    public Object scope;

    public UsageLoaderLauncher(UsageViewModel vm, kotlin.Pair holder, int mode, kotlin.coroutines.Continuation cont) {
        super(2, cont);
        this.viewModel = vm;
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation cont) {
        UsageLoaderLauncher launcher = new UsageLoaderLauncher(this.viewModel, this.holder, this.mode, cont);
        launcher.scope = scope;
        return launcher;
    }

    @Override
    public final Object invoke(Object vm, Object cont) {
        UsageLoaderLauncher launcher = (UsageLoaderLauncher) ((UsageLoaderLauncher) this.create((kotlinx.coroutines.CoroutineScope) vm, (kotlin.coroutines.Continuation) cont));
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        // The body never suspends, so its result is always Unit and is not forwarded.
        launcher.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        kotlin.ResultKt.throwOnFailure(arg);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
        kotlin.Pair boundPlace = this.holder;
        UsageViewModel vm = this.viewModel;
        // Launch order does not decide which loader finishes first.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UsageSummaryLoader(vm, boundPlace, null));
        int tag = this.mode;
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UsageStatsLoader(vm, tag, null));
        return kotlin.Unit.INSTANCE;
    }
}
