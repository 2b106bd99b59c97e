// Stands in for a Google Mobile Ads internal value (obfuscated) that BaseMediaController's subclasses apply;
// the same merged name holds the OT-PubSub tracker (PubSubTracker: u = state, v = context, w = config,
// x = screen receiver, z = its single worker), and the app's photo-grid row binding
// (root, size text x, image w, info text v), and DivKit's block binder (k).
package com.google.android.gms.internal.ads

import android.view.View
import java.util.concurrent.ThreadPoolExecutor

class oc() {
    @JvmField
    var kind = 0

    @JvmField
    var u: Any? = null

    @JvmField
    var v: Any? = null

    @JvmField
    var w: Any? = null

    @JvmField
    var x: Any? = null

    lateinit var root: View

    constructor(kind: Int, unused: Boolean) : this() {
        this.kind = kind
    }

    constructor(root: View, x: Any?, w: Any?, v: Any?, kind: Int) : this() {
        this.root = root
        this.x = x
        this.w = w
        this.v = v
        this.kind = kind
    }

    companion object {
        @JvmField
        var z: ThreadPoolExecutor? = null

        /** DivKit's block binder (SwitchLambda case 4): the view keeps the block's content. */
        @JvmStatic
        fun k(view: View, context: app.preview.BindingContext, content: Any?) {
            view.tag = content
        }
    }
}
