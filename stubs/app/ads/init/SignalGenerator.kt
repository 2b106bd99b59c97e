// Stands in for Google Mobile Ads' SCAR signal generator (SignalGeneratorImpl; internal, not in the
// first commit): its ping reporter, web view init retry count and state. With no ad SDK behind it,
// initializing the web view only counts as done.
package app.ads.init

import com.google.android.gms.internal.ads.hk
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class SignalGenerator(@JvmField val pingReporter: hk) {
    @JvmField
    val retryCount = AtomicInteger()

    @JvmField
    val webViewInitialized = AtomicBoolean()

    fun initializeWebView() {
        webViewInitialized.set(true)
    }
}

/** The web view the signal generator initialized (its SDK core holder). */
class WebViewHolder
