package app.clean.callbacks

import com.manager.topclean.module.clean.CleanSelectorActivity

class CleanSelectorRefresher(
    private val activity: CleanSelectorActivity
) {
    suspend fun refresh() {
        val adapter = activity.cleanAdapter
        val row = adapter.items.getOrNull(0) ?: return
        if (row is CategoryGroup && row.category == ScanCategory.OTHER) {
            row.expanded = true
            activity.cleanAdapter
                .notifyItemChanged(0)
            activity.binding
                .tipView
                .setVisibility(8)
        }
    }
}
