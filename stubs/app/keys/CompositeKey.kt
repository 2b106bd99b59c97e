// Stand-in for a DivKit internal (com.yandex.div, not served), under the name the merged callbacks use.
package app.keys

/** A key made of a name, a qualifier and an index. */
class CompositeKey(@JvmField val name: String, @JvmField val qualifier: String, @JvmField val index: Int)
