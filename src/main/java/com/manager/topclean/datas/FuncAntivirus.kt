/*
 * Singleton feature entry whose code is a fixed integer literal rather than an R constant; its
 * title is localized again on each access.
 */
package com.manager.topclean.datas

import androidx.annotation.Keep
import com.manager.topclean.R
import app.flow.AppUtils
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data object FuncAntivirus :
    BaseFunction() {
    
    override val code: Int
        get() = 2131231632
    
    override val title: String
        get() = AppUtils.getLocalizedString(R.string.antivirus)
}
