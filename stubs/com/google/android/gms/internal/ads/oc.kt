// Stands in for a Google Mobile Ads internal value (obfuscated) that BaseMediaController's subclasses apply;
// the same merged name holds the OT-PubSub tracker (PubSubTracker: u = state, v = context, w = config,
// x = screen receiver, z = its single worker).
package com.google.android.gms.internal.ads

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

    constructor(kind: Int, unused: Boolean) : this() {
        this.kind = kind
    }

    companion object {
        @JvmField
        var z: ThreadPoolExecutor? = null
    }
}
