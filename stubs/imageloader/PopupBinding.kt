// Stands in for DivKit's SVG image loader (com.yandex.div.svg.SvgDivImageLoader; DivKit is not served)
// under the name util.nocancel uses: answers from the cache, or fetches the URL with OkHttp and hands
// the bytes to SvgLoadCoroutine (decode with [decoder], keep in [cache], report to the callback).
package imageloader

import app.render.util.SvgCache
import cancellation.Cancellable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import r9.b_2
import util.nocancel.NoOpCancellable
import util.nocancel.SvgLoadCoroutine

class PopupBinding(
    @JvmField val decoder: Any,
    @JvmField val cache: Any,
) {
    private val client = OkHttpClient()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun loadImage(imageUrl: String, callback: b_2): Cancellable {
        val drawables = (cache as SvgCache).drawables
        val cached = synchronized(drawables) { drawables[imageUrl] }
        if (cached != null) {
            callback.b(cached)
            return NoOpCancellable()
        }
        val call = client.newCall(Request.Builder().url(imageUrl).build())
        scope.launch { SvgLoadCoroutine(callback, this@PopupBinding, imageUrl, call).load() }
        return Cancellable { call.cancel() }
    }
}
