package bindings

import android.view.View
import androidx.viewbinding.ViewBinding

/** A view binding that keeps only its root; [kind] tells the layout it was made from (3: splash). */
class ViewBindingImpl(private val rootView: View, val kind: Int) : ViewBinding {
    override fun getRoot(): View = rootView
}
