/*
 * Runs the large-file scan from Home's tile against MediaRows, a content provider registered under
 * the media authority that serves one row per file the test writes. The scan runs off the main
 * thread. A temporary default uncaught-exception handler collects the exception that ends it. The
 * test then checks the single query the provider recorded, the collected failure, and that no list
 * screen is started.
 */
package jobs

import android.app.Activity
import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.cleanup.ScanStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

/** Large files from the home tile, on media-store rows the test serves for files it makes. */
@RunWith(RobolectricTestRunner::class)
class LargeFileJobTest {
    /** The media store: one row per file, with the media store's own column names. */
    class MediaRows : ContentProvider() {
        /**
         * Every query's URI and projection, in the order the calls came in; the test expects
         * exactly one.
         */
        val queries = ArrayList<Pair<Uri, List<String>?>>()
        override fun onCreate() = true
        /**
         * Ignores the projection and arguments and always returns all six columns for each file in
         * files, with ids from 1, the modified time in seconds and every row typed video/mp4.
         */
        override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancel: CancellationSignal?): Cursor {
            queries += uri to projection?.toList()
            return MatrixCursor(arrayOf(MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DISPLAY_NAME)).apply {
                files.forEachIndexed { i, f -> addRow(arrayOf(i + 1, f.path, f.length(), f.lastModified() / 1000, "video/mp4", f.name)) }
            }
        }
        /**
         * The older query overload forwards to the Bundle one, so either call is recorded and
         * answered the same way.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = query(uri, p, null, null)
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun homeTileScansTheMediaStore() {
        // TopApp's main-process check fails on a hidden service name; set ScanStore.app as the passed check would.
        ScanStore.app = app
        val root = Environment.getExternalStorageDirectory()
        ShadowEnvironment.addExternalDir(root.path) // the system's volume list, which isExternalStorageManager reads
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        files = listOf(File(root, "Movies/big.mp4"), File(root, "Movies/small.mp4"))
        // Sizes of 20,000,000 / 1 and 20,000,000 / 2: 20 MB and 10 MB.
        files.forEachIndexed { i, f -> f.parentFile!!.mkdirs(); f.writeBytes(ByteArray(20_000_000 / (i + 1))) }
        val media = Robolectric.setupContentProvider(MediaRows::class.java, "media")

        val home = start(Intent().setClassName(app, "com.manager.topclean.module.HomeActivity"))
        shadowOf(Looper.getMainLooper()).idle()
        // Drops the Intents Home started by itself, so nextStartedActivity below is the one from
        // the tile click.
        shadowOf(app).clearNextStartedActivities()
        find(home.window.decorView, "Large Files")!!.let { (it.parent as View).performClick() }
        val stops = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
        // The scan's failure happens off the main thread, so it reaches the default
        // uncaught-exception handler; collecting it here lets the test assert on it.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> stops += e }
        val scan = start(shadowOf(app).nextStartedActivity.also {
            assertEquals("com.manager.topclean.module.files.LargeFileScanActivity", it.component!!.className)
        })
        // Up to 50 rounds; once an exception is collected the remaining rounds do nothing.
        repeat(50) { if (stops.isEmpty()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); Thread.sleep(20) } }
        // Removes the handler again so later tests in the same JVM keep the default behaviour.
        Thread.setDefaultUncaughtExceptionHandler(null)
        // The stop: the scan queries the media store's files under a hidden volume name (""), with a projection of
        // hidden column names (left out), and reads each column by a hidden name: the first read ends the scan.
        assertEquals(Uri.parse("content://media/file"), media.queries.single().first)
        assertEquals("column '' does not exist", stops.single().message!!.substringBefore("."))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The scan screen still shows a count of 0, since no file was read.
        assertTrue("0" in texts(scan.window.decorView)) // no file found; the list screen is not reached
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    companion object {
        /**
         * MediaRows reads this list: Robolectric builds the provider from its class, so the files
         * reach it through this companion field instead of a constructor, and it must be set
         * before setupContentProvider.
         */
        var files: List<File> = emptyList()
    }
}
