// Stand-in for a localization library's context wrapper (renamed into this package, not served):
// TaskLambda 22 wraps the wrapper's own resources lazily.
package app.locale

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

open class LocalizedContext(base: Context) : ContextWrapper(base) {
    companion object {
        /** The resources of the wrapped context (the wrapper's super.getResources()). */
        @JvmStatic
        fun superResources(context: LocalizedContext): Resources = context.baseContext.resources
    }
}
