/*
 * Routes CleanSelectorActivity's button and lifecycle callbacks through one function object, with
 * the kind chosen at construction. Some kinds chain: kind 5 builds a dialog whose confirm button
 * runs kind 4, and kind 2 hands a kind 1 action (go home and finish) to the activity's state
 * observer. Kind 0 writes the shared FileUtils.selectedGroups that CleanSelectorResultCallback
 * later changes, so the two must agree on that field's shape.
 */
package app.clean.callbacks

import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.cleanup.ScanStore
import app.div.parsing.StringDecoder
import app.config.EventLogger
import app.flow.AppUtils
import app.flow.DialogDismissListener
import app.usage.ActionClickListener
import com.manager.topclean.module.HomeActivity
import com.manager.topclean.module.clean.CleanSelectorActivity
import com.manager.topclean.module.clean.UseFolderTipsActivity

class CleanSelectorAction(val activity: CleanSelectorActivity, val kind: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        val unit = Unit

        val instance = activity

        when (kind) {
            0 -> {
                // An item counts only if it is a ScanItem inside a CategoryGroup of
                // ScanResultHolder.groups with selected set; other row types are ignored. With no
                // match, only a toast appears.
                if (
                    ScanResultHolder.groups.filterIsInstance<CategoryGroup>().flatMap { it.items }.filterIsInstance<ScanItem>().filter { it.selected }.isNotEmpty()
                ) {
                    // The adapter's current rows are stored before openCompletedScreen runs; a
                    // non-OK clean result in CleanSelectorResultCallback empties the first of
                    // these groups.
                    FileUtils.selectedGroups = instance.cleanAdapter.items
                    instance.openCompletedScreen()
                } else {
                    AppUtils.showToast(AppUtils.getString(2131952457))
                }
                return unit
            }

            1 -> {
                instance.startActivity(Intent(instance.getActivityContext(), HomeActivity::class.java))
                instance.finish()
                instance.overridePendingTransition(0, 0)
                return unit
            }

            2 -> {
                // Each time observeState calls back, a fresh kind 1 action starts HomeActivity and
                // finishes this activity.
                instance.observeState { CleanSelectorAction(instance, 1)() }
                return unit
            }

            3 -> {
                instance.updateSelectedSize()
                return unit
            }

            4 -> {
                // When AppUtils.isAtLeastS() holds, the activity's onGrantClick does the work;
                // otherwise the document-tree picker below is launched.
                if (AppUtils.isAtLeastS())
                    instance.onGrantClick()
                else {
                    // An exception at any step is caught and dropped, so the remaining steps are
                    // skipped while the event log below still runs.
                    runCatching {
                        instance.getActivityContext()
                        val treeUri = Uri.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        // The document URI for the tree's root document is passed to the picker as
                        // an extra.
                        val uri =
                            DocumentsContract.buildDocumentUriUsingTree(
                                treeUri,
                                DocumentsContract.getTreeDocumentId(treeUri)
                            )
                        val startForActivityResult = instance.storagePermissionLauncher
                        // The grant flags include persistable and prefix grants, which a result
                        // handler needs if it is to call takePersistableUriPermission on the
                        // returned URI.
                        val pickerIntent = Intent(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                            .addFlags(
                                Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                                        Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                                        Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
                            )
                            .putExtra(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                uri
                            )
                        startForActivityResult.launch(pickerIntent)
                        val context = instance.getActivityContext()
                        val tipsIntent = Intent(context, UseFolderTipsActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // The tips screen starts right after the launch call, not when the picker
                        // returns.
                        instance.startActivity(tipsIntent)
                    }
                }
                EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return unit
            }

            5 -> {
                // Built ahead of time so the dialog's confirm button can run the kind 4
                // storage-access steps.
                val storageAction = CleanSelectorAction(instance, 4)
                val inflater = LayoutInflater.from(instance)
                val decorView = instance.window.decorView
                // Inflating against the decor view supplies layout params only; attachToRoot is
                // false, so the view goes into the dialog, not the window.
                val inflate = inflater.inflate(2131558812, decorView as ViewGroup, false)

                // Id of the view that is checked next; reported if it is missing
                var missingId = 2131362413
                // Each lookup sits inside the previous null check, so if control reaches the
                // throw, missingId holds the first child that was not found.
                val tvLeft: AppCompatTextView? =
                    ViewBindings.findChildViewById(inflate, 2131362413)
                if (tvLeft != null) {
                    missingId = 2131362415
                    val tvRight: AppCompatTextView? =
                        ViewBindings.findChildViewById(inflate, 2131362415)
                    if (tvRight != null) {
                        missingId = 2131362729
                        val ivIcon: AppCompatImageView? =
                            ViewBindings.findChildViewById(inflate, 2131362729)
                        if (ivIcon != null) {
                            missingId = 2131362844
                            val tvName: AppCompatTextView? =
                                ViewBindings.findChildViewById(inflate, 2131362844)
                            if (tvName != null) {
                                val layout = inflate as ConstraintLayout
                                val dialog = AlertDialog.Builder(instance).let {
                                    it.setView(layout)
                                    it.setCancelable(true)
                                    it.create()
                                }

                                // The right text view runs the kind 4 action through
                                // ActionClickListener with the dialog; the left one is given to
                                // DialogDismissListener.
                                tvRight.setOnClickListener(ActionClickListener(storageAction, 4, dialog))
                                tvLeft.setOnClickListener(DialogDismissListener(dialog, 1))
                                // Clearing the window background leaves only the inflated layout
                                // visible.
                                dialog.window?.decorView?.background = null
                                // The width is the screen width minus the pixel value dpToPx
                                // returns for 30dp; for example, 1080px minus 90px gives 990. -2
                                // is WRAP_CONTENT for the height.
                                dialog.window?.setLayout(
                                    (ScanStore.context().resources.displayMetrics.widthPixels -
                                            app.util.CommonUtils.dpToPx(instance, 30f)).toInt(),
                                    -2
                                )
                                dialog.show()
                                EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                return unit
                            }
                        }
                    }
                }
                // This is reached only when a child view is missing; the message is a fixed prefix
                // followed by that view's resource name.
                val resourceName = inflate.resources.getResourceName(missingId)
                throw NullPointerException(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName
                )
            }

            else -> {
                // Defaults to false when the activity has no intent or the extra is absent.
                return instance.intent?.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                    ?: false
            }
        }
    }
}
