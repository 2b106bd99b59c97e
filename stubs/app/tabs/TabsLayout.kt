// Stands in for DivKit's tabs layout (DivKit is not served): its host and its tab items.
package app.tabs

class TabsLayout {
    @JvmField
    var host: Any? = null

    @JvmField
    var tabItems: List<Any?>? = null
}
