/*
 * Routes a view click to one of ten numbered behaviours, or a file-list fallback for any other
 * value, chosen by the type given at construction. Each branch reads first and second as that
 * behaviour's target and argument. It casts both to the classes it expects, so the pair passed in
 * must match the type or the click throws ClassCastException. UsageAdapter builds type 0 for
 * network rows and type 2 for screen-usage rows, and the secondary constructor always builds type
 * 5.
 */
package app.usage

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.manager.topclean.datas.FileInfo
import com.manager.topclean.datas.PhotoItem
import com.manager.topclean.module.app.AppManagerActivity
import com.manager.topclean.module.network.NetworkTrafficActivity
import com.manager.topclean.module.usage.recent.RecentAppsActivity
import com.manager.topclean.module.usage.screen.ScreenUsageActivity
import app.recent.AppUsageInfo
import app.ui.list.FunctionListAdapter
import app.ui.list.SelectorState
import app.ui.list.FunctionItem
import app.ui.files.FileListAdapter
import app.clean.callbacks.CleanSelectorAction
import app.clean.callbacks.CategoryGroup
import app.clean.callbacks.ScanCategory
import app.usage.ui.AppUsageInfo as ScreenUsageItem
import app.config.EventLogger
import app.flow.UsageTracker
import ui.model.IconInfo
import jalrivia.SelectorItemHandler
import guard.ExceptionLogger as AdConfig
import app.actions.ConfirmLambda as ConfirmAction
import app.div.parsing.StringDecoder
import kotlin.jvm.internal.Lambda

class ActionClickListener(
    val first: Any?, val type: Int, val second: Any?) : View.OnClickListener {

    /**
     * Pairs a plain action with the dialog it should close, fixing the type at 5.
     */
    constructor(action: () -> Any?, dialog: AlertDialog) : this(action as Lambda<*>, 5, dialog)

    override fun onClick(view: View) {
        when(type){
            (0)->{
                val activity = first as NetworkTrafficActivity
                activity.valueFormatter(second as UsageSnapshot)
            }
            (1)->{
                val activity = second as RecentAppsActivity
                // A null usage entry makes the click do nothing.
                val info = first as AppUsageInfo?
                if (info != null){
                    activity.onItemClick(info.packageName)
                }
            }
            (2)->{
                val activity = first as ScreenUsageActivity
                activity.emptyAction(second as ScreenUsageItem)
            }
            (3)->{
                val action = first as ConfirmAction
                val dialog = second as AlertDialog
                // The action runs before the dismiss, so if it throws the dialog stays open.
                action.invoke()
                dialog.dismiss()
            }
            (4)->{
                val action = first as CleanSelectorAction
                val dialog = second as AlertDialog
                action.invoke()
                dialog.dismiss()
            }
            (5)->{
                val action = first as () -> Any?
                val dialog = second as AlertDialog
                // The tracker flag is set before the action runs, so the action already sees it;
                // the event is logged only after the dialog is closed.
                UsageTracker.silent = true
                action.invoke()
                dialog.dismiss()
                EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            (6)->{
                val group = first as CategoryGroup
                val state = second as SelectorState
                // The listener fires only for the ALL category, and only when isBlocked reports
                // false for the state's key; any other category is ignored.
                if (ScanCategory.ALL == group.category ){
                    if (!AdConfig.isBlocked(state.key)){
                        state.listener()
                    }
                }
            }
            (7)->{
                val selector = second as FunctionListAdapter
                // The adapter's listener is cast to a one-argument function and called with this
                // item; a null item skips the call.
                val item = first as FunctionItem?
                if (item != null){
                    (selector.listener as (Any?) -> Any?)(item)
                }
            }
            (8)->{
                val activity = first as AppManagerActivity
                activity.callback(second as IconInfo)
            }
            (9)->{
                val adapter = first as FunctionListAdapter
                // The adapter's host must be a SelectorItemHandler, which is then called directly
                // with the photo.
                val handler = (adapter.host as SelectorItemHandler)
                handler(second as PhotoItem)
            }
            else->{
                // Any type not matched above, including negative values, lands here and hands the
                // file to the adapter's primary dispatcher.
                val adapter = first as FileListAdapter
                (adapter.primary as app.cleaner.ui.DispatchLambda)(second as FileInfo)
            }
        }
    }
}
