/*
 * Tests the app's backgrounding rule with two Robolectric activities and an ActivityTracker
 * registered for lifecycle callbacks. The test stops both screens, moves the main looper's clock
 * forward and reads isFinishing. Coming back within 3 s must cancel the pending close. Staying
 * away for 4 s must finish Settings only.
 */
package cleanup

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.cleanup.CleanupState
import app.cleanup.ScanStore
import com.manager.topclean.module.HomeActivity
import com.manager.topclean.module.SettingsActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app goes to the background: after 3 s every tracked screen but Home is finished; back within 3 s, none. */
@RunWith(RobolectricTestRunner::class)
class BackgroundCloseTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The test registers it itself rather than the app's startup; tearDown unregisters it so later
     * tests get none of its callbacks.
     */
    private val tracker = ActivityTracker()

    @After
    fun tearDown() {
        app.unregisterActivityLifecycleCallbacks(tracker)
        // CleanupState is shared static state; clearing the tracked list and resetting count lets
        // the next test start with no screens counted.
        CleanupState.activities.clear()
        CleanupState.count = 0
    }

    @Test
    fun backgroundFinishesTheTrackedScreensButHome() {
        // TopApp's main-process check fails on a hidden service name; as the passed check would, set ScanStore.app
        // and register the tracker.
        ScanStore.app = app
        app.registerActivityLifecycleCallbacks(tracker)
        // no settings page the app sent the user to is pending (other tests' permission flows leave it set)
        CleanupState.active = false
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        home.pause().stop()
        // the user leaves the app and comes back within 3 s: nothing closes
        settings.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        settings.restart().resume()
        // Another 5 s is well past 3 s from the first stop, so an unfinished Settings here shows
        // the return cancelled the close rather than merely delaying it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse(settings.get().isFinishing)

        // the user leaves for good: after 3 s Settings is finished, Home stays
        settings.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(settings.get().isFinishing)
        // Now 4 s after the stop in total, past the 3 s limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(settings.get().isFinishing)
        assertFalse(home.get().isFinishing)
    }
}
