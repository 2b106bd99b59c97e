/*
 * Holds shared default-value functions for flags, each returning a freshly built value when
 * called. One opens a named MMKV store, and the others build sets of filter strings. Sets that
 * include the app's own package name read it from `ScanStore` at call time, so that context must
 * already be set up.
 */
package app.flow

import app.cleanup.ScanStore
import com.tencent.mmkv.MMKV
import app.div.parsing.StringDecoder

object ScatteredRuntimeHelpers {
    val EMPTY_FLAG_VALUE: () -> Any? = { Unit }
    /**
     * Opens or reuses the MMKV instance under a decoded ID each time it is invoked.
     */
    val FLAG_STORE: () -> Any? = {
        MMKV.mmkvWithID(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    val NO_PACKAGE_FILTERS: () -> Any? = {
        setOf<String>()
    }
    /**
     * Because the result is a set, duplicate entries, including one equal to the app's package
     * name, collapse into one.
     */
    val DEFAULT_PACKAGE_FILTERS: () -> Any? = {
        setOf(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ScanStore.getContext().packageName,
        )
    }
    val DEFAULT_FILE_FILTERS: () -> Any? = { setOf<String>() }
    /**
     * Like the package filters, this combines decoded entries with the app's package name, read at
     * call time.
     */
    val SHORTCODE_FILTERS: () -> Any? = { setOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), ScanStore.getContext().packageName) }
}
