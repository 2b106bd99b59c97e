// Stands in for a Google Mobile Ads internal (obfuscated Fu): the listener a future runs when done;
// kind 0 runs a Runnable task, or hands the result to a success/failure callback pair.
package com.google.android.gms.internal.ads

import app.pubsub.SimplifiedAppStore

class Fu(@JvmField val future: Sc, @JvmField val kind: Int, @JvmField val task: Any) : Runnable {
    override fun run() {
        when (task) {
            is Runnable -> task.run()
            is SimplifiedAppStore -> {
                val error = future.error
                if (error != null) (task.failure as Tc?)?.onFailure(error) else (task.success as Uc?)?.onSuccess(future.value)
            }
        }
    }
}
