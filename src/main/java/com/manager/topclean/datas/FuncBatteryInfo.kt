/*
 * Singleton feature entry whose code is a drawable resource; the title is looked up on every
 * access, so it follows the current locale.
 */
package com.manager.topclean.datas

import androidx.annotation.Keep
import com.manager.topclean.R
import app.flow.AppUtils
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data object FuncBatteryInfo : BaseFunction() {
    override val code: Int get() = R.drawable.ic_func_battery_info
    override val title: String get() = AppUtils.getLocalizedString(R.string.battery_title)
}
