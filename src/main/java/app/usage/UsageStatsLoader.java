/*
 * Loads a list of traffic entries from the view model's lazily created NetworkStatsManager and
 * posts it to usageLiveData. mode picks the query: 0 passes the current day of the month as a day
 * count, 1 passes 30 days, and any other value calls NetworkUsageHelper.queryUsage. Any exception,
 * including one raised while the lazy manager is first created, leads to an empty list being
 * posted rather than being thrown.
 */
package app.usage;

import android.app.usage.NetworkStatsManager;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.netstats.NetworkUsageHelper;

public final class UsageStatsLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int mode;
    public final UsageViewModel viewModel;

    public UsageStatsLoader(UsageViewModel viewModel, int mode, kotlin.coroutines.Continuation cont) {
        super(2, cont);
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation cont) {
        return new UsageStatsLoader(this.viewModel, this.mode, cont);
    }

    @Override
    public final Object invoke(Object vm, Object cont) {
        UsageStatsLoader launcher = (UsageStatsLoader) ((UsageStatsLoader) this.create((kotlinx.coroutines.CoroutineScope) vm, (kotlin.coroutines.Continuation) cont));
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        launcher.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        UsageViewModel vm = this.viewModel;
        // Reading the Lazy field does not create the manager; getValue inside the try does, so a
        // failure there is caught too.
        kotlin.Lazy manager = vm.statsManager;
        int tag = this.mode;
        Object produced;

        try {
            if (tag != 0) {
                if (tag != 1) {
                    NetworkStatsManager mgr = (NetworkStatsManager) manager.getValue();
                    produced = NetworkUsageHelper.queryUsage(mgr);
                } else {
                    int period = 30;
                    NetworkStatsManager mgr = (NetworkStatsManager) manager.getValue();
                    produced = NetworkUsageHelper.queryUsageByDays(mgr, period);
                }
            } else {
                // Days elapsed in the current month.
                int period = Calendar.getInstance().get(5);
                // Calendar field 5 is DAY_OF_MONTH, so on the 7th the query covers 7 days.
                NetworkStatsManager mgr = (NetworkStatsManager) manager.getValue();
                produced = NetworkUsageHelper.queryUsageByDays(mgr, period);
            }
        } catch (Throwable e) {
            produced = kotlin.ResultKt.createFailure(e);
        }
        // The failure marker is mapped to null so the cast to List below cannot fail on it.
        if (produced instanceof kotlin.Result.Failure) {
            produced = null;
        }
        List<TrafficEntry> list = (List) produced;
        // A null list from the helper is replaced as well, so observers always receive a non-null
        // list.
        List<TrafficEntry> safe = list != null ? list : new ArrayList();
        MutableLiveData liveData = vm.usageLiveData;
        // postValue lets this run off the main thread; if several values are posted before the
        // main thread handles them, only the last is delivered.
        liveData.postValue(safe);
        return kotlin.Unit.INSTANCE;
    }
}
