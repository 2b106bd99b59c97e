package usage

import android.app.Application
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.cleanup.ScanStore
import app.recent.RecentAppsViewModel
import app.usage.TrafficEntry
import app.usage.UsageLoaderLauncher
import app.usage.UsageViewModel
import app.usage.ui.LoadScanCoroutine
import app.usage.ui.ObserveScanCoroutine
import app.usage.ui.ScanViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The usage jobs on data in Robolectric's usage-stats shadow. Each job looks its system service up by a hidden
 * name, which is "": getSystemService("") gives null and the job stops there, with the data unread. (The screens
 * around them stay out of the build until the shared dispatch classes compile: see the README.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // TopApp is not in the build yet; the jobs need none of its setup
class UsageJobsTest {
    private lateinit var app: Application
    private val now = System.currentTimeMillis()

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        ScanStore.app = app // as TopApp's passed main-process check would
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        for ((pkg, minutes) in listOf("com.example.chat" to 30L, "com.example.maps" to 5L)) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg }
            })
            usage.addEvent(pkg, now - 3_600_000L, UsageEvents.Event.ACTIVITY_RESUMED)
            usage.addEvent(pkg, now - 3_600_000L + minutes * 60_000L, UsageEvents.Event.ACTIVITY_PAUSED)
        }
    }

    /** The data is there for whoever asks the manager by its class. */
    private fun eventsInShadow(): Int {
        val events = app.getSystemService(UsageStatsManager::class.java).queryEvents(now - 86_400_000L, now)
        var count = 0
        val event = UsageEvents.Event()
        while (events.getNextEvent(event)) count++
        return count
    }

    @Test
    fun screenUsageStopsAtTheHiddenUsageServiceName() {
        assertEquals(4, eventsInShadow())
        val viewModel = ScanViewModel()
        runBlocking {
            LoadScanCoroutine(viewModel, 0)
            ObserveScanCoroutine(viewModel, 0)
        }
        // UsageServiceSupplier: getSystemService("") is null, so no list and no chart are published
        assertTrue(runCatching { viewModel.stateHolder.value as UsageStatsManager }.isFailure)
        assertNull(viewModel.progressLive.value)
        assertNull(viewModel.messageLive.value)
    }

    @Test
    fun recentAppsStopAtTheHiddenUsageServiceName() {
        assertEquals(4, eventsInShadow())
        val viewModel = RecentAppsViewModel()
        viewModel.loadRecentApps(now - 86_400_000L)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), viewModel.recentApps.value)
    }

    @Test
    fun networkTrafficStopsAtTheHiddenNetstatsServiceName() {
        val viewModel = UsageViewModel()
        runBlocking {
            (UsageLoaderLauncher(viewModel, Pair(now - 86_400_000L, now), 2, null) as suspend CoroutineScope.() -> Unit)(this)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // NetworkStatsProvider: getSystemService("") is null; the per-app list is never posted, the chart is empty
        assertNull(viewModel.statsManager.value)
        assertEquals(true, viewModel.screenLiveData.value)
        assertNull(viewModel.networkLiveData.value)
        assertEquals(emptyList<TrafficEntry>(), viewModel.usageLiveData.value)
    }
}
