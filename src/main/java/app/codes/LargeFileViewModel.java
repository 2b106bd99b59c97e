/*
 * Starts the media-store scan on the IO dispatcher, tied to this ViewModel's lifetime through
 * viewModelScope.
 */
package app.codes;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.clean.BaseActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LargeFileViewModel extends ViewModel {

    /**
     * Holds a Boolean completion flag, not the file list; QueryMediaFilesCoroutine posts true here
     * once ScanStore.files has been filled.
     */
    public final MutableLiveData files = new MutableLiveData();

    public final void startScan(BaseActivity context) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new QueryMediaFilesCoroutine(this, context, null));
    }
}
