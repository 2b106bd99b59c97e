/*
 * Drives the photo compressor end to end: the test writes a 400×300 JPEG into DCIM, serves it as
 * the only media-store row through ImageRows, then clicks from the home tile through the scan
 * screen, the picker and the compressor. The companion's photo field is the state the test shares
 * with the provider, so it is set before the provider is registered. Each screen is built from the
 * intent the previous one started, and settle pumps the main looper while background work ends.
 */
package jobs

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.PhotoCompressorBinding
import app.binding.SelectorBinding
import app.cleanup.ScanStore
import com.manager.topclean.datas.PhotoItem
import com.manager.topclean.module.compressor.PhotoCompressorActivity
import com.manager.topclean.module.compressor.PhotoCompressorSelectorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Photo compressor from the home tile, on an image the test writes and serves as the media store's row. */
@RunWith(RobolectricTestRunner::class)
class PhotoCompressorJobTest {
    /** The media store's images: one row for the test's photo, in the scan's projection order. */
    class ImageRows : ContentProvider() {
        override fun onCreate() = true
        /**
         * MatrixCursor.addRow needs exactly one value per column, so this works only when the
         * caller asks for these seven columns. A null projection throws at p!!, and an unset photo
         * gives an empty cursor. The date column is in seconds, hence lastModified / 1000.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(p!!).apply { photo?.let { addRow(arrayOf(it.path, it.name, it.length(), it.lastModified() / 1000, "image/jpeg", 400, 300)) } }
        /**
         * Nothing in the flow writes to the media store, so type is null and insert, delete and
         * update report no change.
         */
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Depth-first search that returns the first TextView whose whole text equals text. The match
     * is exact, so a label with other spacing or in another language is not found and the caller's
     * !! throws.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Builds the activity named by the intent's component through reflection and runs setup
     * (create, start, resume), so the intent arrives as its launch intent.
     */
    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Consumes the oldest activity start recorded on the application, so each call moves one step
     * along the chain. With nothing started it throws on the null rather than failing the
     * assertion.
     */
    private fun next(name: String): Intent = shadowOf(app).nextStartedActivity.also { assertEquals(name, it.component!!.className) }

    /** Idles the main looper while background work (IO) finishes. */
    private fun settle(until: () -> Boolean) {
        // Tries the condition up to 100 times; each miss advances the looper one simulated second
        // and sleeps 20 ms so real background threads also progress. It never fails on its own;
        // the caller's next assertion does.
        repeat(100) { if (!until()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); Thread.sleep(20) } }
    }

    @Test
    fun homeTileCompressesAPhoto() {
        // TopApp's main-process check fails on a hidden service name; set ScanStore.app as the passed check would.
        ScanStore.app = app
        // DCIM where a phone has it (Robolectric puts the public folders outside its external storage)
        val dir = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM).apply { mkdirs() }
        // FileProvider caches each authority's roots: drop those of an earlier test's Robolectric storage
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        // Every pixel differs, so the JPEG at quality 100 stays large and a compressed copy has
        // room to be strictly smaller, as checked later.
        for (x in 0 until 400) for (y in 0 until 300) bitmap.setPixel(x, y, Color.rgb(x % 256, y % 256, (x * y) % 256))
        photo = File(dir, "photo.jpg").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } }
        Robolectric.setupContentProvider(ImageRows::class.java, MediaStore.AUTHORITY)

        val home = start(Intent().setClassName(app, "com.manager.topclean.module.HomeActivity"))
        shadowOf(Looper.getMainLooper()).idle()
        // Drops whatever Home started on its own while idling, so next() sees only the tile's
        // target.
        shadowOf(app).clearNextStartedActivities()
        find(home.window.decorView, "Photo Compressor")!!.let { (it.parent as View).performClick() }
        val scan = start(next("com.manager.topclean.module.compressor.PhotoScanActivity"))
        // The scan reports done after a second; the interstitial has no fill, so its callback opens the picker.
        settle { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(scan.isFinishing)
        val picker = start(next(PhotoCompressorSelectorActivity::class.java.name)) as PhotoCompressorSelectorActivity
        val list = (picker.binding as SelectorBinding).recyclerView
        settle { list.adapter!!.itemCount > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, list.adapter!!.itemCount)
        // mode options: View selects the viewer mode, Compress the compressor again
        val b = picker.binding as SelectorBinding
        b.secondOption.performClick(); assertTrue(b.secondOption.isSelected && !b.firstOption.isSelected)
        // the viewer mode hands a tapped photo to another app through the app's FileProvider
        settle { list.childCount > 0 }
        list.getChildAt(0).performClick()
        val view = shadowOf(app).nextStartedActivity
        // This URI depends on the roots FileProvider read for this run's storage, which is why its
        // cache was cleared before the file was written.
        assertEquals("content://com.manager.topclean.fileprovider/external/DCIM/photo.jpg", view.data.toString())
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        b.firstOption.performClick(); assertTrue(b.firstOption.isSelected && !b.secondOption.isSelected)
        settle { list.childCount > 0 }
        list.getChildAt(0).performClick()

        val compressor = start(next(PhotoCompressorActivity::class.java.name)) as PhotoCompressorActivity
        assertEquals(photo!!.path, compressor.photoItem!!.path) // handed on under a hidden extra key ("" both ways)
        settle { compressor.outputFile != null }
        val out = compressor.outputFile!!
        // The copy is non-empty and strictly smaller than the original, and its width of 400 shows
        // that compression kept the pixel size.
        assertTrue(out.length() in 1 until photo!!.length())
        assertEquals(400, BitmapFactory.decodeFile(out.path).width)
        (compressor.binding as PhotoCompressorBinding).actionButton.performClick()
        settle { shadowOf(app).peekNextStartedActivity() != null }
        // Saved: the copy is kept and listed; back to the picker (its refresh flag is a hidden extra key, "").
        assertEquals(out.path, ScanStore.scannedItems.last().path)
        next(PhotoCompressorSelectorActivity::class.java.name)
        assertTrue(compressor.isFinishing)
        assertTrue(out.exists())
    }

    /**
     * Static so that ImageRows, which Robolectric instantiates itself, can read the file the test
     * wrote.
     */
    companion object {
        var photo: File? = null
    }
}
