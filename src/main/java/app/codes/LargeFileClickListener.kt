/*
 * One click listener serves four controls of LargeFileCleanerActivity, chosen by kind. Kinds 0, 1
 * and 2 open a DropdownPopup for the type, size and age filters. Each reads its current index and
 * option list from the activity and gets a SelectionHandler for the same filter. While a popup is
 * open, its row's arrow icon is turned to 180 degrees. The dismiss listener turns it back to 0.
 * Any other kind asks the user to confirm, and CleanerNavigationAction kind 1 handles the positive
 * choice.
 */
package app.codes

import android.view.View
import app.binding.SettingsBinding
import app.div.parsing.StringDecoder
import app.dropdown.DropdownPopup
import app.flow.AppUtils
import app.flow.FlagKey
import app.ui.util.UiUtils
import com.manager.topclean.module.files.LargeFileCleanerActivity

class LargeFileClickListener(val activity: LargeFileCleanerActivity, val kind: Int) : View.OnClickListener {

    final override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val defaultFilter = LargeFileCleanerActivity.DEFAULT_FILTER
                (activity.binding as SettingsBinding).iconC.animate().rotation(180.0f).setDuration(300L).start()
                // The current index and the option list are passed in together. Kind 0 is matched
                // with SelectionHandler kind 1, iconC, rowC and labelC.
                val filterType = activity.filterType
                // The cast throws ClassCastException if the deferred value is not a List.
                val value = activity.deferredFileTypes.value as List<String>
                val dropdownPopup = DropdownPopup(activity.activity, filterType, value, SelectionHandler(activity, 1) as Function2<Any, Any, Unit>)
                // Resetting the rotation on dismiss keeps the arrow in step with the popup,
                // however the popup is closed.
                dropdownPopup.setOnDismissListener {
                    val defaultFilter = LargeFileCleanerActivity.DEFAULT_FILTER
                    (activity.binding as SettingsBinding).iconC.animate().rotation(0.0f).setDuration(300L).start()
                }
                dropdownPopup.showAsDropDown((activity.binding as SettingsBinding).rowC)
            }
            1 -> {
                val defaultFilter2 = LargeFileCleanerActivity.DEFAULT_FILTER
                (activity.binding as SettingsBinding).iconA.animate().rotation(180.0f).setDuration(300L).start()
                // Kind 1 is the size filter. It is matched with SelectionHandler kind 2 and the A
                // views, and its popup shows a title.
                val filterType2 = activity.sizeFilter
                val value2 = activity.deferredSizeRanges.value as List<String>
                val dropdownPopup2 = DropdownPopup(activity.activity, filterType2, value2, SelectionHandler(activity, 2) as Function2<Any, Any, Unit>)
                dropdownPopup2.showTitle(AppUtils.getLocalizedString(2131952218))
                dropdownPopup2.setOnDismissListener {
                    val defaultFilter = LargeFileCleanerActivity.DEFAULT_FILTER
                    (activity.binding as SettingsBinding).iconA.animate().rotation(0.0f).setDuration(300L).start()
                }
                dropdownPopup2.showAsDropDown((activity.binding as SettingsBinding).rowA)
            }
            2 -> {
                val defaultFilter3 = LargeFileCleanerActivity.DEFAULT_FILTER
                (activity.binding as SettingsBinding).iconB.animate().rotation(180.0f).setDuration(300L).start()
                // Kind 2 is the age filter. It is matched with SelectionHandler kind 3 and the B
                // views.
                val filterType3 = activity.ageFilter
                val value3 = activity.deferredAgeRanges.value as List<String>
                val dropdownPopup3 = DropdownPopup(activity.activity, filterType3, value3, SelectionHandler(activity, 3) as Function2<Any, Any, Unit>)
                dropdownPopup3.showTitle(AppUtils.getLocalizedString(2131952444))
                dropdownPopup3.setOnDismissListener {
                    val defaultFilter = LargeFileCleanerActivity.DEFAULT_FILTER
                    (activity.binding as SettingsBinding).iconB.animate().rotation(0.0f).setDuration(300L).start()
                }
                dropdownPopup3.showAsDropDown((activity.binding as SettingsBinding).rowB)
            }
            else -> {
                val defaultFilter4 = LargeFileCleanerActivity.DEFAULT_FILTER
                // The selected file count fills the localized format string. For example, 3
                // selected files passes 3 as the format argument.
                val string = String.format(AppUtils.getLocalizedString(2131952061), Integer.valueOf(activity.selectedFiles.size))
                StringDecoder.xorBytesToString(byteArrayOf(), byteArrayOf())
                val string2 = AppUtils.getLocalizedString(2131952060)
                // Only the first button carries an action, CleanerNavigationAction kind 1. The
                // second button is given just a label.
                UiUtils.showTwoButtonDialog(activity, string, FlagKey(string2, CleanerNavigationAction(activity, 1)), FlagKey(AppUtils.getLocalizedString(2131951971)))
            }
        }
    }
}
