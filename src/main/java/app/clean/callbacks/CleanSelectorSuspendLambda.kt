/*
 * Runs as a coroutine body that settles CleanSelectorActivity once scanning ends. When results
 * exist or forceResult is set, it collapses a leading ALL category row and shows the title.
 * Otherwise it opens CleanResultActivity directly and finishes the selector.
 */
package app.clean.callbacks

import android.content.Intent
import app.div.parsing.StringDecoder
import app.binding.AdapterListBinding
import app.flow.AppUtils
import com.manager.topclean.module.clean.CleanResultActivity
import com.manager.topclean.module.clean.CleanSelectorActivity
import kotlinx.coroutines.CoroutineScope

class CleanSelectorSuspendLambda(val forceResult: Boolean, val activity: CleanSelectorActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val instance = activity

        if (forceResult || ScanResultHolder.groups.isNotEmpty()) {
            // An empty adapter ends the call with nothing changed, even when groups exist.
            val firstRow = instance.cleanAdapter.items.getOrNull(0) ?: return

            // Only a CategoryGroup of type ALL in the first position is collapsed, and
            // notifyItemChanged(0) redraws just that row.
            if (ScanCategory.ALL == firstRow.type && firstRow is CategoryGroup) {
                firstRow.expanded = false
                val adapter = instance.cleanAdapter
                adapter.notifyItemChanged(0)
                val binding = instance.binding as AdapterListBinding
                // 0 is View.VISIBLE.
                binding.titleText.visibility = 0
            }
        } else {
            // The result screen receives adsEnabled and the text from AppUtils.getString as
            // extras.
            instance.startActivity(
                Intent(instance.getActivityContext(), CleanResultActivity::class.java)
                    .putExtra(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        instance.adsEnabled
                    )
                    .putExtra(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        AppUtils.getString(2131952412)
                    )
            )
            instance.finish()
        }
    }
}
