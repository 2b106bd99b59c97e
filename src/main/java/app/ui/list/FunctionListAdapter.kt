/*
 * Drives a RecyclerView whose row style is fixed for its whole life by the kind value each public
 * constructor passes to the private one, so creation and binding both branch on kind rather than
 * on view type. Kinds 0 and 4 show icon-and-title rows, kind 1 adds a usage indicator and a live
 * traffic badge, kind 2 shows plain text rows and kind 3 shows photo thumbnails with size and
 * dimensions. onCreateViewHolder inflates a layout and looks up its children by id, throwing when
 * a required child is absent. onBindViewHolder then fills those views from items and installs a
 * click listener per row.
 */
package app.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.usage.ActionClickListener
import app.binding.BadgeItemBinding
import app.binding.IconTitleBinding
import app.binding.SingleViewBinding
import app.clean.BaseActivity
import app.dropdown.ItemClickListener
import app.flow.AppUtils
import app.flow.UsageTracker
import app.home.FunctionHandler
import app.div.parsing.StringDecoder
import app.traffic.TrafficMonitor
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.gms.internal.ads.oc
import com.manager.topclean.R
import com.manager.topclean.datas.BaseFunction
import com.manager.topclean.datas.FuncAntivirus
import com.manager.topclean.datas.FuncLargeFile
import com.manager.topclean.datas.FuncNetworkTraffic
import com.manager.topclean.datas.FuncRecentApps
import com.manager.topclean.datas.PhotoItem
import com.manager.topclean.module.compressor.PhotoCompressorSelectorActivity
import jalrivia.PhotoViewHolder
import jalrivia.SelectorItemHandler
import java.util.ArrayList

/**
 * host is cast to BaseActivity or Context when inflating, except in kind 3, where the inflation
 * context comes from listener instead; what listener must be also depends on kind.
 */
