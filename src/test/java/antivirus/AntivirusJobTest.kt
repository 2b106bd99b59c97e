/*
 * Drives the antivirus flow end to end under Robolectric, against a local scan server, with fake
 * installed apps and a random APK in Download. Each test installs apps into the shadow package
 * manager, may mark the key check as passed, and may flag a digest on the server. scanToNext then
 * polls the scan screen until it starts the next screen, and the test builds that screen from the
 * intent. The cases cover a refused key check, a flagged app with its uninstall, no flags, and an
 * unreachable server.
 */
package antivirus

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListFrameBinding
import app.cleanup.ScanStore
import app.digest.FileDigest
import app.div.parsing.StringDecoder
import com.manager.topclean.module.HomeActivity
import com.manager.topclean.module.security.AntivirusErrActivity
import com.manager.topclean.module.security.AntivirusInitActivity
import com.manager.topclean.module.security.AntivirusRiskActivity
import com.manager.topclean.module.security.AntivirusSafeActivity
import com.manager.topclean.module.security.AntivirusScanActivity
import com.trustlook.sdk.server.LocalScanServer
import java.io.File
import java.time.Duration
import kotlin.random.Random
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The antivirus job through its screens, from Home's tile to the result screen the local scan server's answer decides. */
@RunWith(RobolectricTestRunner::class)
class AntivirusJobTest {
    /**
     * Both fields are set in setUp before every test, so each test starts with a fresh application
     * and a running server.
     */
    private lateinit var app: Application
    private lateinit var server: LocalScanServer

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // TopApp's main-process check fails on a hidden service name; set ScanStore.app as the passed check would.
        ScanStore.app = app
        // tearDown stops this server after every test.
        server = LocalScanServer.start()
        // A 4096-byte file in Download gives the scan an APK on storage besides the installed
        // apps; seeding Random with 7 makes its bytes the same in every run.
        val download = File(Environment.getExternalStorageDirectory(), "Download/tool.apk")
        download.parentFile!!.mkdirs()
        download.writeBytes(Random(7).nextBytes(4096))
    }

    @After
    fun tearDown() = server.stop()

    /** Begins behind the scan service's key check, as CloudScanner records a passed one: key_expire ahead of now. */
    private fun keyCheckPassed() = app.getSharedPreferences("trustlook_ralvorio_sdk_shared_pref", 0).edit()
        .putLong("key_expire", System.currentTimeMillis() / 1000 + 3600).commit()

    /**
     * Registers packageName in the shadow package manager with one signature and a launcher
     * activity, so both package queries and launchable-app queries find it, and returns its
     * base.apk. The APK bytes are seeded from the name's hashCode, so the same name always yields
     * the same file and the same digest.
     */
    private fun install(packageName: String): File {
        val apk = File(app.filesDir, "apps/$packageName/base.apk")
        apk.parentFile!!.mkdirs()
        apk.writeBytes(Random(packageName.hashCode()).nextBytes(2048))
        val info = PackageInfo()
        info.packageName = packageName
        info.applicationInfo = ApplicationInfo()
        info.applicationInfo!!.packageName = packageName
        info.applicationInfo!!.sourceDir = apk.path
        info.applicationInfo!!.publicSourceDir = apk.path
        info.signatures = arrayOf(Signature(byteArrayOf(1, 2, 3)))
        shadowOf(app.packageManager).installPackage(info)
        val launcher = ResolveInfo()
        launcher.activityInfo = ActivityInfo()
        launcher.activityInfo.packageName = packageName
        launcher.activityInfo.name = "$packageName.Main"
        launcher.activityInfo.applicationInfo = info.applicationInfo
        // The resolve info answers a MAIN plus LAUNCHER intent, and each install adds one more
        // entry to it.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher)
        return apk
    }

    /**
     * Fails unless the intent targets cls, then builds the screen with that intent and takes it
     * through create, start and resume.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T {
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Runs the scan screen until it opens the next screen (the scan runs on its own thread). */
    private fun scanToNext(): Intent {
        val scan = Robolectric.buildActivity(AntivirusScanActivity::class.java).setup().get()
        // Up to 300 rounds of idling the main looper and sleeping 50 ms, about 15 s of real time.
        // Idling delivers what the background scan posted, and the first screen the scan screen
        // starts ends the wait.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(scan).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("the scan screen opened no screen")
    }

    /**
     * Searches the view tree depth-first and returns the first TextView whose text equals text
     * exactly, or null.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun homeTileScanIsRefusedAtTheKeyCheckAndEndsOnTheErrorScreen() {
        install("com.example.notes")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The click listener sits on the label's parent, so the parent is clicked rather than the
        // label.
        find(home.window.decorView, "Antivirus")!!.let { (it.parent as View).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        val init = start(AntivirusInitActivity::class.java, shadowOf(home).nextStartedActivity)
        // Advances the main looper's clock by 4 s, so whatever the init screen scheduled within
        // that time runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(AntivirusScanActivity::class.java.name, shadowOf(init).nextStartedActivity.component!!.className)
        // the app holds no key, and the service refuses the check (403): CloudScanner's code 8
        val err = start(AntivirusErrActivity::class.java, scanToNext())
        assertEquals(8, err.threatTypeLazy.value)
    }

    @Test
    fun aFlaggedAppEndsOnTheRiskScreenWhereItsUninstallRemovesTheRow() {
        keyCheckPassed()
        install("com.example.notes")
        // The bad app's APK digest is flagged with a threat name, which the risk row is expected
        // to show as its subtitle.
        server.flag(FileDigest.digest(install("com.example.bad")), "Android.Trojan.Test")

        val risk = start(AntivirusRiskActivity::class.java, scanToNext())
        val list = (risk.binding as ListFrameBinding).itemList
        // A measure and a layout give the list a size, so it binds its rows and findViewById can
        // reach them.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Only the flagged app becomes a row; the other installed app and the Download file do
        // not.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Android.Trojan.Test", list.findViewById<TextView>(com.manager.topclean.R.id.subtitleText).text)

        // the row's uninstall asks the system to delete the app; the app gone, the row goes and the screen with it
        list.findViewById<View>(com.manager.topclean.R.id.actionText).performClick()
        // The uninstall is started for a result, so the shadow keeps it with its request code for
        // the reply below.
        val delete = shadowOf(risk).nextStartedActivityForResult
        assertEquals(Intent.ACTION_DELETE, delete.intent.action)
        assertEquals("com.example.bad", delete.intent.data!!.schemeSpecificPart)
        // The package is removed before the result is delivered, as after a completed uninstall,
        // so the reply finds it gone.
        shadowOf(app.packageManager).removePackage("com.example.bad")
        shadowOf(risk).receiveResult(delete.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        // With the row gone the list is empty, and the screen then starts HomeActivity.
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(HomeActivity::class.java.name, shadowOf(risk).nextStartedActivity.component!!.className)
    }

    @Test
    fun noneFlaggedEndsOnTheSafeScreenWithTheCounts() {
        keyCheckPassed()
        install("com.example.notes")
        install("com.example.mail")
        val next = scanToNext()
        // both counts go under one hidden extra key (""), so the app count, put last, is read for both
        assertEquals(2, next.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1))
        val safe = start(AntivirusSafeActivity::class.java, next)
        val binding = safe.binding as ListFrameBinding
        // Title and subtitle both show 2, the single value that the extra carried.
        assertEquals("You're protected: 2 items scanned", binding.titleText.text.toString())
        assertEquals("2 issues resolved", binding.subtitleText.text.toString())
    }

    @Test
    fun serverDownEndsOnTheErrorScreenWithCloudScannersCode() {
        keyCheckPassed()
        install("com.example.notes")
        // With the server stopped before the scan starts, the scan's request has nowhere to
        // connect.
        server.stop()
        val err = start(AntivirusErrActivity::class.java, scanToNext())
        // the scan request can't connect (an IOException): code 5 under the hidden extra key; its title is hidden ("")
        assertEquals(5, err.threatTypeLazy.value)
    }
}
