/*
 * Feeds a RecyclerView with per-app rows for one of two screens, fixed by the constructor used:
 * network traffic (type 0) or screen time (type 1). submitList replaces the backing list.
 * onCreateViewHolder inflates the row for the adapter's type and checks that all five child views
 * exist. onBindViewHolder fills a row from the item at the holder's layout position. totalBytes is
 * the shared denominator for every bar, and nothing in the adapter assigns it, so callers set it
 * directly.
 */
package app.usage

import app.binding.ComponentContainer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.manager.topclean.module.network.NetworkTrafficActivity
import com.manager.topclean.module.usage.screen.ScreenUsageActivity
import app.clean.BaseActivity
import app.usage.ui.AppUsageInfo
import app.usage.ui.ConstraintViewHolder as ScreenViewHolder
import app.flow.AppUtils
import app.div.parsing.StringDecoder
import androidx.viewbinding.ViewBindings
import java.util.ArrayList

class UsageAdapter private constructor(val type:Int, val activity: BaseActivity):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both types share this untyped list; type 0 binding casts entries to UsageSnapshot and type 1
     * to AppUsageInfo, so the list must hold only the matching kind.
     */
    val items = ArrayList<Any?>()
    /**
     * Denominator for every percentage: wifi, mobile and total bytes on network rows, and
     * usageTime on screen rows.
     */
    var totalBytes: Long = 0L

    /**
     * The private primary constructor is reached only through these two, so type always matches
     * the activity class that the bind casts expect.
     */
    constructor(activity: NetworkTrafficActivity):this(0,activity)
    constructor(activity: ScreenUsageActivity):this(1,activity)

    override fun getItemCount(): Int {
        when(type){
            (0)->{
                return items.size
            }
            else->{
                return items.size
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val activity = this@UsageAdapter.activity
        val items = this@UsageAdapter.items
        when(type){
            (0)->{
                val viewHolder = holder as ConstraintViewHolder
                // The item is read by the holder's layoutPosition, not the position argument; an
                // index outside the list throws here, unlike in the screen branch.
                val rotation =
                    items[viewHolder.layoutPosition ] as UsageSnapshot
                val binder = viewHolder.binding
                val networkActivity = activity as NetworkTrafficActivity
                (binder.checkBox as AppCompatTextView).setOnClickListener(
                    ActionClickListener(networkActivity,0,rotation))
                (binder.checkBox as AppCompatTextView).setEnabled((rotation.services.firstOrNull() as String?)?.let {
                    // The row's button is enabled only when the first service name is a
                    // third-party package; an empty services list leaves it disabled.
                    AppUtils.isThirdPartyPackage(it)
                } ?: false)
                val packageSpan = (rotation.apps.firstOrNull() as String?)?:""
                (binder.sizeText as AppCompatTextView).setText(packageSpan)
                // pendingTab picks which byte count the row shows and how the two bar layers are
                // split.
                val code = networkActivity.pendingTab
                val jsonObject = (binder.nameText as TextView)
                val rollback = (binder.selectIcon as ProgressBar)
                val attributes = rotation.wifiBytes
                when(code){
                    // Wifi tab: only the primary layer is used, e.g. 250 wifi bytes out of a
                    // totalBytes of 1000 gives 25.
                    0->{
                        jsonObject.setText(
                            AppUtils.formatFileSize(attributes)
                        )
                        val hostValue = (attributes*100.0/totalBytes).toInt()
                        rollback.setProgress(
                            hostValue
                        )
                        rollback.setSecondaryProgress(0)
                    }
                    // Mobile tab: the primary layer is cleared and the mobile share goes on the
                    // secondary layer instead.
                    1->{
                        val credentials = rotation.mobileBytes;
                        jsonObject.setText(
                            AppUtils.formatFileSize(credentials)
                        )
                        val contract = credentials.toDouble();
                        rollback.setProgress(0)
                        val loaderId = (contract*100.0/totalBytes).toInt()
                        rollback.setSecondaryProgress(loaderId)
                    }
                    else->{
                        // Any other tab shows the app's total, with wifi on the primary layer
                        // inside the total share on the secondary layer.
                        val sdkVersion =(attributes*100.0/totalBytes).toInt()
                        val curve = rotation.totalBytes
                        jsonObject.setText(
                            AppUtils.formatFileSize(curve)
                        )
                        // Non-zero usage always shows at least a small bar
                        rollback.setProgress(
                            if(attributes>0&&sdkVersion<2){
                                // E.g. 10 wifi bytes out of 1000 gives 1, which is raised to 2,
                                // while zero wifi bytes stays at 0.
                                2
                            }else{
                                sdkVersion
                            }
                        )
                        rollback.setSecondaryProgress(
                            run {
                                val contract = curve.toDouble();
                                (contract*100.0/totalBytes).toInt()
                            }
                        )
                    }
                }
                // The row icon is loaded by Glide as a Drawable into the image view.
                Glide.with(networkActivity.getActivity()).asDrawable()
                    .load(rotation.icon).into((binder.typeIcon as ImageFilterView))
            }
            else->{
                val screenId = holder as ScreenViewHolder
                val rotation =  items.getOrNull(
                    screenId.layoutPosition ) as AppUsageInfo?
                if(rotation==null){
                    // getOrNull turns an out-of-range position into null, and this return leaves
                    // the holder showing whatever it was last bound to.
                    return
                }
                val binder =screenId.binder
                val screenActivity = activity as ScreenUsageActivity
                (binder.checkBox as AppCompatTextView).setOnClickListener(
                    ActionClickListener(screenActivity,2,rotation))
                (binder.sizeText as TextView).setText(rotation.label)
                // The bar is the app's share of totalBytes, which here holds total usage time,
                // e.g. 30 of 120 gives 25.
                val alpha = (rotation.usageTime *100.0/totalBytes).toInt()
                val appInfo = AppUtils
                val binary = rotation.usageTime
                // The time is divided by 1000 and then by 3600 or 60 to pick a unit; e.g.
                // 5,400,000 gives d 5400 and card3 1.5, so the first branch formats 1.5.
                val d=binary/1000.0
                val card3 = (d/3600.0)
                val i=(d/60.0)
                val traceResult = runCatching {
                    when{
                        // Branches are tried from the largest unit down, so the first quotient
                        // reaching 1 wins; 90,000 gives card3 0.025 but i 1.5, selecting the
                        // second branch.
                        card3>=1.0->{
                            // formatDecimal's text has a decoded suffix stripped before the unit
                            // suffix is appended.
                            return@runCatching "${appInfo.formatDecimal(card3).removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
                        }
                        i>=1.0->{
                            return@runCatching "${appInfo.formatDecimal(i).removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"

                        }
                        d>=1.0->{
                            return@runCatching "${appInfo.formatDecimal(d).removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
                        }
                        else->{
                            // When even d is below 1, the value modulo 1000 is shown whole, e.g.
                            // 500 stays 500.
                            return@runCatching "${(binary%1000.0).toInt()}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
                        }
                    }
                }.getOrNull()
                // runCatching turns any exception from formatting or decoding into null, which
                // falls back to a fixed decoded text.
                val modelProvider = traceResult ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
                (binder.nameText as AppCompatTextView).setText(modelProvider)
                (binder.selectIcon as LinearProgressIndicator).setProgress(alpha)
                Glide.with(screenActivity.getActivity()).load(rotation.icon).into(binder.typeIcon as ImageFilterView)
            }
        }

    }

    /**
     * The viewType argument is ignored: the adapter's own type picks the layout and the fifth
     * child's class, ProgressBar for type 0 and LinearProgressIndicator for type 1.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        // Id of the first required child view that could not be found
        var missingId = 2131362859
        val activity = this@UsageAdapter.activity
        when(this@UsageAdapter.type){
            (0)->{
                val parent2 = parent?:null
                val rootView = LayoutInflater.from((activity as NetworkTrafficActivity).getActivity()).inflate(2131558840, parent2, false)
                val view = rootView
                // Children are looked up in a fixed order and the nesting stops at the first null,
                // so missingId names only the earliest missing view.
                val id = ViewBindings.findChildViewById<android.view.View>(view, 2131362841) as AppCompatTextView?
                if ((id)!=null) {
                    val id1 = ViewBindings.findChildViewById<android.view.View>(view, 2131362846) as AppCompatTextView?
                    if ((id1)!=null) {
                        val id2 = ViewBindings.findChildViewById<android.view.View>(view, 2131362850) as ImageFilterView?
                        if ((id2)!=null) {
                            val id3 = ViewBindings.findChildViewById<android.view.View>(view, 2131362857) as AppCompatTextView?
                            if ((id3)!=null) {
                                val id4 = ViewBindings.findChildViewById<android.view.View>(view, 2131362859) as ProgressBar?
                                if ((id4)!=null) {
                                    // With all five children found, they are wrapped together with
                                    // the root for the network holder.
                                    return ConstraintViewHolder(ComponentContainer(
                                        view as ConstraintLayout, id ,id1,id2,id3,id4, 14))
                                }
                            } else {
                                missingId = 2131362857
                            }
                        } else {
                            missingId = 2131362850
                        }
                    } else {
                        missingId = 2131362846
                    }
                } else {
                    missingId = 2131362841
                }
                // This is reached only when a child was missing; the message is a decoded prefix
                // plus that id's resource name.
                throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf())+
                        (view).getResources().getResourceName(missingId));
            }
            else->{
                // This runs the same lookup chain as type 0, but with a different layout and a
                // LinearProgressIndicator as the fifth child.
                val parent3 = parent as ViewGroup?
                val rootView = LayoutInflater.from(((activity as ScreenUsageActivity).getActivity())).inflate(2131558839, parent3, false)
                val view = rootView
                val id = ViewBindings.findChildViewById<android.view.View>(view, 2131362841) as AppCompatTextView?
                if ((id)!=null) {
                    val id1 = ViewBindings.findChildViewById<android.view.View>(view, 2131362846) as AppCompatTextView?
                    if ((id1)!=null) {
                        val id2 = ViewBindings.findChildViewById<android.view.View>(view, 2131362850) as ImageFilterView?
                        if ((id2)!=null) {
                            val id3 = ViewBindings.findChildViewById<android.view.View>(view, 2131362857) as AppCompatTextView?
                            if ((id3)!=null) {
                                val id4 = ViewBindings.findChildViewById<android.view.View>(view, 2131362859) as LinearProgressIndicator?
                                if ((id4)!=null) {
                                    return ScreenViewHolder( ComponentContainer(
                                        view as ConstraintLayout, id,id1,id2,id3,id4, 13))
                                }
                            } else {
                                missingId = 2131362857
                            }
                        } else {
                            missingId = 2131362850
                        }
                    } else {
                        missingId = 2131362846
                    }
                } else {
                    missingId = 2131362841
                }
                throw NullPointerException(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())+(view).getResources().getResourceName(missingId))
            }
        }

    }

    /**
     * Copies the given list into items, so later changes to the caller's list do not reach the
     * adapter until it is submitted again. It then redraws every row with notifyDataSetChanged and
     * leaves totalBytes unchanged.
     */
    fun submitList(list: List<Any?>) {
        val items = this@UsageAdapter.items
        val type =this@UsageAdapter.type
        when(type){
            (0)->{
                items.clear()
                items .addAll(list)
                this@UsageAdapter.notifyDataSetChanged()
            }
            else->{
                items.clear()
                items .addAll(list)
                this@UsageAdapter.notifyDataSetChanged()
            }
        }
    }
}
