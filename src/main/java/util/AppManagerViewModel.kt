/*
 * Keeps the app manager's data across configuration changes. The app list is held as LiveData, and
 * a Lazy calls the storage provider on the first read of its value and keeps the result, which may
 * be null.
 */
package util

import android.app.usage.StorageStatsManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.install.StorageProviders
import ui.model.IconInfo

/** The app manager's list: the installed apps [app.install.InstalledAppsCollector] posts. */
class AppManagerViewModel : ViewModel() {
    val statsManager = lazy { StorageProviders.storageManagerProvider() as StorageStatsManager? }
    val items = MutableLiveData<List<IconInfo>>()
}
