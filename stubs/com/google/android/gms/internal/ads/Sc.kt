// Stands in for a Google Mobile Ads internal (obfuscated Sc): a settable future; f adds a listener
// run on the executor once the future is done, b fails it, set completes it.
package com.google.android.gms.internal.ads

import java.util.concurrent.Executor

class Sc {
    @JvmField
    var value: Any? = null
    @JvmField
    var error: Throwable? = null
    @JvmField
    var done = false
    private val listeners = ArrayList<Pair<Runnable, Executor>>()

    fun f(listener: Runnable, executor: Executor) {
        val run = synchronized(this) { if (!done) listeners.add(listener to executor); done }
        if (run) executor.execute(listener)
    }

    fun set(result: Any?) = complete(result, null)

    fun b(failure: Throwable) = complete(null, failure)

    private fun complete(result: Any?, failure: Throwable?) {
        val pending = synchronized(this) {
            if (done) return
            value = result; error = failure; done = true
            ArrayList(listeners).also { listeners.clear() }
        }
        for ((listener, executor) in pending) executor.execute(listener)
    }
}
