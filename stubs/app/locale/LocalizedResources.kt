// Stand-in for a localization library's Resources wrapper (renamed into this package, not served).
package app.locale

import android.content.res.Resources

@Suppress("DEPRECATION")
open class LocalizedResources(base: Resources) : Resources(base.assets, base.displayMetrics, base.configuration)
