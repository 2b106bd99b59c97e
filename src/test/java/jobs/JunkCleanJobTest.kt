package jobs

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.os.Process
import android.content.Intent
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.clean.callbacks.CategoryGroup
import app.clean.callbacks.ScanCategory
import app.clean.callbacks.ScanItem
import app.clean.callbacks.ScanResultHolder
import app.cleanup.ScanStore
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.manager.topclean.module.clean.CleanSelectorActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileNotFoundException
import org.robolectric.shadows.ShadowEnvironment
import java.time.Duration
import java.util.concurrent.Executor

/** Junk clean from the home tile: scan of files made on the Robolectric storage, selection, clean. */
@RunWith(RobolectricTestRunner::class)
class JunkCleanJobTest {
    private lateinit var app: Application
    private lateinit var root: File
    private val stops = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
    private val lottieExecutor = LottieTask.EXECUTOR

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // TopApp's main-process check fails on a hidden service name; set ScanStore.app as the passed check would.
        ScanStore.app = app
        // Lottie keeps its tasks per asset name for the whole JVM; start with none, as a fresh app does.
        LottieCompositionFactory.clearCache(app)
        // Lottie loads on its own threads: a load that fails before setAnimation adds the view's listener throws
        // inside the screen's coroutine, not on the looper (a race that one CPU shows). Load on the looper, after the step.
        LottieTask.EXECUTOR = Executor { Handler(Looper.getMainLooper()).post(it) }
        root = Environment.getExternalStorageDirectory()
        // the user grants all-files access (Android 11+)
        ShadowEnvironment.addExternalDir(root.path) // the system's volume list, which isExternalStorageManager reads
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
    }

    @After
    fun tearDown() {
        LottieTask.EXECUTOR = lottieExecutor
    }

    private fun file(path: String, size: Int) = File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    /** Idles the main looper until the screen starts the next one (the scan and clean run on IO threads). */
    private fun next(): Intent {
        repeat(30) {
            runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }.onFailure { stops += it }
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        error("no screen started")
    }

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun homeTileScansSelectsAndCleansUntilTheHiddenAnimationAsset() {
        val apk = file("Download/game.apk", 3000)
        val log = file("Logs/crash.log", 700)
        val residual = file("Android/data/com.gone.app/files/b.dat", 2000) // residual data of an app not installed
        val home = start(Intent().setClassName(app, "com.manager.topclean.module.HomeActivity"))
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).clearNextStartedActivities()
        find(home.window.decorView, "Clean")!!.let { (it.parent as View).performClick() }

        val scan = start(next().also { assertEquals(MODULE + "ScannerPrepareActivity", it.component!!.className) })
        val selectorIntent = next() // the scan fills in, then hands on
        assertTrue(texts(scan.window.decorView).containsAll(listOf("Log files", "3.00 kB", "700 B", "13.89 kB")))

        val selector = start(selectorIntent.also { assertEquals(MODULE + "CleanSelectorActivity", it.component!!.className) })
        shadowOf(Looper.getMainLooper()).idle()
        // a folder counts one 4 KiB block: residual = 2000 + files/ + the app folder
        assertEquals(listOf("Junk Files", "13.89 kB", "App data", "0 B", "APK files", "3.00 kB", "Leftover files", "10.19 kB", "Log files", "700 B", "Clean"),
            texts(selector.window.decorView))
        val clean = find(selector.window.decorView, "Clean")!!
        check(selector, "Log files")
        assertEquals("13.19 kB", texts(selector.window.decorView)[1])
        check(selector, "APK files"); check(selector, "Leftover files")
        assertEquals("0 B", texts(selector.window.decorView)[1])
        assertFalse(clean.isEnabled) // nothing selected: the Clean button is off
        check(selector, "APK files")
        assertTrue(clean.isEnabled)
        clean.performClick()

        val completed = start(next().also { assertEquals(MODULE + "CleanCompletedActivity", it.component!!.className) })
        assertTrue(texts(completed.window.decorView).any { it.startsWith("Cleaning") })
        // The stop: the cleaning animation is a Lottie asset under a hidden name (""), which Lottie can't open; its
        // failure listener throws on the main thread (on a phone the app ends here). The looper here carries on.
        val resultIntent = next()
        assertEquals("", stops.map { it.cause }.filterIsInstance<FileNotFoundException>().first().message)
        val result = start(resultIntent.also { assertEquals(MODULE + "CleanResultActivity", it.component!!.className) })
        // The freed size goes in an extra whose key is a hidden name (""); the ad flag's extra, under the same "",
        // overwrites it, so the result screen shows its fallback title.
        assertEquals("Cleaned up", texts(result.window.decorView)[0])
        repeat(100) { if (apk.exists()) Thread.sleep(20) } // the deletion runs on an IO thread
        assertFalse(apk.exists()) // checked: deleted
        assertTrue(log.exists() && residual.exists()) // unchecked: kept
    }

    @Test
    fun backOnTheSelectorAsksAndItsScanJunkOpensTheCleaningScreen() {
        // as the scan screen hands on: a group holding one checked and one unchecked file
        val apk = file("Download/a.apk", 100)
        val kept = file("Download/b.apk", 50)
        ScanResultHolder.groups.clear()
        ScanResultHolder.groups += CategoryGroup(arrayListOf(ScanItem(apk.path, 100, ScanCategory.APK),
            ScanItem(kept.path, 50, ScanCategory.APK).apply { selected = false }), ScanCategory.APK)
        val selector = Robolectric.buildActivity(CleanSelectorActivity::class.java).setup().get()
        selector.onBackPressedDispatcher.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertNull(ShadowToast.getLatestToast()) // no "select something" toast
        start(next().also { assertEquals(MODULE + "CleanCompletedActivity", it.component!!.className) })
        assertEquals(MODULE + "CleanResultActivity", next().component!!.className)
        repeat(100) { if (apk.exists()) Thread.sleep(20) } // the deletion runs on an IO thread
        assertFalse(apk.exists()) // checked: deleted
        assertTrue(kept.exists()) // unchecked: kept
        ScanResultHolder.groups.clear()
    }

    private fun check(activity: Activity, row: String) {
        (find(activity.window.decorView, row)!!.parent as ViewGroup).findViewById<View>(id("checkView")).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    companion object {
        const val MODULE = "com.manager.topclean.module.clean."
    }
}
