// Stands in for DivKit's image download callback (com.yandex.div.core.images.DivImageDownloadCallback;
// DivKit is not served): b = onSuccess(PictureDrawable), a = onError.
package r9

import android.graphics.drawable.PictureDrawable

open class b_2 {
    open fun b(drawable: PictureDrawable) {}

    open fun a() {}
}
