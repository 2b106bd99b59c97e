/*
 * A row view that inflates its layout into itself on first use and shows an icon with a localized
 * title and a formatted size. When loading finishes, it stops the animation and shows the left
 * icon.
 */
package com.manager.topclean.baseui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.LottieCardBinding
import app.flow.AppUtils

class ScannerItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val viewBinding by lazy {
        LottieCardBinding.inflate(LayoutInflater.from(context), this)
    }
    
    fun setItem(iconRes: Int, textRes: Int) {
        viewBinding.rightIcon.setImageResource(iconRes)
        viewBinding.titleText.text = AppUtils.getLocalizedString(textRes)
    }
    
    fun setSize(size: Long) {
        viewBinding.subtitleText.text = AppUtils.formatFileSize(size)
    }
    
    fun finishLoading() {
        viewBinding.animationView.run {
            cancelAnimation()
        }
        // 4 is View.INVISIBLE, which keeps the animation's space in the layout; 0 on the next line
        // is View.VISIBLE.
        viewBinding.animationView.setVisibility(4)
        viewBinding.leftIcon.setVisibility(0)
    }
}
