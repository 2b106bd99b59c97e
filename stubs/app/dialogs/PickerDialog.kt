// Stand-in for a library's list-picker dialog (not served) that SwitchLambda's picker cases dismiss.
package app.dialogs

import android.app.Dialog
import android.content.Context

open class PickerDialog(context: Context) : Dialog(context)
