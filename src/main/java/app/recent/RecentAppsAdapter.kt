/*
 * Backs four list screens with one RecyclerView adapter whose mode, fixed by the constructor used,
 * chooses the row layout, the holder type and how a row is filled. onCreateViewHolder inflates the
 * mode's layout and checks each required child view, failing with the resource name of the first
 * one absent. onBindViewHolder then fills that holder from the item at the holder's layout
 * position, casting the stored activity back to the mode's screen type to read its state and
 * attach its listeners. The recent-apps and app-manager forms start empty and are filled through
 * submitList, which swaps the whole list and redraws all rows. The shared formatCount turns a
 * usage count into the text shown under each recent app.
 */
package app.recent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.checkbox.MaterialCheckBox
import com.manager.topclean.module.LanguageActivity
import com.manager.topclean.module.app.AppManagerActivity
import com.manager.topclean.module.app.DeviceInfoActivity
import com.manager.topclean.module.usage.recent.RecentAppsActivity
import app.binding.ImageTextBinding
import app.clean.BaseActivity
import app.flow.AppUtils
import app.usage.ActionClickListener
import appinfo.AppManagerHolder
import appinfo.DeviceInfoHolder
import bindings.PairBinding
import language.LanguageClickListener
import language.LanguageHolder
import app.div.parsing.StringDecoder
import ui.model.IconInfo
import ui.model.KeyValue
import ui.model.StringPair
import androidx.viewbinding.ViewBindings

/**
 * List adapter shared by several screens; [mode] selects the screen:
 * 0 recent apps, 1 languages, 2 app manager, 3 device info.
 */
