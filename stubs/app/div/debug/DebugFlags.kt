// Stands in for DivKit's debug switches (DivKit is not served).
package app.div.debug

object DebugFlags {
    @JvmField
    var level = 0
}
