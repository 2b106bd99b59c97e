// Stands in for a Google Mobile Ads internal value (obfuscated) that BaseMediaController's subclasses apply.
package com.google.android.gms.internal.ads

class oc {
    /** The overflow menu it shows (the merged click handler reads it). */
    @JvmField var x: Any? = null
}
