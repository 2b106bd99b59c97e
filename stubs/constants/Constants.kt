// Stands in for the Xiaomi ads SDK constants holder (not served); INIT_FLAG is read and unused.
package constants

object Constants {
    @JvmField
    var INIT_FLAG = false
}
