package usage

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.cleanup.ScanStore
import app.ads.AppUtils as AdUtils
import com.airbnb.lottie.LottieTask
import com.manager.topclean.R
import com.manager.topclean.datas.BaseFunction
import com.manager.topclean.datas.FuncNetworkTraffic
import com.manager.topclean.datas.FuncRecentApps
import com.manager.topclean.datas.FuncScreenUsage
import com.manager.topclean.module.HomeActivity
import com.manager.topclean.module.usage.UsagePermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.FileNotFoundException
import java.time.Duration
import java.util.concurrent.Executor

/**
 * Screen usage, recent apps and network traffic from Home's tiles. Each goes through the usage-access gate, whose
 * check (app.ads.AppUtils.isAppOpAllowed) looks the app-ops service up by a hidden name (""): the gate never opens,
 * even once the user grants access. Past the gate (as its grant would go on) each scan screen stops at its
 * animation, whose asset name is hidden; the loaders behind the result screens stop at hidden service names
 * too (UsageJobsTest).
 */
@RunWith(RobolectricTestRunner::class)
class UsageScreensTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        ScanStore.app = app // as TopApp's passed main-process check would
    }

    private fun idle(seconds: Long = 11) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    private fun next(): Intent? = shadowOf(app).nextStartedActivity

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps Home's tile and returns the usage gate it opens, checking the function handed on. */
    private fun gateFromHome(tile: String, function: BaseFunction): UsagePermissionActivity {
        val home = start(Intent(app, HomeActivity::class.java))
        (find(home.window.decorView, tile)!!.parent as View).performClick()
        idle()
        val gate = next()!!
        assertEquals(UsagePermissionActivity::class.java.name, gate.component!!.className)
        return (start(gate) as UsagePermissionActivity).also { assertEquals(function, it.function) }
    }

    @Test
    fun usageGateStopsAtTheHiddenAppOpsServiceNameEvenWhenGranted() {
        val gate = gateFromHome("Screen Usage", FuncScreenUsage)
        gate.findViewById<View>(R.id.titleText).performClick()
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, next()!!.action)
        // the user grants usage access on the settings page
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        Thread.sleep(1000) // the poll runs on the IO dispatcher every 120 ms
        idle()
        // isAppOpAllowed: getSystemService("") is null, so the gate keeps polling and never moves on
        assertFalse(AdUtils.isAppOpAllowed(gate))
        assertNull(next())
        assertFalse(gate.isFinishing)
    }

    /**
     * From Home's tile through the gate (going on as its grant would) to the scan screen, which stops at its
     * animation: the Lottie asset's name is hidden (""), and Lottie's default failure listener throws.
     */
    private fun scanStopsAtTheHiddenAnimationName(tile: String, function: BaseFunction, scan: String) {
        gateFromHome(tile, function).onPermissionGranted()
        val intent = next()!!.also { assertEquals(scan, it.component!!.className) }
        val executor = LottieTask.EXECUTOR
        LottieTask.EXECUTOR = Executor(Runnable::run) // Lottie looks the asset up at once, not on its own thread
        var stop: Throwable? = null
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> stop = e } // the crash the phone would show
        try { start(intent) } finally {
            Thread.currentThread().uncaughtExceptionHandler = null
            LottieTask.EXECUTOR = executor
        }
        assertEquals("Unable to parse composition", stop!!.message)
        assertEquals("", (stop!!.cause as FileNotFoundException).message)
        assertNull(next()) // the result screen is never reached
    }

    @Test
    fun screenUsageStopsAtItsScanAnimation() =
        scanStopsAtTheHiddenAnimationName("Screen Usage", FuncScreenUsage, MODULE + "usage.screen.ScreenScanActivity")

    @Test
    fun recentAppsStopAtTheirScanAnimation() =
        scanStopsAtTheHiddenAnimationName("Recent Apps", FuncRecentApps, MODULE + "usage.recent.RecentScanActivity")

    @Test
    fun networkTrafficStopsAtItsScanAnimation() =
        scanStopsAtTheHiddenAnimationName("Network Traffic", FuncNetworkTraffic, MODULE + "network.NetworkScanActivity")

    companion object {
        const val MODULE = "com.manager.topclean.module."
    }
}
