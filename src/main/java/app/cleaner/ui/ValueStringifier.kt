/*
 * Converts a value to text: with timeout 0 a Number is truncated to a Long, e.g. 3.9 gives "3";
 * otherwise the value must already be a String.
 */
package app.cleaner.ui

import androidx.appcompat.widget.j1_2
import converters.ValueConverter
import storage.DatabaseManager

class ValueStringifier(manager: DatabaseManager, widget: j1_2,
    @JvmField val timeout: Int) : ValueConverter((manager), (widget)
) {
    override fun convert(value: Any?): String {
        if (timeout == 0) return (value as Number).toLong().toString()
        else return (value as String)
    }
}
