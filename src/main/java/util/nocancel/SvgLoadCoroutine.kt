/*
 * Runs one blocking OkHttp call on the IO dispatcher and decodes the body with the loader's
 * SvgDecoder. It stores the drawable in the loader's SvgCache map under imageUrl, then calls b
 * with the drawable, or a on any failure. The loader's decoder and cache must be those concrete
 * types or the casts throw.
 */
package util.nocancel

import android.graphics.drawable.PictureDrawable
import app.render.util.SvgCache
import imageloader.PopupBinding
import java.io.ByteArrayInputStream
import java.util.WeakHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import r9.b_2

class SvgLoadCoroutine(
    private val callback: b_2,
    private val loader: PopupBinding,
    private val imageUrl: String,
    private val fetcher: Call
) {
    /**
     * Fetches and decodes the SVG in the background, caches the decoded drawable
     * and reports the result to the callback.
     */
    suspend fun load() {
        val drawable = withContext(Dispatchers.IO) {
            // A failed execute, like a missing body or undecodable bytes, ends in callback.a
            // instead of an exception.
            val response = runCatching { fetcher.execute() }.getOrNull() ?: return@withContext null
            val body = response.body ?: return@withContext null
            val bytes = body.bytes()
            val drawable = (loader.decoder as SvgDecoder).decodeSvg(ByteArrayInputStream(bytes))
                ?: return@withContext null
            @Suppress("UNCHECKED_CAST")
            val drawables = (loader.cache as SvgCache).drawables as WeakHashMap<String, PictureDrawable>
            // Locks the WeakHashMap itself because it is not thread-safe.
            synchronized(drawables) { drawables[imageUrl] = drawable }
            drawable
        }
        drawable?.let { callback.b(drawable) } ?: callback.a()
    }
}
