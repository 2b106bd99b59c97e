// Stands in for Google Mobile Ads' flag store holder (obfuscated; not served): each flag reads as its
// default, as with no ad SDK behind it.
package config

import com.google.android.gms.internal.ads.AdFlag

class ConfigHolder {
    @JvmField
    val flags = Flags()

    class Flags {
        fun get(flag: AdFlag): Any = flag.defaultValue
        fun a(flag: AdFlag): Any = get(flag)
    }

    companion object {
        @JvmField
        val instance = ConfigHolder()
    }
}
