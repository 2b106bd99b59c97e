/*
 * Updates the selector screen after a photo query; it changes views, so it must run in a coroutine
 * on the main thread. An empty list shows emptyView and hides the RecyclerView. Otherwise it hides
 * emptyView and clears the adapter, waits 120 ms and shows the list.
 */
package jalrivia

import android.view.View
import app.binding.SelectorBinding
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.manager.topclean.datas.PhotoItem
import com.manager.topclean.module.compressor.PhotoCompressorSelectorActivity
import kotlinx.coroutines.delay
import app.div.parsing.StringDecoder

internal suspend fun loadPhotosCoroutine(photos: ArrayList<PhotoItem>, activity: PhotoCompressorSelectorActivity) {
    if (photos.isEmpty()) {
        val binding = activity.binding as SelectorBinding
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.emptyView.visibility = View.VISIBLE
        val binding2 = activity.binding as SelectorBinding
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding2.recyclerView.visibility = View.GONE
    } else {
        val binding3 = activity.binding as SelectorBinding
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding3.emptyView.visibility = View.GONE
        // Clearing first lets the old rows disappear before the 120 ms pause, so the new rows
        // arrive as a fresh change.
        activity.adapter.setItems(ArrayList())
        delay(120L)
        val binding4 = activity.binding as SelectorBinding
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding4.recyclerView.visibility = View.VISIBLE
        val binding5 = activity.binding as SelectorBinding
        val loadAnim = AutoTransition()
        // The transition must begin before setItems so the item change below is captured and
        // animated.
        TransitionManager.beginDelayedTransition(binding5.recyclerView, loadAnim)
        // toList() passes a copy, so later edits to the photos list do not reach the adapter.
        activity.adapter.setItems(photos.toList())
    }
}
