// Stand-in for a library UI-state holder (obfuscated in the shipped build, no served artifact under this
// name): the state flow that ClickDispatcher kind 3 re-enables.
package state

import kotlinx.coroutines.flow.MutableStateFlow

interface StateOwner {
    val state: MutableStateFlow<Any?>
}
