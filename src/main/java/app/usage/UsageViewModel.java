package app.usage;

import androidx.lifecycle.F;
import androidx.lifecycle.ViewModel;

public final class UsageViewModel extends ViewModel {

    public final Na.l_2 statsManager = Na.a_2.d(NetworkStatsProvider.NETWORK_STATS_PROVIDER);
    public final F networkLiveData = new F();
    public final F usageLiveData = new F();
    public final F screenLiveData = new F();
}
