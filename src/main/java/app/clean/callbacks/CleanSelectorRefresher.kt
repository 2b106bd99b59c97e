/*
 * A suspend callback that expands the selector list's first row only when it is the ALL category
 * group, then redraws that row and hides the title text.
 */
package app.clean.callbacks

import app.binding.AdapterListBinding
import com.manager.topclean.module.clean.CleanSelectorActivity
import kotlinx.coroutines.CoroutineScope

class CleanSelectorRefresher(
    private val activity: CleanSelectorActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val adapter = activity.cleanAdapter
        // An empty list returns at once and leaves every view unchanged.
        val row = adapter.items.getOrNull(0) ?: return
        if (row is CategoryGroup && row.category == ScanCategory.ALL) {
            row.expanded = true
            activity.cleanAdapter
                .notifyItemChanged(0)
            (activity.binding as AdapterListBinding)
                .titleText
                .setVisibility(8)
        }
    }
}
