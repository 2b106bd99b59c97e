/*
 * The query runs in the caller's context; withContext then suspends until loadPhotosCoroutine has
 * taken the list on Main.
 */
package jalrivia

import com.manager.topclean.module.compressor.PhotoCompressorSelectorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import photo.queryPhotos

/** Reads the photos off the main thread, then lists them on it. */
internal suspend fun queryPhotosCoroutine(activity: PhotoCompressorSelectorActivity) {
    val photos = queryPhotos(activity.getActivity())
    withContext(Dispatchers.Main) { loadPhotosCoroutine(photos, activity) }
}
