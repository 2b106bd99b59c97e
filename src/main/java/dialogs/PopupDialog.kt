package dialogs

import android.app.Dialog
import android.content.Context

/** The option list popup: a plain dialog holding the content the caller sets. */
class PopupDialog(context: Context) : Dialog(context)
