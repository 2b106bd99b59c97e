// Stands in for Google Mobile Ads' internal multi-purpose Runnable (obfuscated; case 3 hands a
// reporting event to its reporter).
package tasks

import android.util.Pair
import com.google.android.gms.internal.ads.hk

class TaskRunnable(
    private val kind: Int,
    private val target: Any,
    private val payload: Any,
    private val extra: Any?,
    private val flag: Boolean
) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (target as hk).report(payload as String, extra as Array<out Pair<*, *>>)
            }
        }
    }
}
