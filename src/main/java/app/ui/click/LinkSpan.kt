/*
 * Makes spans of text on the first start screen clickable, each click opening CommonWebActivity
 * with one string extra.
 */
package app.ui.click

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View

import app.div.parsing.StringDecoder

import com.manager.topclean.module.CommonWebActivity
import com.manager.topclean.module.start.FirstStartActivity

/**
 * The type picks which extra pair the intent carries; any value other than 0 takes the second
 * branch.
 */
class LinkSpan(
    val activity: FirstStartActivity,
    val type: Int
) : ClickableSpan() {

    override fun onClick(widget: View) {
        when (type) {
            0 -> {
                // The activity is not finished, so Back returns to the first start screen.
                val intent = Intent(activity.baseActivity(), CommonWebActivity::class.java)
                intent.putExtra(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                activity.startActivity(intent)
            }

            else -> {
                val intent = Intent(activity.baseActivity(), CommonWebActivity::class.java)
                intent.putExtra(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                activity.startActivity(intent)
            }
        }
    }
}
