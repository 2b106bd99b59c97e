package app.usage;

import android.app.usage.NetworkStatsManager;

import androidx.lifecycle.F;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import netstats.NetworkStatsHelper;

public final class UsageStatsLoader extends Ta.i_2 implements Za.p_2 {

    public final int mode;
    public final UsageViewModel viewModel;

    public UsageStatsLoader(UsageViewModel viewModel, int mode, Ra.e_2 cont) {
        super(2, cont);
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public final Ra.e_2 create(Object scope, Ra.e_2 cont) {
        return new UsageStatsLoader(this.viewModel, this.mode, cont);
    }

    @Override
    public final Object invoke(Object vm, Object cont) {
        UsageStatsLoader launcher = (UsageStatsLoader) ((UsageStatsLoader) this.create((kb.w_2) vm, (Ra.e_2) cont));
        Na.x_2 result = Na.x_2.a;
        launcher.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Na.a_2.f(result);
        UsageViewModel vm = this.viewModel;
        Na.l_2 manager = vm.statsManager;
        int tag = this.mode;
        Object produced;

        try {
            if (tag != 0) {
                if (tag != 1) {
                    NetworkStatsManager mgr = (NetworkStatsManager) manager.getValue();
                    produced = NetworkStatsHelper.queryUsage(mgr);
                } else {
                    int period = 30;
                    NetworkStatsManager mgr = (NetworkStatsManager) manager.getValue();
                    produced = NetworkStatsHelper.queryUsageByDays(mgr, period);
                }
            } else {
                // Days elapsed in the current month.
                int period = Calendar.getInstance().get(5);
                NetworkStatsManager mgr = (NetworkStatsManager) manager.getValue();
                produced = NetworkStatsHelper.queryUsageByDays(mgr, period);
            }
        } catch (Throwable e) {
            produced = Na.a_2.b(e);
        }
        if (produced instanceof Na.i_2) {
            produced = null;
        }
        List<UsageSnapshot> list = (List) produced;
        List<UsageSnapshot> safe = list != null ? list : new ArrayList();
        F liveData = vm.usageLiveData;
        liveData.f(safe);
        return Na.x_2.a;
    }
}
