// Stands in for an R8 string-concat helper (outlined): the message followed by the number.
package text

object Messages {
    @JvmStatic
    fun withNumber(value: Int, message: String): String = message + value
}
