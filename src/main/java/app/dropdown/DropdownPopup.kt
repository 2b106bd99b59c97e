/*
 * Presents a full-width popup that lists strings with one marked as selected, plus a title bar
 * that showTitle fills in. The init block inflates the dropdown layout, requires four child views
 * by id, wraps them in a PopupBinding and passes the popup itself to a DropdownAdapter, which
 * reads items, selectedIndex and context back from it. showAsDropDown sizes the popup to the room
 * below its anchor, slides the panel down into view, then shows the window. getWindowInsetOffset
 * supplies the inset subtracted in that size calculation.
 */
package app.dropdown

import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.clean.BaseActivity
import app.ui.click.ClickDispatcher
import app.div.parsing.StringDecoder
import androidx.viewbinding.ViewBindings
import com.manager.topclean.R
import layouts.PopupBinding
import java.util.Locale

internal class DropdownPopup(
    val context: BaseActivity,
    val selectedIndex: Int,
    val items: List<String>,
    onItemSelected: Function2<Any, Any, Unit>,
) : PopupWindow(context) {
    val onItemSelected: Function2<Any, Any, Unit> = onItemSelected
    val binding: PopupBinding

    init {
        // The layout is inflated with no parent, so the root stays detached until it becomes
        // contentView. Each required child lookup that returns null throws through missingView,
        // which names the absent resource.
        val view = LayoutInflater.from(context).inflate(R.layout.view_dropdown, null, false)
        val panel = ViewBindings.findChildViewById<View>(view, 2131362939) as LinearLayoutCompat?
            ?: throw missingView(view, 2131362939)
        val titleBar = ViewBindings.findChildViewById<View>(view, 2131362965) as LinearLayoutCompat?
            ?: throw missingView(view, 2131362965)
        val list = ViewBindings.findChildViewById<View>(view, 2131363362) as RecyclerView?
            ?: throw missingView(view, 2131363362)
        val title = ViewBindings.findChildViewById<View>(view, 2131363548) as AppCompatTextView?
            ?: throw missingView(view, 2131363548)
        val root = view as FrameLayout
        binding = PopupBinding(root, panel, titleBar, list, title)

        root.setOnClickListener(ClickDispatcher(this, 16))
        val adapter = DropdownAdapter(this)
        with(list) {
            // With no item animator, rebinding rows changes them immediately rather than through
            // change animations.
            itemAnimator = null
            this.adapter = adapter
        }
        contentView = root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // An outside-touchable popup with a non-null background drawable is dismissed by touches
        // outside its window.
        isOutsideTouchable = true
        setBackgroundDrawable(BitmapDrawable())
        animationStyle = R.style.popup_window_animation_style
    }

    /**
     * Sets the title text and makes the title bar visible; nothing in this class hides the bar
     * again.
     */
    fun showTitle(title: String) {
        (binding.title as AppCompatTextView).text = title
        (binding.titleBar as LinearLayoutCompat).visibility = View.VISIBLE
    }

    @Suppress("DEPRECATION")
    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        val context = context
        // Any exception while measuring is swallowed, so height keeps its previous value
        // (WRAP_CONTENT from init) and the popup is still shown.
        runCatching {
            // Limit the popup to the space between the anchor's bottom and the screen bottom
            val posXY = IntArray(2)
            anchor?.getLocationOnScreen(posXY)
            val windowManager =
                context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as WindowManager
            val size = Point()
            windowManager.defaultDisplay.getRealSize(size)
            val screenHeight = size.y
            if (anchor != null) {
                // Example: a screen height of 2400, an inset of 80, an anchor top at y 300 and an
                // anchor height of 120 give 2400 - 80 - 300 - 120 = 1900 pixels.
                height = screenHeight - getWindowInsetOffset(context) - posXY[1] - anchor.measuredHeight
            }
        }

        // X stays at 0 while Y moves from minus the panel's own height to 0, so over 360 ms the
        // panel slides down from just above its resting place. The animation starts before
        // super.showAsDropDown displays the window.
        val animation = TranslateAnimation(
            Animation.ABSOLUTE,
            0f,
            Animation.ABSOLUTE,
            0f,
            Animation.RELATIVE_TO_SELF,
            -1.0f,
            Animation.RELATIVE_TO_SELF,
            0f,
        )
        animation.duration = 360L
        (binding.panel as LinearLayoutCompat).startAnimation(animation)

        super.showAsDropDown(anchor, xoff, yoff, gravity)
    }

    companion object {
        // Reads an inset size from system resources, or 0 for the excluded devices
        // or when the resource flag is not set
        @Suppress("DiscouragedApi")
        @JvmStatic
        fun getWindowInsetOffset(activity: BaseActivity): Int {
            // The first three manufacturer prefix checks ignore case, the model prefix check is
            // case-sensitive, and the last check compares the whole manufacturer name after
            // lowercasing it with the root locale.
            val manufacturer = Build.MANUFACTURER
            if (manufacturer.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                || manufacturer.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                || manufacturer.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                || Build.MODEL.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                || manufacturer.lowercase(Locale.ROOT) == StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) return 0
            val resources = activity.resources
            // getIdentifier returns 0 when no resource matches, so the flagId > 0 check keeps
            // getBoolean from being called with an id that does not exist.
            val flagId =
                resources.getIdentifier(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
            val flagSet = if (flagId > 0) {
                resources.getBoolean(flagId)
            } else {
                false
            }
            if (flagSet) {
                val resId = resources.getIdentifier(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
                // The dimension is read only when the boolean flag is true and the second lookup
                // finds a resource. getDimensionPixelSize converts it to whole pixels, and every
                // other path falls through to 0.
                if (resId > 0) return resources.getDimensionPixelSize(resId)
            }
            return 0
        }

        /**
         * Builds the exception that init throws when a required child view is absent; its message
         * ends with the full resource name of the missing id.
         */
        private fun missingView(view: View, id: Int) = NullPointerException(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(id)
        )
    }
}
