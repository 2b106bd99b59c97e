/*
 * Holds LiveData for scan progress and messages, plus a value from the usage stats supplier that
 * is created lazily on first access.
 */
package app.usage.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ScanViewModel extends ViewModel {
    public final Lazy stateHolder = LazyKt.lazy(UsageServiceSupplier.Companion.getUsageStatsSupplier());
    public final MutableLiveData progressLive = new MutableLiveData();
    public final MutableLiveData messageLive = new MutableLiveData();
}
