/*
 * Holds one slot entry as built by AdConfigLoader.parseSlots, which only ever sets format to 0, 1
 * or 2.
 */
package app.ads2

import app.div.parsing.StringDecoder

data class SlotConfig(
    val adUnit: String,
    val format: Int,
    val label: String,
    val width: Int,
    val height: Int
) {
    /**
     * Formats 1, 2 and 3 get their own decoded labels, and every other value gets the fallback
     * label. For example, format 0 from parseSlots and format 7 both return the else branch.
     */
    fun typeLabel(): String = when (format) {
        1 -> StringDecoder.c(
            byteArrayOf(-11, -63, -119, -67, -96, -61, 66, 91, -75, -116, -114, -21, -71, -7, (-81).toByte(), 47),
            byteArrayOf(-107, -78, -26, -52, -54, -16, 45, 42)
        )

        2 -> StringDecoder.c(
            byteArrayOf(-99, 23, 102, 109, 9, 79, 21.toByte(), 40),
            byteArrayOf(-2, 118, 19, 0, 110, 32, 74, (-52).toByte())
        )

        3 -> StringDecoder.c(
            byteArrayOf(-126, -79, 61, -44, -19, 92, 59, 92),
            byteArrayOf(52, 0, 87, (-95).toByte(), 102, 50, 82, -6)
        )

        else -> StringDecoder.c(
            byteArrayOf(46, -115, 70, (-34).toByte(), -72, 36, 41, 5),
            byteArrayOf((-66).toByte(), -29, 49, (-94).toByte(), 86, 54, 57, (-88).toByte())
        )
    }
}
