package start

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.cleanup.ScanStore
import app.div.parsing.StringDecoder
import app.flow.UsageTracker
import com.manager.topclean.datas.FuncAntivirus
import com.manager.topclean.datas.FuncNetworkTraffic
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import java.time.Duration

/**
 * The start job (splash -> first start -> storage step -> home -> a tile's screen) and the routing Splash and Home
 * rest on. Screens are named by class name: the job runs once its screens are in the build, and is skipped before.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // TopApp is not in the build yet
class StartJobTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // TopApp's main-process check fails on a hidden service name; set ScanStore.app as the passed check would.
        ScanStore.app = app
        // The first-start screen asks for the media permission (API 33+) unless it is granted; its name is a
        // hidden string (""), so the user's grant is given under that name.
        shadowOf(app).grantPermissions("")
    }

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))

    private fun next(): Intent = shadowOf(app).nextStartedActivity

    private fun tap(activity: Activity, idName: String) {
        activity.findViewById<View>(app.resources.getIdentifier(idName, "id", app.packageName)).performClick()
        idle()
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun firstRunGoesThroughFirstStartAndStorageStepToHomeWhoseTileOpensItsScreen() {
        assumeTrue(listOf(SPLASH, FIRST_START, STORAGE, HOME).all { StartApp.loads(it) })
        start(Intent().setClassName(app, SPLASH))
        val firstStart = start(next().also { assertEquals(FIRST_START, it.component!!.className) })

        tap(firstStart, "tv_start")
        val splash = next().also { assertEquals(SPLASH, it.component!!.className) }
        assertEquals(false, UsageTracker.isFirstStart)

        start(splash)
        val storage = start(next().also { assertEquals(STORAGE, it.component!!.className) })
        tap(storage, "btn_start")
        val home = start(next().also { assertEquals(HOME, it.component!!.className) })

        find(home.window.decorView, "Battery Info")!!.let { (it.parent as View).performClick() }
        idle()
        assertEquals(MODULE + "battery.BatteryScanActivity", next().component!!.className)
    }

    @Test
    fun homeOpensTheFunctionItIsHandedAndGatesUsageAccess() {
        assumeTrue(StartApp.loads(HOME))
        // the function Splash hands on (after a wake notification) opens at once
        val home = start(Intent().setClassName(app, HOME).putExtra(KEY, FuncAntivirus))
        assertEquals(MODULE + "security.AntivirusInitActivity", next().component!!.className)

        // without usage access, network traffic goes to the usage-access gate with its function
        find(home.window.decorView, "Network Traffic")!!.let { (it.parent as View).performClick() }
        idle()
        next().let {
            assertEquals(MODULE + "usage.UsagePermissionActivity", it.component!!.className)
            assertEquals(FuncNetworkTraffic, it.getParcelableExtra<FuncNetworkTraffic>(KEY))
        }
    }

    @Test
    fun storageGrantedOnTheSettingsPageOpensTheCleanScreenOnce() {
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().path) // the phone's volume list
        allFilesAccess(AppOpsManager.MODE_IGNORED) // not granted yet
        val home = start(Intent().setClassName(app, HOME))
        shadowOf(app).clearNextStartedActivities()
        find(home.window.decorView, "Clean")!!.let { (it.parent as View).performClick() }
        idle()
        val settings = next() // the system's all-files access page
        // the user grants all-files access there; the repeating check sees it before the page returns
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        repeat(250) { if (shadowOf(app).peekNextStartedActivity() == null) Thread.sleep(20) }
        shadowOf(home).receiveResult(settings, Activity.RESULT_OK, null)
        idle()
        assertEquals(listOf(MODULE + "clean.ScannerPrepareActivity"),
            generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList())
    }

    private fun allFilesAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, mode)

    companion object {
        // the extra key Splash and Home read is a hidden name
        val KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        const val MODULE = "com.manager.topclean.module."
        const val SPLASH = MODULE + "SplashActivity"
        const val FIRST_START = MODULE + "start.FirstStartActivity"
        const val STORAGE = MODULE + "start.FirstStorageReqActivity"
        const val HOME = MODULE + "HomeActivity"
    }
}
