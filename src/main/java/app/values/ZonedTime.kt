/*
 * Pairs a wall-clock time in milliseconds with a time zone and derives a UTC instant, which is
 * used for ordering, equality and hashing. Formatting reads date fields from a UTC calendar set to
 * the local milliseconds, so it prints the wall-clock time as given.
 */
package app.values

import text.Splitter
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone

class ZonedTime(
    val localMillis: Long,
    val zone: TimeZone,
) : Comparable<ZonedTime> {
    /**
     * Only the raw offset is subtracted, with no daylight-saving adjustment; for example,
     * localMillis 3,600,000 in a zone with raw offset 3,600,000 gives utcMillis 0.
     */
    val utcMillis = localMillis - zone.rawOffset
    override fun compareTo(other: ZonedTime) = this.utcMillis.compareTo(other.utcMillis)
    val calendar by lazy(LazyThreadSafetyMode.NONE) {
        Calendar.getInstance(UTC).apply { timeInMillis = localMillis }
    }

    // L'égalité ne dépend que de l'instant UTC.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZonedTime) return false
        return utcMillis == other.utcMillis
    }

    override fun hashCode() = utcMillis.hashCode()

    override fun toString(): String {
        var s = ""

        calendar.apply {
            s += get(Calendar.YEAR).toString() + '-'
            // Calendar months start at 0, hence the plus one.
            s += Splitter.fitToLength(2, (get(Calendar.MONTH) + 1).toString()) + '-'
            s += Splitter.fitToLength(2, get(Calendar.DAY_OF_MONTH).toString()) + ' '
            s += Splitter.fitToLength(2, get(Calendar.HOUR_OF_DAY).toString()) + ':'
            s += Splitter.fitToLength(2, get(Calendar.MINUTE).toString()) + ':'
            s += Splitter.fitToLength(2, get(Calendar.SECOND).toString())
        }

        return s
    }

    companion object {
        val UTC = SimpleTimeZone(0, "UTC")
    }
}
