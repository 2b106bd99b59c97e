// Stands in for DivKit's SVG cache (com.yandex.div.svg.SvgCacheManager; DivKit is not served): the
// decoded drawables by URL.
package app.render.util

import android.graphics.drawable.PictureDrawable
import java.util.WeakHashMap

class SvgCache {
    @JvmField
    val drawables = WeakHashMap<String, PictureDrawable>()
}
