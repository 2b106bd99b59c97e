// Stands in for the per-view state holder interface that StringDecoder.getViewState keeps in a
// view's tag array, and the UI state that ClickDispatcher kind 3 copies with `enabled` set
// (library internals, obfuscated; no served artifact under this name).
package state

interface ViewState {
    fun copy(enabled: Boolean): ViewState
}
