/*
 * Singleton feature entry with a drawable code; its title is localized from a numeric string id
 * literal on each access.
 */
package com.manager.topclean.datas

import androidx.annotation.Keep
import com.manager.topclean.R
import app.flow.AppUtils
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data object FuncClean : BaseFunction() {
    override val code: Int get() = R.drawable.ic_func_clean
    override val title: String get() = AppUtils.getLocalizedString(2131951976)
}
