/*
 * Single-argument selector callback, chosen by kind. Kind 0 takes a tapped PhotoItem. In viewModel
 * mode 0 it opens PhotoCompressorActivity with the item as an extra; otherwise it passes the
 * item's path to AppUtils.openFileIntent. Any other kind takes a Boolean, ignores its value and
 * reloads photos. Both return Unit.
 */
package jalrivia

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.manager.topclean.datas.PhotoItem
import com.manager.topclean.module.compressor.PhotoCompressorActivity
import com.manager.topclean.module.compressor.PhotoCompressorSelectorActivity
import kotlinx.coroutines.launch
import app.div.parsing.StringDecoder
import app.flow.AppUtils

class SelectorItemHandler(private val activity: PhotoCompressorSelectorActivity, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        val host = activity
        return when (kind) {
            0 -> {
                val item = p1 as PhotoItem
                val defaultType = PhotoCompressorSelectorActivity.DEFAULT_TYPE
                if (host.viewModel.mode == 0) {
                    val intent = Intent(host.getActivity(), PhotoCompressorActivity::class.java)
                    intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), item)
                    host.startActivity(intent)
                } else {
                    val baseContext = host.getActivity()
                    val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    AppUtils.openFileIntent(baseContext, item.path, key)
                }
                unit
            }
            else -> {
                val b = p1 as Boolean
                // Runs on the IO dispatcher inside lifecycleScope, so the query is cancelled when
                // the activity is destroyed.
                host.lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) { queryPhotosCoroutine(host) }
                unit
            }
        }
    }
}
