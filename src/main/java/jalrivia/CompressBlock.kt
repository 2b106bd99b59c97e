/*
 * A coroutine body: it decodes the picked file, writes a JPEG copy under the screen's picturesPath
 * with a time-stamped name, frees the bitmap, then on Main records the file on the screen and
 * prints its size.
 */
package jalrivia

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.binding.PhotoCompressorBinding
import app.flow.AppUtils
import com.manager.topclean.datas.PhotoItem
import com.manager.topclean.module.compressor.PhotoCompressorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

/** Writes a JPEG copy of the photo at a lower quality and shows its size; the screen keeps it on save. */
class CompressBlock(val item: PhotoItem, val activity: PhotoCompressorActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A file the decoder cannot read ends the task with no output and nothing changed on
        // screen.
        val bitmap = BitmapFactory.decodeFile(item.path) ?: return
        val dir = File(activity.picturesPath)
        // mkdirs returns false when the folder already exists; its result is ignored, and the
        // write below fails if the folder is still missing.
        dir.mkdirs()
        val output = File(dir, "compressed_" + System.currentTimeMillis() + ".jpg")
        // use closes the stream even if compress throws; 50 is the quality on JPEG's 0 to 100
        // scale.
        output.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 50, it) }
        bitmap.recycle()
        // The field and the view are touched only on Main; length is read after the stream closed,
        // so it is the finished size.
        withContext(Dispatchers.Main) {
            activity.outputFile = output
            (activity.binding as PhotoCompressorBinding).infoText.text = AppUtils.formatFileSize(output.length())
        }
    }
}
