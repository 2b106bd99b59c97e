// Stand-in for a DivKit internal (com.yandex.div, not served), under the name the merged callbacks use.
package app.div.monitor

/** Binds an observer to the error collector of the shown data. */
class ErrorMonitor(@JvmField val manager: Any?, @JvmField val observer: Any?) {
    @JvmField var subscription: Any? = null
}

/** Hands out one error collector per tag. */
class ErrorCollectors {
    private val collectors = HashMap<Any?, ErrorCollector>()
    fun getOrCreate(data: Any?, tag: Any?): ErrorCollector = collectors.getOrPut(tag) { ErrorCollector() }
}

/** Errors and warnings of one shown data, and who observes them. */
class ErrorCollector {
    @JvmField val observers: MutableList<Any?> = ArrayList()
    @JvmField val errors: MutableList<Throwable> = ArrayList()
    @JvmField val warnings: MutableList<Throwable> = ArrayList()
    fun update() {}
}

/** The visual error monitor, whose delegate is the [ErrorMonitor]. */
class VisualMonitor(@JvmField val delegate: Any?)
