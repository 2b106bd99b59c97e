package app.usage;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Per-app traffic of the chosen range: runs collectNetworkUsage. */
public final class UsageSummaryLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UsageViewModel viewModel;
    public final Pair<Long, Long> range;
    public int label;

    public UsageSummaryLoader(UsageViewModel viewModel, Pair<Long, Long> range, Continuation cont) {
        super(2, cont);
        this.viewModel = viewModel;
        this.range = range;
    }

    @Override
    public final Continuation create(Object scope, Continuation cont) {
        return new UsageSummaryLoader(this.viewModel, this.range, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return ((UsageSummaryLoader) create((CoroutineScope) scope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            if (NetworkUsageCollectorKt.collectNetworkUsage(this.viewModel, this.range, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
