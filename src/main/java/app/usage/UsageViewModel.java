/*
 * Holds state for the usage screens: a lazily created NetworkStatsManager and three LiveData
 * holders, of which usageLiveData is filled by UsageStatsLoader.
 */
package app.usage;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class UsageViewModel extends ViewModel {

    public final kotlin.Lazy statsManager = kotlin.LazyKt.lazy(NetworkStatsProvider.NETWORK_STATS_PROVIDER);
    public final MutableLiveData networkLiveData = new MutableLiveData();
    public final MutableLiveData usageLiveData = new MutableLiveData();
    public final MutableLiveData screenLiveData = new MutableLiveData();
}
