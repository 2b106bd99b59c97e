// Stand-in for DivKit's two-way variable binder base (DivKit is not served): turns a variable's value
// into the text a widget shows.
package converters

import androidx.appcompat.widget.j1_2
import storage.DatabaseManager

abstract class ValueConverter(val manager: DatabaseManager, val widget: j1_2) {
    abstract fun convert(value: Any?): String
}
