// Stands in for a Google Mobile Ads internal value (obfuscated) that BaseMediaController's subclasses apply;
// the app's photo-grid row binding was folded into the same name (root, size text x, image w, info text v).
package com.google.android.gms.internal.ads

import android.view.View

class oc() {
    /** The overflow menu it shows (the merged click handler reads it). */
    @JvmField var x: Any? = null
    @JvmField var w: Any? = null
    @JvmField var v: Any? = null
    lateinit var root: View

    constructor(root: View, x: Any?, w: Any?, v: Any?, kind: Int) : this() {
        this.root = root
        this.x = x
        this.w = w
        this.v = v
    }
}
