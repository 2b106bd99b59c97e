// Stand-in for the obfuscated DivKit block that fetches a preview from a source (ia.d_2; DivKit is not served).
package ia

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class d_2(val source: e_2, val path: String, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = source.fetch(path)
}
