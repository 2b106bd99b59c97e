package app.preview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/*
 * Runs the fetch block for source and path on the kb.G_2.b dispatcher and returns its result.
 */
class PreviewLoadCoroutine(
    private val source: ia.e_2,
    private val path: String
) : suspend CoroutineScope.() -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return withContext(kb.G_2.b, ia.d_2(source, path, null) as suspend CoroutineScope.() -> Any?)
    }
}
