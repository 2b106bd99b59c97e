// Stands in for the default ViewState that StringDecoder.getViewState creates for a view.
package viewstate

import state.ViewState

class ViewStateImpl : ViewState
