package app.ui.util

import android.app.Activity
import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import app.flow.FlagKey
import dialog.DialogHelper

object UiUtils {

    /** A message with a confirm and a cancel button; each button runs its key's action. */
    @JvmStatic
    fun showTwoButtonDialog(activity: Activity, message: String, confirm: FlagKey, cancel: FlagKey): Dialog =
        DialogHelper.showDialog(activity, "", message, confirm, cancel)

    /** A message that stays until its caller dismisses it. */
    @JvmStatic
    fun createMessageDialog(activity: Activity, message: String): Dialog {
        val dialog = AlertDialog.Builder(activity).setMessage(message).setCancelable(false).create()
        dialog.show()
        return dialog
    }
}
