// Stands in for appcompat's AppCompatDelegateImpl under its obfuscated name (its context field is
// package-private): D is the context the auto night-mode receiver registers with.
package androidx.appcompat.app

import android.content.Context

open class z_2(@JvmField val D: Context)