class RecentAppsAdapter private constructor(
    private val mode: Int,
    activity: BaseActivity,
    private val items: List<Any?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept as the base type; every branch casts it back to the screen that matches mode, so mode
     * and activity must stay paired as the constructors set them.
     */
    private val activity = activity

    /**
     * Language and device-info lists take their rows up front, while the app-manager and
     * recent-apps forms start with an empty ArrayList for submitList to fill.
     */
    constructor(activity: LanguageActivity, items: List<Any?>) : this(1, activity, items)

    constructor(activity: AppManagerActivity) : this(2, activity, ArrayList<Any?>())

    constructor(activity: RecentAppsActivity) : this(0, activity, ArrayList<Any?>())

    constructor(activity: DeviceInfoActivity, items: List<Any?>) : this(3, activity, items)

    override fun getItemCount(): Int = items.size

    /**
     * Reads the item by the holder's layoutPosition rather than the position argument; modes 1 to
     * 3 index the list directly and cast to the row type their screen supplies (StringPair,
     * IconInfo, KeyValue).
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val localActivity = activity
        val list = items
        when (mode) {
            0 -> {
                val recentHolder = holder as RecentAppHolder
                // getOrNull lets a position past the end of the list bind a blank row: empty
                // detail text, a disabled title and the text formatCount gives for null.
                val currentApp = list.getOrNull(recentHolder.layoutPosition) as AppUsageInfo?
                val binding = recentHolder.binding
                val activityInstance = localActivity as RecentAppsActivity

                // The listener is attached even when the title is disabled below, and it receives
                // a null app for a blank row.
                binding.titleText.setOnClickListener(
                    ActionClickListener(
                        currentApp,
                        1,
                        activityInstance
                    )
                )
                binding.detailText.text = currentApp?.label ?: ""
                // Enabled only for a non-null package name that AppUtils.isThirdPartyPackage
                // accepts.
                binding.titleText.isEnabled =
                    currentApp?.packageName != null && AppUtils.isThirdPartyPackage(currentApp.packageName)

                // The screen's selected tab picks the counter shown: 0 notifications, 1 launches,
                // 2 foreground entries; any other tab leaves the line empty.
                val statsText = when (activityInstance.selectedTab) {
                    0 -> formatCount(currentApp?.notificationCount)
                    1 -> formatCount(currentApp?.launchCount)
                    2 -> formatCount(currentApp?.foregroundCount)
                    else -> ""
                }
                binding.subtitleText.text = statsText

                val context = activityInstance.getActivity()
                Glide.with(context)
                    .load(currentApp?.icon).into(binding.iconView)
            }

            1 -> {
                val languageHolder = holder as LanguageHolder
                val item = list[languageHolder.layoutPosition] as StringPair
                val binding = languageHolder.binding
                (binding.secondView as AppCompatTextView).text = item.first
                val languageActivity = localActivity as LanguageActivity
                // A row is checked only when its layout position equals the screen's
                // selectedPosition, so at most one row shows as checked.
                val checked = languageActivity.selectedPosition == languageHolder.layoutPosition
                val checkBox = binding.firstView as MaterialCheckBox
                checkBox.isChecked = checked
                // The checkbox and the whole row get the same kind of listener, differing only in
                // the last argument (0 for the box, 1 for the row); the adapter itself is handed
                // over with the holder and item.
                checkBox.setOnClickListener(
                    LanguageClickListener(languageActivity, languageHolder, this, item, 0)
                )
                languageHolder.itemView.setOnClickListener(
                    LanguageClickListener(languageActivity, languageHolder, this, item, 1)
                )
            }

            2 -> {
                val appHolder = holder as AppManagerHolder
                val appInfo = list[appHolder.layoutPosition] as IconInfo
                val binding = appHolder.binding
                val managerActivity = localActivity as AppManagerActivity
                binding.titleText.setOnClickListener(ActionClickListener(managerActivity, 8, appInfo))
                binding.detailText.text = appInfo.subtitle
                val value = appInfo.endTime
                // An endTime of 0 means there is nothing to show: the text is empty and the
                // subtitle is hidden (8 is View.GONE, 0 View.VISIBLE). Otherwise a localized
                // label, a decoded string and AppUtils.formatValue(endTime) are joined in that
                // order.
                val valueText = if (value != 0L) {
                    AppUtils.getLocalizedString(2131952716) +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        AppUtils.formatValue(value)
                } else {
                    ""
                }
                val subtitleText = binding.subtitleText
                subtitleText.text = valueText
                subtitleText.visibility = if (value == 0L) 8 else 0
                val context = managerActivity.getActivity()
                Glide.with(context).load(appInfo.icon).into(binding.iconView)
            }

            else -> {
                val infoHolder = holder as DeviceInfoHolder
                // Any mode other than 0, 1 or 2 lands here and shows a KeyValue's key and value in
                // two text views.
                val entry = list[infoHolder.layoutPosition] as KeyValue
                val binding = infoHolder.binding
                (binding.firstView as AppCompatTextView).text = entry.key
                (binding.secondView as AppCompatTextView).text = entry.value
            }
        }
    }

    /**
     * viewType is ignored, because every row in a mode uses the same layout. Each branch inflates
     * without attaching to parent, since RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val localActivity = activity
        when (mode) {
            0 -> {
                val inflater = LayoutInflater.from((localActivity as RecentAppsActivity).getActivity())
                val root = inflater.inflate(2131558836, parent, false)
                // missingId is moved to each child id just before that child is looked up, so the
                // exception thrown below names the first view the layout lacks; a layout without
                // 2131362846, for example, fails with that id's resource name.
                var missingId = 2131362841
                val actionButton = ViewBindings.findChildViewById<android.view.View>(root, 2131362841) as AppCompatTextView?
                if (actionButton != null) {
                    missingId = 2131362846
                    val detailText = ViewBindings.findChildViewById<android.view.View>(root, 2131362846) as AppCompatTextView?
                    if (detailText != null) {
                        missingId = 2131362850
                        val iconView = ViewBindings.findChildViewById<android.view.View>(root, 2131362850) as ImageFilterView?
                        if (iconView != null) {
                            missingId = 2131362857
                            val subtitleText = ViewBindings.findChildViewById<android.view.View>(root, 2131362857) as AppCompatTextView?
                            if (subtitleText != null) {
                                // All four children were found; the final argument 1 here versus 0
                                // in the app-manager branch is the only difference between the two
                                // bindings' arguments.
                                val binding = ImageTextBinding(
                                    root as ConstraintLayout,
                                    actionButton,
                                    detailText,
                                    iconView,
                                    subtitleText,
                                    1
                                )
                                return RecentAppHolder(binding)
                            }
                        }
                    }
                }
                // Reached only when one of the lookups above returned null.
                throw NullPointerException(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ) + root.resources.getResourceName(missingId)
                )
            }

            1 -> {
                val inflater = LayoutInflater.from((localActivity as LanguageActivity).getActivity())
                val root = inflater.inflate(2131558832, parent, false)
                var missingId = 2131362842
                // The checkbox is looked up before the name text, so a missing checkbox is the one
                // reported.
                val checkBox = ViewBindings.findChildViewById<android.view.View>(root, 2131362842) as MaterialCheckBox?
                if (checkBox != null) {
                    missingId = 2131362857
                    val nameText = ViewBindings.findChildViewById<android.view.View>(root, 2131362857) as AppCompatTextView?
                    if (nameText != null) {
                        val binding = PairBinding(8, root as LinearLayoutCompat, checkBox, nameText)
                        return LanguageHolder(binding)
                    }
                }
                throw NullPointerException(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ) + root.resources.getResourceName(missingId)
                )
            }

            2 -> {
                val inflater = LayoutInflater.from((localActivity as AppManagerActivity).getActivity())
                // Same child ids and the same order of checks as the recent-apps branch, but with
                // a different layout and a binding built with 0 instead of 1.
                val root = inflater.inflate(2131558826, parent, false)
                var missingId = 2131362841
                val actionButton = ViewBindings.findChildViewById<android.view.View>(root, 2131362841) as AppCompatTextView?
                if (actionButton != null) {
                    missingId = 2131362846
                    val detailText = ViewBindings.findChildViewById<android.view.View>(root, 2131362846) as AppCompatTextView?
                    if (detailText != null) {
                        missingId = 2131362850
                        val iconView = ViewBindings.findChildViewById<android.view.View>(root, 2131362850) as ImageFilterView?
                        if (iconView != null) {
                            missingId = 2131362857
                            val subtitleText = ViewBindings.findChildViewById<android.view.View>(root, 2131362857) as AppCompatTextView?
                            if (subtitleText != null) {
                                val binding = ImageTextBinding(
                                    root as ConstraintLayout,
                                    actionButton,
                                    detailText,
                                    iconView,
                                    subtitleText,
                                    0
                                )
                                return AppManagerHolder(binding)
                            }
                        }
                    }
                }
                throw NullPointerException(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ) + root.resources.getResourceName(missingId)
                )
            }

            else -> {
                val inflater = LayoutInflater.from((localActivity as DeviceInfoActivity).getActivity())
                val root = inflater.inflate(2131558829, parent, false)
                // The key text is checked first, then the value text; whichever is missing first
                // is named in the exception.
                var missingId = 2131362854
                val keyText = ViewBindings.findChildViewById<android.view.View>(root, 2131362854) as AppCompatTextView?
                if (keyText != null) {
                    missingId = 2131362868
                    val valueText = ViewBindings.findChildViewById<android.view.View>(root, 2131362868) as AppCompatTextView?
                    if (valueText != null) {
                        val binding = PairBinding(6, root as ConstraintLayout, keyText, valueText)
                        return DeviceInfoHolder(binding)
                    }
                }
                throw NullPointerException(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ) + root.resources.getResourceName(missingId)
                )
            }
        }
    }

    /**
     * Replaces contents in place: the backing list is cast to ArrayList, cleared and refilled,
     * then notifyDataSetChanged redraws all rows because no per-item change is computed. An empty
     * input clears the screen.
     */
    fun submitList(list: List<*>) {
        val localContainer = items as ArrayList<Any?>
        localContainer.clear()
        localContainer.addAll(list)
        super.notifyDataSetChanged()
    }

    companion object {
        /**
         * Null yields a decoded prefix followed by string 2131952223. Otherwise the result is the
         * number, a space and a string picked by the count: 3 gives "3 " plus string 2131952224,
         * while 1, 0 or a negative count gets string 2131952223.
         */
        fun formatCount(count: Int?): String {
            if (count == null) {
                return StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + AppUtils.getLocalizedString(2131952223)
            }
            val buffer = StringBuilder()
            buffer.append(count)
            buffer.append(' ')
            buffer.append(
                if (count > 1) {
                    AppUtils.getLocalizedString(2131952224)
                } else {
                    AppUtils.getLocalizedString(2131952223)
                }
            )
            return buffer.toString()
        }
    }
}
