/*
 * Passes the SDK's full-screen events to the AdRevenueTracker. On dismissal, next runs only after
 * onAdClosed calls back. A failed show runs next at once, so the flow continues either way. The
 * value kind == 1 is the flag given to the daily counters.
 */
package app.ads2

import app.clean.BaseActivity

/**
 * A full-screen ad's callback: counts the show (kind 1: interstitial, 0: app-open) and the click, and
 * runs [next] once the ad is gone or could not show.
 */
internal class ShowCallback(
    private val tracker: AdRevenueTracker,
    private val activity: BaseActivity,
    private val next: ValueProvider,
    private val kind: Int,
) : p4.FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        tracker.recordDailyShow(kind == 1)
    }

    override fun onAdClicked() {
        tracker.recordDailyClick(kind == 1)
    }

    override fun onAdDismissedFullScreenContent() {
        tracker.onAdClosed(activity) { next() }
    }

    override fun onAdFailedToShowFullScreenContent(error: p4.n_2) {
        next()
    }
}
