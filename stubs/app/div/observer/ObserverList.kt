// Stand-in for a DivKit internal (com.yandex.div, not served), under the name the merged callbacks use.
package app.div.observer

class ObserverList {
    @JvmField val observers: MutableList<Any?> = ArrayList()
}

class ObserverListIterator(list: ObserverList) : Iterator<Any?> {
    private val items = list.observers.toList().iterator()
    override fun hasNext(): Boolean = items.hasNext()
    override fun next(): Any? = items.next()
}
