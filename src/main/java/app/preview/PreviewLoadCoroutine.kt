package app.preview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * Runs the fetch block for source and path on the Dispatchers.IO dispatcher and returns its result.
 */
class PreviewLoadCoroutine(
    private val source: ia.e_2,
    private val path: String
) : suspend (CoroutineScope) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return withContext(Dispatchers.IO, ia.d_2(source, path, null) as suspend CoroutineScope.() -> Any?)
    }
}
