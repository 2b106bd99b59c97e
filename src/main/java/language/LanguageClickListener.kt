/*
 * Stores the row's layout position as the selection, redraws every row so the mark moves, then
 * hands the pair's language tag to the screen.
 */
package language

import android.view.View
import app.recent.RecentAppsAdapter
import com.manager.topclean.module.LanguageActivity
import ui.model.StringPair

/** A tap on a language row (0 its check box, 1 the row): that language becomes the app's. */
class LanguageClickListener(
    private val activity: LanguageActivity,
    private val holder: LanguageHolder,
    private val adapter: RecentAppsAdapter,
    private val item: StringPair,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Read at click time, so it is the row's current position even after items have moved.
        activity.selectedPosition = holder.layoutPosition
        adapter.notifyDataSetChanged()
        activity.applyLanguage(item.second)
    }
}
