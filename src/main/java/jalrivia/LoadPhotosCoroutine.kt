package jalrivia

import android.view.View
import bindings.SelectorBinding
import com.manager.topclean.datas.PhotoItem
import com.manager.topclean.module.compressor.PhotoCompressorSelectorActivity
import kotlinx.coroutines.delay
import app.div.parsing.StringDecoder
import transitions.ListTransition

internal suspend fun loadPhotosCoroutine(photos: ArrayList<PhotoItem>, activity: PhotoCompressorSelectorActivity) {
    if (photos.isEmpty()) {
        val binding = activity.binding as SelectorBinding
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.emptyView.visibility = View.VISIBLE
        val binding2 = activity.binding as SelectorBinding
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding2.photoList.visibility = View.GONE
    } else {
        val binding3 = activity.binding as SelectorBinding
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding3.emptyView.visibility = View.GONE
        activity.adapter.setItems(ArrayList())
        delay(120L)
        val binding4 = activity.binding as SelectorBinding
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding4.photoList.visibility = View.VISIBLE
        val binding5 = activity.binding as SelectorBinding
        val loadAnim = ListTransition()
        K1.A_2.a(binding5.photoList, loadAnim)
        activity.adapter.setItems(Oa.i_2.z0(photos))
    }
}
