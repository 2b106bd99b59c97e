// Stands in for Google Mobile Ads' internal flag store under this name (obfuscated): a gives a flag's default,
// as no ad SDK serves flags here.
package app.client

import com.google.android.gms.internal.ads.AdFlag

class ClientSettings {
    @JvmField
    val flags = Flags()

    class Flags {
        fun a(flag: AdFlag): Any = flag.defaultValue
    }

    companion object {
        @JvmField
        val instance = ClientSettings()
    }
}
