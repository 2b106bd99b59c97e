// Stands in for Google Mobile Ads' internal flag store (obfuscated): read gives a flag's default, as no
// ad SDK serves flags here.
package adconfig

import com.google.android.gms.internal.ads.AdFlag

class AdSettings {
    @JvmField
    val flags = Flags()

    class Flags {
        fun read(flag: AdFlag): Any = flag.defaultValue
    }

    companion object {
        @JvmField
        val instance = AdSettings()
    }
}
