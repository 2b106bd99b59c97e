package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import utils.DialogButton

/** Plain two-button dialogs. */
object DialogUtils {
    @JvmStatic
    fun showDialog(context: Context, title: String, message: String, positiveButton: DialogButton, negativeButton: DialogButton) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButton.text) { _, _ -> positiveButton.onClick() }
            .setNegativeButton(negativeButton.text) { _, _ -> negativeButton.onClick() }
            .show()
    }
}
