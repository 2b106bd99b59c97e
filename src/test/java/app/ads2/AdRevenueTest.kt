/*
 * Feeds three paid events into the paid-event listener of an interstitial loader. After each event
 * it checks the number of logged events and the daily revenue sum against the milestone
 * thresholds. Events are counted as FA-tagged lines captured by ShadowLog, and since reporting
 * runs on a background scope, awaitEvents waits for them to arrive.
 */
package app.ads2

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import app.cleanup.ScanStore
import app.config.UsageTracker
import com.google.android.gms.internal.ads.p9_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * The plain Application runs in place of the app's own, so the app's startup code does not run in
 * this test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdRevenueTest {
    private fun events() = ShadowLog.getLogsForTag("FA").size

    /**
     * Polls for up to 3 s of real time, then sleeps 100 ms more and idles the main looper so that
     * late or extra events land before the exact count is compared. Too many events fail the test
     * as well as too few.
     */
    private fun awaitEvents(count: Int) {
        val end = System.currentTimeMillis() + 3000
        while (events() < count && System.currentTimeMillis() < end) Thread.sleep(20)
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(count, events())
    }

    @Test
    fun paidAdEventsAddUpToTheDailySumAndItsMilestones() {
        // TopApp's main-process check fails on a hidden service name; set ScanStore.app as the passed check would.
        ScanStore.app = ApplicationProvider.getApplicationContext<Application>()
        // the framework's clock (DateUtils.isToday) runs on Robolectric's time: put it on today's
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // Five milestones a thousandth apart, so the sums below can be checked against 0.001 and
        // 0.002.
        UsageTracker.thresholds = arrayListOf(0.001, 0.002, 0.003, 0.004, 0.005)
        val loader = NativeLoader(SlotConfig("", 1, "", 0, 0), AdFormat.INTERSTITIAL)
        val paid = H0.d_2(loader, 25, p9_2())

        // 0.0015: the revenue event, the 0.001 milestone and the ad value report
        paid.onPaidEvent(p4.i_2(0, "USD", 1500))
        awaitEvents(3)
        // The sum is read from app.flow's UsageTracker, while the thresholds were set on the
        // imported app.config one.
        assertEquals(0.0015, app.flow.UsageTracker.revenueSum, 1e-9)

        // 0.0001 more crosses no milestone
        paid.onPaidEvent(p4.i_2(0, "USD", 100))
        // Counts are cumulative: 3 after the first event, 5 after the second (two more, with no
        // milestone) and 8 after the third (three more).
        awaitEvents(5)
        assertEquals(0.0016, app.flow.UsageTracker.revenueSum, 1e-9)

        // 0.0010 more crosses 0.002
        paid.onPaidEvent(p4.i_2(0, "USD", 1000))
        awaitEvents(8)
        // 0.0016 + 0.0010 = 0.0026; the 1e-9 delta absorbs floating-point rounding in the sum.
        assertEquals(0.0026, app.flow.UsageTracker.revenueSum, 1e-9)
    }
}
