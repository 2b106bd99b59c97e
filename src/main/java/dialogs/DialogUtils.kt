/*
 * Each DialogButton becomes a FlagKey whose name is the button's text and whose action calls its
 * onClick; the dialog DialogHelper returns is dropped.
 */
package dialogs

import android.content.Context
import app.flow.FlagKey
import dialog.DialogHelper
import utils.DialogButton

/** Plain two-button dialogs. */
object DialogUtils {
    @JvmStatic
    fun showDialog(context: Context, title: String, message: String, positiveButton: DialogButton, negativeButton: DialogButton) {
        DialogHelper.showDialog(
            context, title, message,
            FlagKey(positiveButton.text) { positiveButton.onClick() },
            FlagKey(negativeButton.text) { negativeButton.onClick() }
        )
    }
}
