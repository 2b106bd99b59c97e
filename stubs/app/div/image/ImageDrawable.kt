// Stand-in for a DivKit internal (com.yandex.div, not served), under the name the merged callbacks use.
package app.div.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/** A drawable that shows a bitmap once it is loaded. */
abstract class ImageDrawable : Drawable() {
    @JvmField var bitmap: Bitmap? = null
    @JvmField var pending: Any? = null
    @JvmField var loaded: Boolean = false
}
