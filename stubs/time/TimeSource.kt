// Stands in for Google Play services' Clock (com.google.android.gms.common.util.Clock; play-services-basement is not on the build).
package time

interface TimeSource {
    fun currentTimeMillis(): Long
}
