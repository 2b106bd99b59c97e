/*
 * Checks that with ad slots configured but nothing filling, AntivirusSafeActivity still works: its
 * native frame stays empty, back still leads home, and a feature entry still opens its screen.
 * startResultScreen loads a config with one empty slot per format and preloads the interstitial
 * and native slots. It then builds the screen and runs a second of looper time, so each test
 * starts from a settled screen.
 */
package app.ads2

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.binding.ListFrameBinding
import app.cleanup.ScanStore
import com.manager.topclean.module.HomeActivity
import com.manager.topclean.module.battery.BatteryScanActivity
import com.manager.topclean.module.security.AntivirusSafeActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The antivirus result screen: its native slot and its interstitial on the way back, with no ad filling. */
@RunWith(RobolectricTestRunner::class)
class AdSlotsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun startResultScreen(): AntivirusSafeActivity {
        // TopApp's main-process check fails on a hidden service name; set ScanStore.app as the passed check would.
        ScanStore.app = app
        // one slot of each format (the slot lists sit under the formats' keys)
        val config = JSONObject()
        // Each format's key maps to an array holding one empty object, so every format has exactly
        // one slot with no fields set.
        AdFormat.values().forEach { config.put(it.key, JSONArray().put(JSONObject())) }
        // The config is passed as JSON text, so it goes through the same parsing as a fetched
        // config.
        AdConfigLoader.loadConfig(config.toString())
        // the antivirus init screen preloads the interstitial and native slots before the scan
        AdConfigLoader.interstitialSlots.preload()
        AdConfigLoader.nativeSlots.preload()
        val screen = Robolectric.buildActivity(AntivirusSafeActivity::class.java, Intent(app, AntivirusSafeActivity::class.java)).setup().get()
        // Runs whatever the preloads and the screen posted to the main looper within one second of
        // fake time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return screen
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun interstitialWithoutFillStillReachesTheNextScreen() {
        val screen = startResultScreen()
        // Going through the dispatcher runs the screen's registered back callback, which is where
        // the interstitial is handled on the way out.
        screen.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Reading from the application's shadow catches a start made from any context, not only
        // one made from the screen.
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun nativeSlotWithoutFillLeavesTheFrameEmptyAndTheScreenUsable() {
        val screen = startResultScreen()
        // No ad filled, so nothing was added to the native frame.
        assertEquals(0, (screen.binding as ListFrameBinding).frame.childCount)
        assertFalse(screen.isFinishing)
        // The entry is found by its localized label, and its parent, which holds the click
        // listener, is clicked.
        find(screen.window.decorView, app.getString(com.manager.topclean.R.string.Apps_using_battery))!!.let { (it.parent as View).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BatteryScanActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
