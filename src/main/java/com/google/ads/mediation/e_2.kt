/*
 * Only a failed load is overridden: arg, cast to a LoadCallback, receives false and the error's b
 * field.
 */
package com.google.ads.mediation

import app.ads2.LoadCallback

/** Kind 2: the native ad loader's listener, reporting a failed load with its message. */
class e_2(val target: Any?, val kind: Int, val arg: Any?) : p4.AdListener() {
    @Suppress("UNCHECKED_CAST")
    override fun onAdFailedToLoad(error: p4.n_2) {
        (arg as LoadCallback)(false, error.b)
    }
}
