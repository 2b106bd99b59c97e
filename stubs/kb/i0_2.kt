// Stand-in for kotlinx.coroutines' JobSupport internals (not public API of the served library) under the names
// NetworkTrafficCallback 6 uses: u = the parent-handle field updater, j_2 = the child handle with its parent job.
package kb

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.Job

open class i0_2 {
    @Volatile @JvmField var parentHandle: Any? = null

    companion object {
        @JvmField
        val u: AtomicReferenceFieldUpdater<i0_2, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(i0_2::class.java, Any::class.java, "parentHandle")
    }
}

class j_2(@JvmField val parent: Job?)
