/*
 * Defines an IOException subclass for output and file errors; most constructors only pass a
 * message or cause to the superclass, and the src/dest form builds its message through the
 * companion helper.
 */
package app.task

import java.io.File
import java.io.IOException

class OutputSpaceException : IOException {
    constructor() {}

    constructor(message: String?) : super(message) {}

    constructor(originalException: Throwable?) : super(originalException) {}

    /**
     * The fixed message is always used here, and the IndexOutOfBoundsException is kept as the
     * cause.
     */
    constructor(oobe: IndexOutOfBoundsException?) : super(
        "CodedOutputStream was writing to a flat byte array and ran out of space.", oobe
    ) {
    }

    // Every variant produces the same message.
    constructor(detailMessage: String, oobe: IndexOutOfBoundsException?, variant: Int) : super(
        "CodedOutputStream was writing to a flat byte array and ran out of space.: " + detailMessage,
        oobe
    ) {
    }

    constructor(src: File, dest: File?, detailMessage: String?) : super(
        message(
            src, dest,
            detailMessage
        )
    ) {
    }

    companion object {

        /**
         * Joins the parts that are present: src "a", dest "b", detail "full" gives "a -> b: full";
         * with a null dest and a null detail it gives just "a".
         */
        private fun message(src: File, dest: File?, detailMessage: String?): String {
            val sb = StringBuilder(src.toString())
            if (dest != null) {
                sb.append(" -> $dest")
            }
            if (detailMessage != null) {
                sb.append(": $detailMessage")
            }
            return sb.toString()
        }
    }
}
