package app.preview

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import J9.c_2
import app.runtime.f_2
import x9.h

/*
 * Handles a preview result: a present preview goes to onSuccess; a missing one is
 * reported as an error and replaced by a plain color placeholder.
 */
class PreviewCallback(
    private val holder: c_2,
    private val onPlaceholder: (Drawable) -> Unit,
    private val target: f_2,
    private val placeholderColor: Int,
    private val onSuccess: (h) -> Unit
) : (h?) -> Unit {

    override fun invoke(preview: h?) {
        if (preview == null) {
            holder.d.add(Throwable("Preview doesn't contain base64 image"))
            holder.b()
            val background = ColorDrawable(placeholderColor)
            onPlaceholder(background)
        } else {
            onSuccess(preview)
        }
    }
}
