/*
 * Closes TipsActivity when the view is clicked. Both branches call finish, so the position does
 * not change the result.
 */
package app.ui.callbacks

import android.view.View
import com.manager.topclean.module.TipsActivity

class TipsClickListener(private val activity: TipsActivity, private val position: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (position) {
            0 -> {
                activity.finish()
            }
            else -> {
                activity.finish()
            }
        }
    }
}
