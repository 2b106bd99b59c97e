// Stands in for DivKit's string padding helper used by its Color and DateTime values (DivKit is not
// served): left-pads with zeros to the given length.
package text

object Splitter {
    @JvmStatic
    fun fitToLength(length: Int, value: String): String = value.padStart(length, '0')
}
