/*
 * Handles a tap on one row of the settings screen, chosen by the position fixed at construction.
 * Positions 0, 1 and 2 each open CommonWebActivity with one string extra. Every other position,
 * negative ones included, opens LanguageActivity. Each intent uses activity.activity as its
 * context and is launched through the SettingsActivity.
 */
package app.ui.callbacks

import android.content.Intent
import android.view.View
import app.div.parsing.StringDecoder
import com.manager.topclean.module.CommonWebActivity
import com.manager.topclean.module.LanguageActivity
import com.manager.topclean.module.SettingsActivity

class ActivityClickListener(
    private val activity: SettingsActivity,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (position) {
            0 -> {
                val intent = Intent(activity.activity, CommonWebActivity::class.java)
                // Key and value are both produced by StringDecoder.xorBytesToString each time the
                // row is tapped. The listener caches nothing between taps and holds only the
                // activity and the position.
                intent.putExtra(StringDecoder.xorBytesToString(byteArrayOf(), byteArrayOf()),
                    StringDecoder.xorBytesToString(byteArrayOf(), byteArrayOf()))
                activity.startActivity(intent)
            }
            1 -> {
                val intent = Intent(activity.activity, CommonWebActivity::class.java)
                intent.putExtra(StringDecoder.xorBytesToString(byteArrayOf(), byteArrayOf()),
                    StringDecoder.xorBytesToString(byteArrayOf(), byteArrayOf()))
                activity.startActivity(intent)
            }
            2 -> {
                val intent = Intent(activity.activity, CommonWebActivity::class.java)
                intent.putExtra(StringDecoder.xorBytesToString(byteArrayOf(), byteArrayOf()),
                    StringDecoder.xorBytesToString(byteArrayOf(), byteArrayOf()))
                activity.startActivity(intent)
            }
            else -> {
                activity.startActivity(Intent(activity.activity, LanguageActivity::class.java))
            }
        }
    }
}
