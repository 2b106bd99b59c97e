/*
 * The image query returns rows for existing files only. The scan task runs the query, waits a
 * second and posts the done flag; the status task starts the scanning text and keeps its job on
 * the screen; the refresh task raises the picker's refresh flag.
 */
package photo

import android.content.Context
import android.provider.MediaStore
import app.binding.PhotoScanBinding
import app.flow.AppUtils
import com.manager.topclean.R
import com.manager.topclean.datas.PhotoItem
import com.manager.topclean.module.compressor.PhotoCompressorSelectorActivity
import com.manager.topclean.module.compressor.PhotoScanActivity
import jalrivia.loadPhotosCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

/** The images of the media store whose files exist, newest first. */
fun queryPhotos(context: Context): ArrayList<PhotoItem> {
    val photos = ArrayList<PhotoItem>()
    // This column order fixes the indexes read below: 0 path, 1 name, 2 size, 3 date added, 4 mime
    // type, 5 width, 6 height.
    val projection = arrayOf(
        MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE,
        MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.MIME_TYPE,
        MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT
    )
    // A null cursor skips the loop and gives an empty list; use closes the cursor when reading
    // ends, even on an exception.
    context.contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
        MediaStore.Images.Media.DATE_ADDED + " DESC"
    )?.use { cursor ->
        while (cursor.moveToNext()) {
            // Rows with no path, or whose file is gone from disk, are skipped.
            val path = cursor.getString(0) ?: continue
            if (!File(path).exists()) continue
            // A missing name falls back to the file's own name and a missing mime type to an empty
            // string.
            photos.add(
                PhotoItem(
                    path, cursor.getString(1) ?: File(path).name, cursor.getLong(2), cursor.getLong(3),
                    cursor.getString(4) ?: "", cursor.getInt(5), cursor.getInt(6)
                )
            )
        }
    }
    return photos
}

/** The photo scan screen's status text while it scans. */
class PhotoScanTask(val activity: PhotoScanActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = activity.binding as PhotoScanBinding
        // The returned job is kept on the screen so the text animation can be stopped later.
        activity.scanJob = AppUtils.launchTextAnimation(scope, binding.statusText, AppUtils.getString(R.string.scanning_photos))
    }
}

/** Scans the media store for photos, then reports the scan done. */
class ScanStateTask(val context: Context, val model: PhotoCompressorViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        queryPhotos(context)
        // One second pause after the query; postValue is used because this may run off the main
        // thread.
        delay(1000L)
        model.photoScanResult.postValue(true)
    }
}

/** Lists the photos again when the picker comes back with the refresh flag. */
class SelectorRefreshTask(val activity: PhotoCompressorSelectorActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // value is set directly, which LiveData allows only on the main thread.
        activity.viewModel.refreshEvent.value = true
    }
}
