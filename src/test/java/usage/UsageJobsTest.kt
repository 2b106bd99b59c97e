package usage

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.app.usage.NetworkStatsManager
import android.app.usage.UsageEvents.Event
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.INetworkStatsService
import android.net.INetworkStatsSession
import android.net.NetworkStats
import android.net.NetworkTemplate
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.NetworkTrafficBinding
import app.binding.RecentAppsBinding
import app.binding.ScreenUsageBinding
import app.clean.BaseActivity
import app.cleanup.ScanStore
import com.manager.topclean.R
import com.manager.topclean.module.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * Screen usage, recent apps and network traffic on two apps' data, each from Home's tile through the usage-access
 * gate (the user grants access) and the scan screen to the rows of its result screen.
 */
@RunWith(RobolectricTestRunner::class)
class UsageJobsTest {
    private lateinit var app: Application
    private val now = System.currentTimeMillis()

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        ScanStore.app = app // TopApp's main-process check fails on a hidden name; the passed check would set this
        for ((uid, name) in listOf(10001 to "chat", 10002 to "maps")) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = "com.example.$name"
                applicationInfo = ApplicationInfo().apply { packageName = "com.example.$name"; this.uid = uid; nonLocalizedLabel = name }
            })
        }
    }

    @After
    fun tearDown() = HiddenNames.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private val shown = mutableSetOf<String>()

    /** Idles (the screen's delays, its work on other threads) until a screen not shown yet is started, and starts it. */
    private fun next(): Activity {
        repeat(100) {
            idle()
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { shown.add("${it.component?.className}") }
                ?.let { return HiddenNames.start(it) }
            Thread.sleep(30)
        }
        throw AssertionError("no screen after ${shown.last()}")
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** From Home's tile through the gate, where the user grants usage access, and the scan; [job] serves the result screen. */
    private fun open(tile: String, job: (Context) -> Any): BaseActivity {
        // the usage check asks for the app-ops service and op by hidden names (""), answered as the phone answers
        HiddenNames.serve { it.getSystemService(AppOpsManager::class.java) }
        fun access(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, app.applicationInfo.uid, app.packageName, mode)
        access(AppOpsManager.MODE_DEFAULT) // not granted yet, as on a new phone
        shown += listOf(HomeActivity::class.java.name, "null") // Home, and the settings page, which has no screen here
        val home = HiddenNames.start(Intent(app, HomeActivity::class.java))
        (find(home.window.decorView, tile)!!.parent as View).performClick()
        val gate = next()
        gate.findViewById<View>(R.id.titleText).performClick()
        access(AppOpsManager.MODE_ALLOWED) // granted on the usage-access settings page
        next()
        HiddenNames.serve(job) // the result screen asks for its service by a hidden name ("")
        return next() as BaseActivity
    }

    /** Waits for the job's work on other threads. */
    private fun await(done: () -> Boolean) = repeat(50) { if (!done()) Thread.sleep(30).also { idle() } }

    /** Each row laid out in a 320x248 list: its label and its value. */
    private fun rows(list: RecyclerView): List<String> {
        await { list.adapter!!.itemCount > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 320, 248)
        return (0 until list.childCount).map { i ->
            listOf(R.id.tv_name, R.id.tv_desc).joinToString(" ") { list.getChildAt(i).findViewById<TextView>(it).text }
        }
    }

    private fun events(vararg events: Pair<String, Int>) = events.forEachIndexed { i, (name, type) ->
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addEvent("com.example.$name", now - 10_000L + i * 1000L, type)
    }

    @Test
    fun screenUsageListsTheAppsByTimeInForeground() {
        // a second apart: maps 1 s in the foreground, chat 3 s (a notification between its resume and pause)
        events("maps" to Event.ACTIVITY_RESUMED, "maps" to Event.ACTIVITY_PAUSED, "chat" to Event.ACTIVITY_RESUMED,
            "chat" to 12, "chat" to 12, "chat" to Event.ACTIVITY_PAUSED)
        val screen = open("Screen Usage") { it.getSystemService(UsageStatsManager::class.java) }
        assertEquals(listOf("chat 3.0", "maps 1.0"), rows((screen.binding as ScreenUsageBinding).usageList))
    }

    @Test
    fun recentAppsCountNotificationsLaunchesAndForegroundServicesPerTab() {
        events("chat" to Event.ACTIVITY_RESUMED, "chat" to Event.ACTIVITY_RESUMED, "chat" to 12, "maps" to 12,
            "maps" to 12, "maps" to Event.ACTIVITY_RESUMED, "maps" to Event.FOREGROUND_SERVICE_START)
        val screen = open("Recent Apps") { it.getSystemService(UsageStatsManager::class.java) }
        val views = screen.binding as RecentAppsBinding
        assertEquals(listOf("maps 2 times", "chat 1 time"), rows(views.recyclerView))
        views.tab1.performClick()
        idle()
        assertEquals(listOf("chat 2 times", "maps 1 time"), rows(views.recyclerView))
        views.tab2.performClick()
        idle()
        assertEquals(listOf("maps 1 time"), rows(views.recyclerView))
        assertEquals(listOf("3", "1", "3"), listOf(views.launchCountText, views.foregroundCountText, views.notificationCountText).map { it.text.toString() })
    }

    private inline fun <reified T> proxy(crossinline answer: (Array<Any?>?) -> Any?) =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, args -> answer(args) } as T

    @Test
    fun networkTrafficListsTheAppsByWifiAndMobileBytesWithTheTotals() {
        // Robolectric has no network-stats shadow: a test INetworkStatsService behind the framework's
        // NetworkStatsManager answers each query with the bytes (uid, received, sent) that two apps moved just now.
        val bytes = mapOf(NetworkTemplate.MATCH_WIFI to listOf(Triple(10001, 3000L, 1000L)),
            NetworkTemplate.MATCH_MOBILE to listOf(Triple(10001, 500L, 500L), Triple(10002, 6000L, 2000L)))
        val session = proxy<INetworkStatsSession> { args ->
            NetworkStats(0, 2).apply {
                if (args != null && now in args[1] as Long until args[2] as Long)
                    for ((uid, rx, tx) in bytes[(args[0] as NetworkTemplate).matchRule]!!) insertEntry("", uid, 0, 0, rx, 1, tx, 1, 0)
            }
        }
        val service = proxy<INetworkStatsService> { session }
        val screen = open("Network Traffic") { NetworkStatsManager(it, service) }
        val views = screen.binding as NetworkTrafficBinding
        assertEquals(listOf("maps 8.00 kB", "chat 5.00 kB"), rows(views.recyclerView))
        await { views.sentText.text.isNotEmpty() }
        assertEquals(listOf("9.50 kB", "3.50 kB"), listOf(views.receivedText, views.sentText).map { it.text.toString() })
        // the bars stack received bytes first, in the download colour, then sent bytes in the upload colour
        assertEquals(listOf(R.color.network_static_download, R.color.network_static_upload).map { screen.getColor(it) },
            views.chart.data!!.dataSets[0].colors)
    }
}
