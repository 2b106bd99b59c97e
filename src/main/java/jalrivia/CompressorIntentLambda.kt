/*
 * Two PhotoCompressorActivity actions in one no-argument function, chosen by kind. Kind 0 opens
 * PhotoCompressorSelectorActivity with a boolean extra set to true, finishes the current screen
 * and returns Unit. Any other kind reads a PhotoItem parcelable from the launch intent. It returns
 * null when there is no intent or no such extra.
 */
package jalrivia

import android.content.Intent
import com.manager.topclean.datas.PhotoItem
import com.manager.topclean.module.compressor.PhotoCompressorActivity
import com.manager.topclean.module.compressor.PhotoCompressorSelectorActivity
import app.div.parsing.StringDecoder

internal class CompressorIntentLambda(private val activity: PhotoCompressorActivity, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val activity = activity
            val intent = Intent(activity.getActivity(), PhotoCompressorSelectorActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            activity.startActivity(intent)
            activity.finish()
            Unit
        }
        else -> {
            val intent = activity.getIntent()
            if (intent != null) intent.getParcelableExtra<PhotoItem>(StringDecoder.decode(byteArrayOf(), byteArrayOf())) else null
        }
    }
}
