// Stands in for the default ViewState that StringDecoder.getViewState creates for a view.
package viewstate

import state.ViewState

class ViewStateImpl(val enabled: Boolean = false) : ViewState {
    override fun copy(enabled: Boolean): ViewState = ViewStateImpl(enabled)
}
