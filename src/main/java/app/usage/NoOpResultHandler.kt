/*
 * A one-argument UsageSnapshot callback that ignores its input; INSTANCE is a shared copy built
 * with arity 1.
 */
package app.usage

import kotlin.jvm.internal.Lambda

class NoOpResultHandler(arity: Int) : Lambda<Unit>(arity), (UsageSnapshot) -> Unit {
    override fun invoke(p1: UsageSnapshot) {
        // Ignores the snapshot.
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpResultHandler(1)
    }
}
