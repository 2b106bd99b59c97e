package bindings

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** Binding of a row with two views (a check box and a name, or a key and a value); [kind] names the row. */
class PairBinding(val kind: Int, private val rootView: ViewGroup, val firstView: View, val secondView: View) : ViewBinding {
    override fun getRoot(): View = rootView
}
