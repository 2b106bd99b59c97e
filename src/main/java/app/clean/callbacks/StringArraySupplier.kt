/*
 * Supplies string arrays on demand, with the kind fixed at construction choosing the contents. The
 * companion holds one shared instance for each kind from 0 to 3.
 */
package app.clean.callbacks

import app.cleanup.ScanStore
import app.div.parsing.StringDecoder

class StringArraySupplier(val kind: Int) : () -> Any? {
    override operator fun invoke(): Any? = when (kind) {
        // Kinds 0 and 1 each return a new empty array on every call.
        0 -> arrayOf<String>()
        1 -> arrayOf<String>()
        // The last entry is this app's own package name, read from ScanStore's context at call
        // time.
        2 -> arrayOf(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ScanStore.context().packageName
        )

        else -> ScanStore.defaultEntries()
    }

    companion object {
        @JvmField
        val emptyArrayFirst = StringArraySupplier(0)

        @JvmField
        val emptyArraySecond = StringArraySupplier(1)

        @JvmField
        val packageInfoArray = StringArraySupplier(2)

        /**
         * Kind 3, and any kind above 2, falls through to ScanStore.defaultEntries().
         */
        @JvmField
        val defaultResult = StringArraySupplier(3)
    }
}
