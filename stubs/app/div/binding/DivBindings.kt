// Stand-in for a DivKit internal (com.yandex.div, not served), under the name the merged callbacks use.
package app.div.binding

import app.div.monitor.ErrorCollector

/** A view's log id (tag of its data). */
class CompositeLogId(@JvmField val dataTag: String)

/** Holds the handler whose pending work a callback clears. */
class HandlerHolder(@JvmField val handler: Any?)

/** The data and tag a monitor binds to. */
class JobHolder(@JvmField val data: Any?, @JvmField val tag: Any?)

/** Removes [observer] from [collector] when closed. */
class ObserverDisposable(private val collector: ErrorCollector, private val kind: Int, private val observer: Any?) : java.io.Closeable {
    override fun close() {
        collector.observers.remove(observer)
    }
}
