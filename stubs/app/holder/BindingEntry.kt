// Stand-in for DivKit's custom-view binding entry (com.yandex.div, not served): the binder it holds.
package app.holder

class BindingEntry(@JvmField val binder: Any?)
