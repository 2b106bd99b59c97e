/*
 * Both helpers build an AlertDialog, show it at once and return it, so the caller can dismiss it
 * later; one wires two buttons to FlagKeys, the other shows the guide with a single OK.
 */
package dialog

import android.app.Activity
import android.content.Context
import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import app.flow.AppUtils
import app.flow.FlagKey
import com.manager.topclean.R

object DialogHelper {

    /** A title (none when empty) and message with two buttons; each button runs its key's action. */
    @JvmStatic
    fun showDialog(context: Context, title: String, message: String, positive: FlagKey, negative: FlagKey): Dialog {
        // Each button's label is its key's name and a press calls the key's defaultValue; the
        // dialog then closes, as AlertDialog buttons do.
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positive.name) { _, _ -> positive.defaultValue() }
            .setNegativeButton(negative.name) { _, _ -> negative.defaultValue() }
            .create()
        dialog.show()
        return dialog
    }

    /** The speaker cleaner's guide, shown on its first start. */
    @JvmStatic
    fun showFirstTimeGuide(activity: Activity): Dialog {
        // The OK button has a null listener, so pressing it only closes the dialog.
        val dialog = AlertDialog.Builder(activity)
            .setTitle(AppUtils.getString(R.string.speaker_cleaner_title))
            .setMessage(AppUtils.getString(R.string.speaker_guide))
            .setPositiveButton(android.R.string.ok, null)
            .create()
        dialog.show()
        return dialog
    }
}
