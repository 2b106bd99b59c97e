/*
 * One Function0 class serves several confirm callbacks. invoke casts first and second to the types
 * that the chosen kind expects, and does nothing for any other kind. A caller that passes the
 * wrong pair for its kind gets a ClassCastException when the callback runs.
 */
package app.actions

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import app.flow.AppUtils
import com.manager.topclean.module.app.AppManagerActivity
import com.manager.topclean.datas.FileInfo
import com.manager.topclean.module.files.LargeFileCleanerActivity
import com.manager.topclean.module.media.VideoPlayerActivity
import ui.model.IconInfo

// Shared body for several confirm callbacks; kind selects which one runs.
class ConfirmLambda(@JvmField val first: Any?, @JvmField val kind: Int, @JvmField val second: Any?) : Function0<Unit> {

    override fun invoke() {
        // Kind 12 builds a package: URI from the row's title, so the title must hold the app's
        // package name for ACTION_DELETE to find the app.
        when (kind) {
            // The app manager's uninstall: the system asks to delete the row's app; the result reloads the list.
            12 -> (first as AppManagerActivity).resultLauncher.launch(Intent(Intent.ACTION_DELETE, Uri.fromParts("package", (second as IconInfo).title, null)))
            15 -> {
                // The detail dialog's open button: a video plays in the player screen, other files go to a viewer.
                val info = first as FileInfo
                val activity = second as LargeFileCleanerActivity
                // Type 12 sends the whole FileInfo to the player as the EXTRA_FILE extra. Every
                // other type is opened only by its path and MIME type.
                if (info.type == 12) {
                    activity.startActivity(Intent(activity.activity, VideoPlayerActivity::class.java).putExtra(VideoPlayerActivity.EXTRA_FILE, info))
                } else {
                    AppUtils.openFileIntent(activity.activity, info.path, info.mimeType)
                }
            }
            16 -> {
                // The deleted files are gone: close the progress dialog and list what is left.
                (first as Dialog).dismiss()
                (second as LargeFileCleanerActivity).applyFilters()
            }
        }
    }
}
