// Stand-in for a DivKit internal (com.yandex.div, not served), under the name the merged callbacks use.
package app.time

import java.util.TimeZone

/** A point in time, in ms, read in the UTC zone. */
class DateValue(@JvmField val millis: Long) {
    companion object {
        @JvmField val zone: TimeZone = TimeZone.getTimeZone("UTC")
    }
}
