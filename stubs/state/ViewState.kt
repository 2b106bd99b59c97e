// Stands in for the per-view state holder interface that StringDecoder.getViewState keeps in a
// view's tag array (library internal, obfuscated; no served artifact under this name).
package state

interface ViewState
