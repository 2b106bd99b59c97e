/*
 * Starts LargeFileCleanerActivity directly on FileInfo rows put in ScanStore.files, as the scan
 * would hand them on. It then tests the list: its order, the type filter popup, deleting a checked
 * file and playing a video in the player screen. rows lays out the RecyclerView and reads each
 * row's file name in order. idle moves the main looper 3 s forward after each step so background
 * work can post its result.
 */
package jobs

import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.PlayerBinding
import app.binding.SettingsBinding
import app.cleanup.ScanStore
import app.codes.CodeTable
import com.manager.topclean.datas.FileInfo
import com.manager.topclean.module.files.LargeFileCleanerActivity
import com.manager.topclean.module.media.VideoPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The large-file list, started as the scan hands on (the scan itself stops at a hidden column name: LargeFileJobTest). */
@RunWith(RobolectricTestRunner::class)
class LargeFileListTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun rows(list: RecyclerView): List<String> {
        // A 1000 x 4000 layout is tall enough for all three rows to be bound, so childCount equals
        // the number of rows.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { (list.getChildAt(it).findViewById<TextView>(com.manager.topclean.R.id.fileNameView)).text.toString() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    @Test
    fun listFilterDeleteAndPlay() {
        // TopApp's main-process check fails on a hidden service name; set ScanStore.app as the passed check would.
        ScanStore.app = app
        val dir = Environment.getExternalStorageDirectory()
        // FileProvider caches each authority's roots: drop those of an earlier test's Robolectric storage
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // One day in milliseconds; each file's modified time is set one day back.
        val day = 86_400_000L
        // Writes the file, then builds its FileInfo from the real length and modified time, so the
        // row matches what is on disk.
        fun make(name: String, size: Int, mime: String, type: Int) = File(dir, name).let { f ->
            f.writeBytes(ByteArray(size)); f.setLastModified(System.currentTimeMillis() - day)
            // as QueryMediaFilesCoroutine adds a media-store row
            FileInfo(f.length(), f.lastModified(), f.path, f.name, mime, type, false)
        }
        // The scan's type code comes from CodeTable.lookupCode, whose MIME keys are hidden (""): a real MIME type
        // falls to 16 ("other"). The rows carry the codes the table is meant to give (12 video, 9 document).
        assertEquals(16, CodeTable.lookupCode("video/mp4"))
        ScanStore.files.clear()
        ScanStore.files += listOf(make("small.mp4", 1_000_000, "video/mp4", 12), make("big.mp4", 30_000_000, "video/mp4", 12),
            make("doc.pdf", 25_000_000, "application/pdf", 9))

        val screen = Robolectric.buildActivity(LargeFileCleanerActivity::class.java, Intent(app, LargeFileCleanerActivity::class.java)).setup().get()
        idle()
        val b = screen.binding as SettingsBinding
        // Sizes of 30,000,000, 25,000,000 and 1,000,000 bytes give this order.
        assertEquals(listOf("big.mp4", "doc.pdf", "small.mp4"), rows(b.itemList)) // by size, largest first

        // type filter: the third option (videos) keeps the two videos
        b.rowC.performClick(); idle()
        val popup = shadowOf(app).latestPopupWindow
        val options = popup.contentView.findViewById<RecyclerView>(com.manager.topclean.R.id.rv_dropdown)
        // EXACTLY specs give the popup's list a fixed 1000 x 2000 size, so its option rows are
        // laid out and getChildAt(2) exists.
        options.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)); options.layout(0, 0, 1000, 2000)
        options.getChildAt(2).performClick(); idle()
        assertEquals(listOf("big.mp4", "small.mp4"), rows(b.itemList))

        // check the small video, clean, confirm: it is deleted, the unchecked files kept
        b.itemList.getChildAt(1).findViewById<View>(com.manager.topclean.R.id.checkBox).performClick()
        b.titleText.performClick(); idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Up to 20 rounds of 3 s looper time and a 100 ms real sleep, ending once small.mp4 is
        // gone and only one row is left.
        repeat(20) { if (File(dir, "small.mp4").exists() || rows(b.itemList).size > 1) { idle(); Thread.sleep(100) } }
        assertFalse(File(dir, "small.mp4").exists())
        assertTrue(File(dir, "big.mp4").exists() && File(dir, "doc.pdf").exists())
        // The video filter still applies, so doc.pdf stays out of the list though it is still on
        // disk.
        assertEquals(listOf("big.mp4"), rows(b.itemList))

        // the video row's detail: its open button plays the file in the player screen
        b.itemList.getChildAt(0).performClick(); idle()
        val detail = ShadowDialog.getLatestDialog()
        detail.findViewById<View>(0x7f0a027c).performClick() // the detail's open button (2131362428)
        val play = shadowOf(app).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, play.component!!.className)
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, play).setup().get()
        idle()
        val exo = (player.binding as PlayerBinding).playerView.player!!
        // The player gets a content URI under the app's fileprovider authority, not a file path.
        assertEquals("content://com.manager.topclean.fileprovider/external/big.mp4", exo.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals("big.mp4", exo.mediaMetadata.title.toString())
        // Clears the shared list so later tests start with no files.
        ScanStore.files.clear()
    }
}
