// Stands in for the Google Mobile Ads flag reader (internal, obfuscated; not in any served artifact
// under this name): reads a flag's value, which here is always the flag's default.
package flags

import com.google.android.gms.internal.ads.AdFlag

class AdFlags {
    @JvmField
    val reader = Reader()

    class Reader {
        fun read(flag: AdFlag): Any = flag.defaultValue
    }

    companion object {
        @JvmField
        val instance = AdFlags()
    }
}
