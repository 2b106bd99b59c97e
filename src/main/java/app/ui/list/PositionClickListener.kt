package app.ui.list

import android.view.View

/** Picker row click (kind 0): hands the row's position to the adapter's listener. */
class PositionClickListener(val adapter: FunctionListAdapter, val position: Int, val kind: Int) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        when (kind) {
            else -> (adapter.listener as (Any?) -> Any?).invoke(position)
        }
    }
}
