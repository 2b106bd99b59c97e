package app.flow

import android.app.Dialog
import android.view.View

/** Click listener that closes [dialog]. */
class DialogDismissListener(private val dialog: Dialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
