/*
 * Sends one event through EventLogger with both flags as the strings "true" or "false", under
 * event and parameter keys built at run time by StringDecoder.
 */
package events

import app.config.EventLogger
import app.div.parsing.StringDecoder

/** Reports an ad shown or clicked, interstitial or not. */
object AdEvents {
    fun notifyAdEvent(isInterstitial: Boolean, clicked: Boolean) {
        EventLogger.logEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            mapOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to isInterstitial.toString(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to clicked.toString(),
            )
        )
    }
}
