package app.clean

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import app.cleanup.CleanupState
import app.flow.AppUtils
import app.usage.TaskLambda
import kotlinx.coroutines.Job

/**
 * The usage-access twin of [PermissionCleanActivity]: [onGrantClick] opens the system's usage-access page and
 * polls (TaskLambda 20) until access is granted, then [onPermissionGranted].
 */
abstract class PermissionActivity : BaseActivity() {

    var pendingJob: Job? = null

    open fun onPermissionGranted() {}

    /** The device has no usage-access page. */
    open fun showNotSupported() {}

    fun onGrantClick() {
        try {
            startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
        } catch (e: ActivityNotFoundException) {
            showNotSupported()
            return
        }
        CleanupState.active = true
        pendingJob?.cancel()
        val check = TaskLambda(20, this)
        pendingJob = AppUtils.launchRepeating(lifecycleScope, 300L, 120L) { check() }
    }

    override fun onDestroy() {
        CleanupState.active = false
        pendingJob?.cancel()
        super.onDestroy()
    }
}
