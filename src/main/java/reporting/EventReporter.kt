/*
 * Sends ad revenue events to EventLogger, each an event name with three parameters whose keys are
 * built by StringDecoder on every call. submit launches a block on one process-wide scope on the
 * IO dispatcher, and that scope's SupervisorJob keeps one failed block from cancelling the others.
 */
package reporting

import app.ads2.AdRevenueTracker
import app.config.EventLogger
import app.div.parsing.StringDecoder
import com.anythink.core.api.ATAdInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Reports each paid ad impression with its value, off the main thread. */
object EventReporter {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun submit(block: () -> Unit) {
        // runCatching catches the failure and the Result is dropped, so an exception from block is
        // neither rethrown nor logged.
        scope.launch { runCatching(block) }
    }

    fun reportAdValue(tracker: AdRevenueTracker, value: p4.i_2, info: p4.s_2?) {
        // The first parameter is the c field divided by a million, so a c of 1500 is logged as
        // 0.0015; the second is the b field and the third is the tracker's label.
        EventLogger.logEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            mapOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to value.c / 1e6,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to value.b,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to tracker.settings.label,
            )
        )
    }

    fun reportAdInfo(tracker: AdRevenueTracker, revenue: Double?, info: ATAdInfo) {
        // The revenue is passed on unchanged, so a null revenue reaches the logger as a null
        // parameter value.
        EventLogger.logEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            mapOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to revenue,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to info.currency,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to tracker.settings.label,
            )
        )
    }
}
