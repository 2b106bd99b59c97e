// Stand-in for kotlinx.coroutines' internal ScopeCoroutine (not public API of the served library) under the name
// NetworkTrafficCallback 6 uses.
package pb

open class s_2 : kb.i0_2()
