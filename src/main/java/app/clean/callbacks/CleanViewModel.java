/*
 * Holds the scan item list and three LiveData channels, for completion, the current ScanCategory
 * and text messages, which observers of this ViewModel read.
 */
package app.clean.callbacks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public final class CleanViewModel extends ViewModel {
    public final ArrayList<ScanItem> items = new ArrayList<>();
    public final MutableLiveData<Boolean> completeLiveData = new MutableLiveData<>();
    public final MutableLiveData<ScanCategory> progressLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();
}
