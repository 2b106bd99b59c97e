// Stands in for an SDK's lazy provider pieces (dagger DoubleCheck-style, renamed; not served): the
// factory interface, the default locking strategy and the lazily read value.
package app.lazy

import app.inject.InstanceHolder

interface ValueFactory {
    fun create(): Any
}

class DefaultStrategy {
    companion object {
        @JvmField
        val INSTANCE = DefaultStrategy()
    }
}

class LazyValue(@JvmField val holder: InstanceHolder, @JvmField val strategy: DefaultStrategy) {
    val value: Any? by lazy { holder.instance }
}
