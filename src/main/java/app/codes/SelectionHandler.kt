/*
 * A two-argument callback that writes user choices back into LargeFileCleanerActivity. Kind 0
 * receives a FileInfo and a checked flag and updates selectedFiles. Kinds 1 to 3 receive an option
 * label and its index. They show the label, store the index in filterType, sizeFilter or
 * ageFilter, and call applyFilters.
 */
package app.codes

import app.binding.SettingsBinding
import com.manager.topclean.datas.FileInfo
import com.manager.topclean.module.files.LargeFileCleanerActivity
import kotlin.jvm.internal.Lambda

class SelectionHandler(val activity: LargeFileCleanerActivity, val kind: Int) : Lambda<Unit>(2), Function2<Any, Any, Unit> {

    override fun invoke(p1: Any, p2: Any) {
        when (kind) {
            0 -> {
                val fileInfo = p1 as FileInfo
                // True adds the file and false removes it. updateSelectedSize then recomputes the
                // total from the changed selection.
                if (p2 as Boolean) {
                    activity.selectedFiles.add(fileInfo)
                } else {
                    activity.selectedFiles.remove(fileInfo)
                }
                val defaultFilter = LargeFileCleanerActivity.DEFAULT_FILTER
                activity.updateSelectedSize()
            }
            1 -> {
                val value = p1 as String
                // Reading the index through Number accepts any boxed numeric type. For example, a
                // Long 2 becomes the Int 2.
                val intValue = (p2 as Number).toInt()
                (activity.binding as SettingsBinding).labelC.setText(value)
                // The index is stored before applyFilters() runs, so that call works with the
                // chosen value already set.
                activity.filterType = intValue
                activity.applyFilters()
            }
            2 -> {
                val value2 = p1 as String
                val intValue2 = (p2 as Number).toInt()
                (activity.binding as SettingsBinding).labelA.setText(value2)
                activity.sizeFilter = intValue2
                activity.applyFilters()
            }
            else -> {
                val value3 = p1 as String
                val intValue3 = (p2 as Number).toInt()
                (activity.binding as SettingsBinding).labelB.setText(value3)
                activity.ageFilter = intValue3
                activity.applyFilters()
            }
        }
    }
}
