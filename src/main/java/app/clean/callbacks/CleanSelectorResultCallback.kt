/*
 * Receives activity results for CleanSelectorActivity, with kind choosing the role. Kind 0 takes
 * the folder-picker result, makes the granted URI's permission persistable and rechecks access.
 * Any other kind treats the result as a finished clean and always opens the completed screen.
 */
package app.clean.callbacks

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.cleanup.CleanupState
import app.cleanup.ScanStore
import app.div.parsing.StringDecoder
import app.config.EventLogger
import app.flow.UsageTracker
import com.manager.topclean.module.clean.CleanSelectorActivity

class CleanSelectorResultCallback(val activity: CleanSelectorActivity, val kind: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val instance = activity

        if (kind == 0) {
            // The flag is reset before the result is checked, so it also clears when the picker is
            // cancelled or returns no URI.
            CleanupState.active = false

            val uri = result.data?.data
            // -1 is Activity.RESULT_OK; on any other code, or with no URI, nothing beyond the
            // reset happens.
            if (uri != null && result.resultCode == -1) {
                ScanStore.context()
                    .contentResolver
                    .takePersistableUriPermission(
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                instance.checkStorageAccess()
                EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            return
        }

        if (result.resultCode == -1) {
            // Only an OK result records the current time as the last clean.
            UsageTracker.lastCleanTime = System.currentTimeMillis()
        } else {
            (FileUtils.selectedGroups.firstOrNull() as? CategoryGroup)?.items?.clear()
        }
        instance.openCompletedScreen()
    }
}