class FunctionListAdapter private constructor(
    val kind: Int,
    val host: Any,
    val items: List<Any?>,
    val listener: Any
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kind 1 rows: functions shown with an indicator and a badge.
     */
    constructor(
        activity: BaseActivity,
        items: List<Any?>,
        listener: FunctionHandler
    ) : this(1, activity, items, listener)

    /**
     * The Byte parameter is never read; it only gives this overload a distinct signature so
     * callers can pick kind 0 over the otherwise identical kind-1 constructor.
     */
    constructor(
        activity: BaseActivity,
        items: List<Any?>,
        listener: FunctionHandler,
        unused: Byte
    ) : this(0, activity, items, listener)

    /**
     * Kind 2: a list of strings, with host used directly as the inflation context.
     */
    constructor(
        context: Context,
        items: List<Any?>,
        listener: (Any?) -> Any?
    ) : this(2, context, items, listener)

    /** A result screen's list of [FunctionItem]s; a click hands the item to [listener]. */
    constructor(
        activity: BaseActivity,
        items: List<Any?>,
        listener: (Any?) -> Any?,
        unused: Char
    ) : this(4, activity, items, listener)

    /**
     * Kind 3 stores the selector as host and the activity as listener, the reverse of the other
     * constructors; the list starts empty, so rows appear only after setItems.
     */
    constructor(
        listener: PhotoCompressorSelectorActivity,
        selector: SelectorItemHandler
    ) : this(3, selector, ArrayList<Any?>(), listener)

    /**
     * Replaces the contents in place and redraws every row; items must be an ArrayList at runtime
     * or the cast throws, and data is copied in, so later changes to data do not show.
     */
    fun setItems(data: List<Any?>) {
        val list = items as ArrayList<Any?>
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Every branch returns items.size, so the count is the same whatever the kind.
     */
    override fun getItemCount(): Int {
        return when (kind) {
            0 -> items.size
            1 -> items.size
            2 -> items.size
            else -> items.size
        }
    }

    /**
     * The holder passed in must be the type onCreateViewHolder built for the same kind, or the
     * cast throws.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (kind) {
            0 -> {
                val viewHolder = holder as FunctionViewHolder
                // getOrNull yields null past the end, and the views then fall back to resource 0
                // and an empty title rather than throwing.
                val function = items.getOrNull(position) as BaseFunction?
                val binding = viewHolder.binding
                (binding.icon as AppCompatImageView).setImageResource(function?.code ?: 0)
                (binding.title as AppCompatTextView).text = function?.title.orEmpty()
                viewHolder.itemView.setOnClickListener(
                    ItemClickListener(4, function, this, viewHolder)
                )
            }

            1 -> {
                val viewHolder = holder as StorageViewHolder
                val function = items.getOrNull(position) as BaseFunction?
                val binding = viewHolder.binding
                (binding.icon as AppCompatImageView).setImageResource(function?.code ?: 0)
                (binding.title as AppCompatTextView).text = function?.title.orEmpty()
                val indicator: View = binding.indicator as AppCompatImageView
                // A null function is checked as FuncLargeFile, which is neither recent apps nor
                // antivirus, so it counts as recently used and the indicator stays hidden.
                val target = function ?: FuncLargeFile
                // Recent apps and antivirus count as used when opened within the last hour
                val recentlyUsed = if (target is FuncRecentApps || target is FuncAntivirus) {
                    // The last-use timestamp is read under the function's title plus a decoded
                    // suffix.
                    val key = target.title + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val lastUsed = UsageTracker.prefs().decodeLong(key)
                    // 60 * 60000L is 3,600,000 ms; opened 30 minutes ago gives 1,800,000, which
                    // passes, while a two-hour gap fails.
                    System.currentTimeMillis() - lastUsed <= 60 * 60000L
                } else {
                    true
                }
                // The indicator shows only on recent-apps or antivirus rows not opened within the
                // hour.
                indicator.visibility = if (!recentlyUsed) View.VISIBLE else View.GONE

                // Only the network-traffic entry gets a badge; every other row hides it
                // explicitly, since a recycled view may still carry an earlier badge.
                val isNetworking = FuncNetworkTraffic == function
                val needReset = binding.badge as AppCompatTextView
                if (isNetworking) {
                    val sent = TrafficMonitor.txSpeed
                    val received = TrafficMonitor.rxSpeed
                    // Ties count as upload: sent 40 and received 40 picks the upload icon and
                    // background, while sent 10 and received 40 picks download and shows the speed
                    // formatted from 40.
                    val isUpload = sent >= received
                    val speed = TrafficMonitor.formatSpeed(maxOf(sent, received))
                    val drawable = if (isUpload) {
                        R.drawable.ic_upload
                    } else R.drawable.ic_download

                    needReset.setBackgroundResource(
                        if (isUpload) R.drawable.bg_upload_speed
                        else R.drawable.bg_download_speed
                    )
                    needReset.setCompoundDrawablesWithIntrinsicBounds(
                        drawable, 0, 0, 0
                    )
                    needReset.text = speed + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    needReset.visibility = View.VISIBLE
                } else {
                    needReset.visibility = View.GONE
                }

                viewHolder.itemView.setOnClickListener(
                    ItemClickListener(5, function, this, viewHolder)
                )
            }

            2 -> {
                val viewHolder = holder as TextViewHolder
                val text = items.getOrNull(position) as String?
                (viewHolder.binding.view as AppCompatTextView).setText(text.orEmpty())
                // The position captured at bind time goes to the listener, not the holder's
                // current position.
                viewHolder.itemView.setOnClickListener(
                    PositionClickListener(this, position, 0)
                )
            }

            4 -> {
                val viewHolder = holder as FunctionViewHolder
                // Direct indexing throws for an out-of-range position, unlike the getOrNull
                // lookups of kinds 0 to 2, and every element must be a FunctionItem.
                val item = items[position] as FunctionItem
                (viewHolder.binding.icon as AppCompatImageView).setImageResource(item.iconRes)
                (viewHolder.binding.title as AppCompatTextView).text = item.title
                // The bound item is passed to the listener lambda and its return value is ignored.
                viewHolder.itemView.setOnClickListener { (listener as (Any?) -> Any?)(item) }
            }

            else -> {
                val viewHolder = holder as PhotoViewHolder
                // Reads the holder's layout position rather than position; the two can differ
                // while layout updates are pending.
                val item = items[viewHolder.getLayoutPosition()] as PhotoItem
                val selector = listener as PhotoCompressorSelectorActivity
                val binding = viewHolder.binding
                // Glide loads the file path into the image, cropping to fill and rounding corners
                // by 10 dp converted to pixels through CommonUtils.dpToPx.
                Glide.with(selector.getActivity())
                    .load(item.path)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(app.util.CommonUtils.dpToPx(selector.getActivity(), 10f))
                    )
                    .into(binding.w as AppCompatImageView)
                (binding.x as AppCompatTextView).setText(AppUtils.formatFileSize(item.size))
                (binding.v as AppCompatTextView).setText(
                    "${item.width}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${item.height}"
                )
                viewHolder.itemView.setOnClickListener(ActionClickListener(this, 9, item))
            }
        }
    }

    /**
     * viewType is ignored; kind alone selects layout and holder. Each branch checks required
     * children in turn and, at the first missing one, throws a NullPointerException carrying that
     * id's resource name.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val host2 = host
        val listener2 = listener
        // Id of the first required child view that could not be found
        var missingId = 2131362850
        when (kind) {
            0, 4 -> {
                val view = LayoutInflater.from(host2 as BaseActivity)
                    .inflate(2131558831, parent, false)
                // The child with id 2131362840 must exist but is not kept in the binding; only its
                // presence is checked.
                if ((ViewBindings.findChildViewById<View>(view, 2131362840) as AppCompatImageView?) != null) {
                    val icon = ViewBindings.findChildViewById<View>(view, 2131362850) as AppCompatImageView?
                    if (icon != null) {
                        // missingId is moved forward just before each later lookup, so if the icon
                        // lookup fails it still holds its starting value, which is the icon's id.
                        missingId = 2131362857
                        val title = ViewBindings.findChildViewById<View>(view, 2131362857) as AppCompatTextView?
                        if (title != null) {
                            val root = view as ConstraintLayout
                            return FunctionViewHolder(IconTitleBinding(7, root, icon, title))
                        }
                    }
                } else {
                    missingId = 2131362840
                }
                // getResourceName turns the numeric id into its package-qualified name for the
                // message.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName
                )
            }

            1 -> {
                val view = LayoutInflater.from(host2 as BaseActivity)
                    .inflate(2131558830, parent, false)
                // Same check chain as kinds 0 and 4 but five children long; the last, id
                // 2131362946, is required yet left out of BadgeItemBinding.
                val icon = ViewBindings.findChildViewById<View>(view, 2131362850) as AppCompatImageView?
                if (icon != null) {
                    missingId = 2131362857
                    val title = ViewBindings.findChildViewById<View>(view, 2131362857) as AppCompatTextView?
                    if (title != null) {
                        missingId = 2131362860
                        val indicator = ViewBindings.findChildViewById<View>(view, 2131362860) as AppCompatImageView?
                        if (indicator != null) {
                            missingId = 2131362867
                            val badge = ViewBindings.findChildViewById<View>(view, 2131362867) as AppCompatTextView?
                            if (badge != null) {
                                missingId = 2131362946
                                if ((ViewBindings.findChildViewById<View>(view, 2131362946) as LinearLayoutCompat?) != null) {
                                    val root = view as ConstraintLayout
                                    return StorageViewHolder(
                                        BadgeItemBinding(root, icon, title, indicator, badge, 11)
                                    )
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName
                )
            }

            2 -> {
                val view = LayoutInflater.from(host2 as Context).inflate(
                    2131559030,
                    parent,
                    false
                )
                // Here the inflated root itself is the text view, so no children are looked up; it
                // must be an AppCompatTextView or the cast throws.
                if (view == null) {
                    throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                val textView = view as AppCompatTextView
                return TextViewHolder(SingleViewBinding(textView, 24))
            }

            else -> {
                // The inflater comes from the activity held in listener, because in this kind host
                // holds the selector.
                val view = LayoutInflater.from((listener2 as PhotoCompressorSelectorActivity).getActivity())
                    .inflate(2131558835, parent, false)
                val sizeText = ViewBindings.findChildViewById<View>(view, 2131362845) as AppCompatTextView?
                if (sizeText != null) {
                    // If sizeText was found but this lookup fails, missingId still holds its
                    // starting value, which is this image's id.
                    val image = ViewBindings.findChildViewById<View>(view, 2131362850) as AppCompatImageView?
                    if (image != null) {
                        missingId = 2131362861
                        val infoText = ViewBindings.findChildViewById<View>(view, 2131362861) as AppCompatTextView?
                        if (infoText != null) {
                            val root = view as ConstraintLayout
                            // The views reach the holder only by argument position, so reordering
                            // these arguments changes which view each binding field holds.
                            return PhotoViewHolder(oc(root, sizeText, image, infoText, 24))
                        }
                    }
                } else {
                    missingId = 2131362845
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName
                )
            }
        }
    }
}
