package app.clean

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import app.cleanup.CleanupState
import app.flow.AppUtils
import app.flow.UsageTracker
import app.div.parsing.StringDecoder
import com.manager.topclean.datas.BaseFunction
import com.manager.topclean.datas.FuncClean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The flow for the cleaning functions that need extra access. It walks the user through
 * the permission steps (handled by [requestClean]), and only once access is granted does
 * it forward to the real work via [onClean].
 */
abstract class PermissionCleanActivity : PermissionHelper() {

    val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The repeating check cancels itself once it has gone on with the same request
            if (app.ads.AppUtils.hasStorageAccess(this) && pendingJob?.isCancelled != true) {
                pendingJob?.cancel()
                onClean(function)
            }
        }

    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (app.ads.AppUtils.hasStorageAccess(this)) {
                onClean(function)
            }
        }

    val primaryPermission: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val secondaryPermission: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val permissionsArray: Array<String> by lazy {
        arrayOf(primaryPermission, secondaryPermission)
    }

    var function: BaseFunction = FuncClean
    var pendingJob: Job? = null

    open fun onAllowed() {}

    /** Do the actual cleaning work once permission is in place. */
    abstract fun onClean(function: BaseFunction)

    /** Entry point: make sure access is granted for [function], then clean. */
    fun requestClean(function: BaseFunction) {
        this.function = function
        if (app.ads.AppUtils.hasStorageAccess(this)) {
            onClean(this.function)
            return
        }
        if (AppUtils.isAtLeastR()) {
            lifecycleScope.launch(Dispatchers.Main) { onAllowed() }
            return
        }
        if (UsageTracker.firstPermissionRequest) {
            UsageTracker.firstPermissionRequest = false
            permissionLauncher.launch(permissionsArray)
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, primaryPermission)) {
            permissionLauncher.launch(permissionsArray)
        } else {
            CleanupState.active = true
            settingsLauncher.launch(BaseActivity.buildPackageIntent(activity.packageName))
            startRepeatingCheck()
        }
    }

    /**
     * After sending the user to the system screen, keep checking whether access has been
     * granted; once it has, stop checking and proceed with cleaning.
     */
    fun startRepeatingCheck() {
        pendingJob?.cancel()
        pendingJob = AppUtils.launchRepeating(lifecycleScope, 300L, 120L) {
            if (app.ads.AppUtils.hasStorageAccess(this)) {
                pendingJob?.cancel()
                if (PermissionHelper.isBlockedDevice()) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        onAllowed()
                    }
                } else {
                    onClean(this.function)
                }
            }
        }
    }

    override fun onDestroy() {
        CleanupState.active = false
        pendingJob?.cancel()
        super.onDestroy()
    }
}
