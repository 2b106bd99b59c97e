// Stand-in for kotlinx.coroutines' internal SafeCollector (not public API of the served library) under the name
// NetworkTrafficCallback 6 uses: u = the collector's context.
package ob

import kotlin.coroutines.CoroutineContext

open class u_2(@JvmField val u: CoroutineContext)
