package app.ads2

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import app.clean.BaseActivity
import app.cleanup.ScanStore
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** No result screen that shows ad slots is in the build yet: these two stand in for one and its next screen. */
class ResultScreen : BaseActivity() {
    lateinit var frame: FrameLayout

    override fun createBinding(): ViewBinding {
        setTheme(com.manager.topclean.R.style.Theme_TopClean)
        frame = FrameLayout(this)
        return ViewBinding { frame }
    }

    override fun setupContent() {
        AdConfigLoader.interstitialSlots.load()
        AdConfigLoader.nativeSlots.showNative(this, frame, "")
    }

    override fun onBackAction() {
        observeState {
            startActivity(Intent(this, NextScreen::class.java))
            finish()
        }
    }
}

class NextScreen : BaseActivity() {
    override fun createBinding(): ViewBinding {
        setTheme(com.manager.topclean.R.style.Theme_TopClean)
        val text = TextView(this)
        return ViewBinding { text }
    }

    override fun setupContent() {}
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdSlotsTest {
    private fun startResultScreen(): ResultScreen {
        // TopApp's main-process check fails on a hidden service name; set ScanStore.app as the passed check would.
        ScanStore.app = ApplicationProvider.getApplicationContext<Application>()
        // one slot of each format (the slot lists sit under the formats' keys)
        val config = JSONObject()
        AdFormat.values().forEach { config.put(it.key, JSONArray().put(JSONObject())) }
        AdConfigLoader.loadConfig(config.toString())
        val screen = Robolectric.buildActivity(ResultScreen::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun interstitialWithoutFillStillReachesTheNextScreen() {
        val screen = startResultScreen()
        screen.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NextScreen::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun nativeSlotWithoutFillLeavesTheFrameEmpty() {
        val screen = startResultScreen()
        Thread.sleep(400)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(0, screen.frame.childCount)
        assertFalse(screen.isFinishing)
        screen.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NextScreen::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
