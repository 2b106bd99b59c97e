/*
 * Checks the junk scan against files the tests write under Robolectric's external storage.
 * CleanScanTest asks ScanStartTask.categoryOf about single paths, then runs the whole scan on a
 * CleanViewModel and sums the item sizes per category. CleanDeleteTest hands prepared groups to
 * DeleteFilesCoroutine and checks which files survive. Both set ScanStore.app before any scan code
 * runs. Both expect a folder's size to be 4096 bytes plus what it holds.
 */
package clean

import android.app.Application
import android.os.Environment
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.clean.callbacks.CategoryGroup
import app.clean.callbacks.CleanViewModel
import app.clean.callbacks.DeleteFilesCoroutine
import app.clean.callbacks.ScanItem
import app.clean.callbacks.FileUtils
import app.clean.callbacks.ScanCategory
import app.cleanup.ScanStore
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import scanner.ScanStartTask

/** The junk scan on files made on the Robolectric storage: what each file counts as, and its size. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // TopApp is not in the build yet; the scan needs none of its setup
class CleanScanTest {
    /**
     * Robolectric's external storage directory, set again in setUp before each test; every path
     * written by file() is relative to it.
     */
    private lateinit var root: File

    @Before
    fun setUp() {
        // TopApp.onCreate stops at its main-process check (a hidden name); set what the passed check would.
        ScanStore.app = ApplicationProvider.getApplicationContext()
        root = Environment.getExternalStorageDirectory()
    }

    /**
     * Creates missing parent folders and writes size zero bytes, replacing any earlier content, so
     * the file's length is exactly size; returns the File.
     */
    private fun file(path: String, size: Int) = File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    @Test
    fun categoryOfAFile() {
        val own = ScanStore.app.packageName
        assertEquals(ScanCategory.APK, ScanStartTask.categoryOf(file("Download/game.apk", 10)))
        assertEquals(ScanCategory.LOG, ScanStartTask.categoryOf(file("Logs/crash.log", 10)))
        assertNull(ScanStartTask.categoryOf(file("DCIM/photo.jpg", 10)))
        // These two files exist only so their folders exist; categoryOf is then asked about the
        // folders, not about the files in them.
        file("Android/data/$own/cache/a.tmp", 10)
        file("Android/data/com.gone.app/files/b.dat", 10)
        // The cache folder of the app's own package is expected as CACHE, and the folder of a
        // package that is not installed as RESIDUAL; the own package's root folder is not junk at
        // all.
        assertEquals(ScanCategory.CACHE, ScanStartTask.categoryOf(File(root, "Android/data/$own/cache")))
        assertEquals(ScanCategory.RESIDUAL, ScanStartTask.categoryOf(File(root, "Android/data/com.gone.app")))
        assertNull(ScanStartTask.categoryOf(File(root, "Android/data/$own")))
    }

    @Test
    fun scanSizesEachCategory() {
        file("Download/game.apk", 3000)
        file("Logs/crash.log", 700)
        file("Logs/old.log", 300)
        file("DCIM/photo.jpg", 5000)
        // A hidden .cache folder outside Android/data; the expected map counts it as CACHE at 4096
        // for the folder plus 1000 = 5096, while the 5000-byte photo counts nowhere.
        file("Pictures/.cache/t1", 1000)
        // An obb folder of a package that is not installed: RESIDUAL is expected as 2000 plus 4096
        // for the package folder = 6096.
        file("Android/obb/com.gone.app/main.obb", 2000)
        // a folder counts one 4 KiB block besides what it holds
        assertEquals(4096L + 1000, FileUtils.sizeOf(File(root, "Pictures/.cache")))

        val model = CleanViewModel()
        // ScanStartTask itself serves as the coroutine block that launch runs on the IO
        // dispatcher; the second argument is left null.
        model.viewModelScope.launch(Dispatchers.IO, block = ScanStartTask(model, null))
        // Robolectric runs main-looper tasks only when the looper is idled, so this loop idles it
        // every 10 ms until completeLiveData turns true or 10 s pass; on timeout the loop just
        // ends, and the assertion below reports whatever items exist by then.
        val deadline = System.currentTimeMillis() + 10_000
        while (model.completeLiveData.value != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Sums item sizes per category, so LOG is 700 + 300 = 1000 however the scan splits it into
        // items; categories without items are absent from the map.
        val sizes = model.items.groupBy { it.category }.mapValues { (_, items) -> items.sumOf { it.size } }
        assertEquals(mapOf(ScanCategory.APK to 3000L, ScanCategory.LOG to 1000L, ScanCategory.CACHE to 5096L,
            ScanCategory.RESIDUAL to 6096L), sizes)
    }
}

/** The clean step: of the scan's groups handed on as FileUtils.selectedGroups, checked rows are deleted, unchecked kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // TopApp is not in the build yet; the deletion needs none of its setup
class CleanDeleteTest {
    /**
     * Two rows keep their default selection, the APK file and the cache folder, and the log row is
     * unchecked; the test expects both selected paths removed, the folder with its content, the
     * log kept and selectedGroups emptied afterwards.
     */
    @Test
    fun checkedDeletedUncheckedKept() {
        // TopApp.onCreate stops at its main-process check (a hidden name); set what the passed check would.
        ScanStore.app = ApplicationProvider.getApplicationContext()
        val root = Environment.getExternalStorageDirectory()
        val apk = File(root, "Download/a.apk").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(100)) }
        val log = File(root, "Logs/b.log").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(50)) }
        // cache is the .cache folder, not the file t inside it; its listed size comes from
        // FileUtils.sizeOf, 4096 + 10 = 4106.
        val cache = File(root, "Pictures/.cache/t").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(10)) }.parentFile!!
        val kept = ScanItem(log.path, 50, ScanCategory.LOG).apply { selected = false }
        FileUtils.selectedGroups = arrayListOf(
            CategoryGroup(arrayListOf(ScanItem(apk.path, 100, ScanCategory.APK)), ScanCategory.APK),
            CategoryGroup(arrayListOf(kept), ScanCategory.LOG),
            CategoryGroup(arrayListOf(ScanItem(cache.path, FileUtils.sizeOf(cache), ScanCategory.CACHE)), ScanCategory.CACHE),
        )
        @Suppress("UNCHECKED_CAST")
        val block = DeleteFilesCoroutine(2, null) as (suspend CoroutineScope.() -> Unit)
        // join makes runBlocking wait until the launched job and its child coroutines complete, so
        // the file checks below see the final state.
        runBlocking { launch(block = block).join() }
        assertFalse(apk.exists())
        assertFalse(cache.exists())
        assertTrue(log.exists())
        assertTrue(FileUtils.selectedGroups.isEmpty())
    }
}
