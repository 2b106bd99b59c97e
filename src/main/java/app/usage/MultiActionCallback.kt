/*
 * Bundles many unrelated one-argument actions into one callable object: the constructor stores a
 * target and an integer kind, and invoke casts the target and its argument to the types that kind
 * expects before acting on them. The kinds cover navigation between scan and result screens, view
 * setters driven by layout values, drawing of the error panel, error-monitor subscription,
 * file-store cleanup and invalidation of dependent values. Kinds 3, 6, 24 and 27 return a Boolean
 * and kind 21 returns a String; the rest return Unit. Any kind outside 0 to 28 reaches the last
 * branch, which writes the argument into a Ref.ObjectRef target.
 */
package app.usage

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.antivirus.SafeActivityCallback
import app.base.JobOwner
import app.cache.FileCache
import app.clean.BaseActivity
import app.binding.ComponentContainer
import app.div.binding.CompositeLogId
import app.div.binding.HandlerHolder
import app.div.binding.JobHolder
import app.div.binding.ObserverDisposable
import app.div.errors.ErrorDetailsView
import app.div.errors.ErrorViewAction
import app.div.errors.ErrorViewController
import app.div.errors.ErrorViewModel
import app.div.expression.VariableTracker
import app.div.image.ImageDrawable
import app.div.log.LogIdHolder
import app.div.model.ContainerOrientation
import Da.a8_2 as VideoScale
import app.div.monitor.ErrorMonitor
import app.div.monitor.VisualMonitor
import app.div.observer.ObserverList
import app.div.observer.ObserverListIterator
import app.div.range.ValueEntry
import app.div.util.Dimensions
import app.div.view.ClippingView
import app.div.view.GridColumnsView
import app.div.view.InterceptAllListener
import app.div.view.InterceptView
import app.div.view.OrientationView
import app.div.view.PathView
import app.div.view.WrapLayout
import app.div.widget.EllipsisView
import app.div.widget.WidgetHost
import app.ui.list.FunctionItem as ListItem
import app.div.monitor.ErrorCollectors
import app.range.ValuePredicate
import app.store.FailureMessage
import app.store.FileStore
import app.ui.click.ClickDispatcher
import app.ui.list.ValueProvider
import app.ui.list.VariableValue
import app.ui.list.ViewIdStore
import app.ui.util.UiUtils
import app.ads.AppUtils
import app.video.BaseVideoView
import com.manager.topclean.R
import com.manager.topclean.datas.FuncAntivirus
import com.manager.topclean.datas.FuncBatteryInfo
import com.manager.topclean.datas.FuncClean
import com.manager.topclean.datas.FuncLargeFile
import com.manager.topclean.datas.FuncSpeakerClean
import com.manager.topclean.module.battery.BatteryScanActivity
import com.manager.topclean.module.clean.ScannerPrepareActivity
import com.manager.topclean.module.files.LargeFileScanActivity
import com.manager.topclean.module.network.NetworkScanActivity
import com.manager.topclean.module.security.AntivirusInitActivity
import com.manager.topclean.module.security.AntivirusSafeActivity
import com.manager.topclean.module.security.AntivirusScanActivity
import com.manager.topclean.module.speaker.SpeakerCleanerActivity
import com.manager.topclean.module.speaker.SpeakerResultActivity
import com.manager.topclean.module.usage.recent.RecentScanActivity
import com.manager.topclean.module.usage.screen.ScreenScanActivity
import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/** Single-argument callback whose action on [target] is selected by [kind]. */
class MultiActionCallback(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Fixes the kind to 8, so the resulting callback toggles clipping on the given group.
     */
    constructor(component: ComponentContainer, group: ViewGroup) : this(group, 8)

    /**
     * Uses the host as the target and keeps the kind chosen by the caller.
     */
    constructor(host: WidgetHost, component: ComponentContainer, kind: Int) : this(host, kind)

    /**
     * Each branch casts target and p0 to the types it needs, so a target or argument of the wrong
     * type for the kind throws ClassCastException.
     */
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = target as NetworkScanActivity
                // Registers a state observer on the network scan activity, and the observer runs
                // TaskLambda kind 0 against that activity.
                activity.observeState { TaskLambda(0, activity)() }
            }
            1 -> {
                (target as AntivirusInitActivity).run {
                    // Opens the scan screen and finishes this one; overridePendingTransition(0, 0)
                    // runs after finish so the switch has no animation.
                    startActivity(Intent(activity(), AntivirusScanActivity::class.java))
                    finish()
                    overridePendingTransition(0, 0)
                }
            }
            2 -> {
                // Routes a tapped function item from the antivirus safe screen to its feature; a
                // function not listed in the when does nothing.
                val item = p0 as ListItem
                when (item.function) {
                    FuncAntivirus -> {
                        // The antivirus item is handed to SafeActivityCallback kind 1 instead of
                        // launching a screen here.
                        SafeActivityCallback(target as AntivirusSafeActivity, 1)()
                    }
                    FuncClean -> {
                        (target as AntivirusSafeActivity).run {
                            // Cleaning needs storage access; without it requestClean is asked for
                            // this function and the current screen stays open.
                            if (AppUtils.hasStorageAccess(this)) {
                                startActivity(Intent(activity(), ScannerPrepareActivity::class.java))
                                finish()
                            } else {
                                requestClean(FuncClean)
                            }
                        }
                    }
                    FuncLargeFile -> {
                        (target as AntivirusSafeActivity).run {
                            if (AppUtils.hasStorageAccess(this)) {
                                startActivity(Intent(activity(), LargeFileScanActivity::class.java))
                                finish()
                            } else {
                                requestClean(FuncLargeFile)
                            }
                        }
                    }
                    FuncBatteryInfo -> {
                        (target as AntivirusSafeActivity).run {
                            startActivity(Intent(activity(), BatteryScanActivity::class.java))
                            finish()
                        }
                    }
                    FuncSpeakerClean -> {
                        (target as AntivirusSafeActivity).run {
                            startActivity(Intent(activity(), SpeakerCleanerActivity::class.java))
                            finish()
                        }
                    }
                }
            }
            3 -> {
                // True when the composite id's data tag equals the holder's id.
                return (p0 as CompositeLogId).dataTag == (target as LogIdHolder).id
            }
            // Removes every pending callback and message on the holder's handler whose token is
            // the given map.
            4 -> {
                ((target as HandlerHolder).handler as Handler).removeCallbacksAndMessages(p0 as Map<*, *>)
            }
            5 -> {
                // Same routing as kind 2 but from the speaker result screen, except that the
                // antivirus item goes through requestClean.
                val item = p0 as ListItem
                when (item.function) {
                    FuncAntivirus -> {
                        (target as SpeakerResultActivity).requestClean(FuncAntivirus)
                    }
                    FuncClean -> {
                        (target as SpeakerResultActivity).run {
                            if (AppUtils.hasStorageAccess(this)) {
                                startActivity(Intent(activity(), ScannerPrepareActivity::class.java))
                                finish()
                            } else {
                                requestClean(FuncClean)
                            }
                        }
                    }
                    FuncLargeFile -> {
                        (target as SpeakerResultActivity).run {
                            if (AppUtils.hasStorageAccess(this)) {
                                startActivity(Intent(activity(), LargeFileScanActivity::class.java))
                                finish()
                            } else {
                                requestClean(FuncLargeFile)
                            }
                        }
                    }
                    FuncBatteryInfo -> {
                        (target as SpeakerResultActivity).run {
                            startActivity(Intent(activity(), BatteryScanActivity::class.java))
                            finish()
                        }
                    }
                    FuncSpeakerClean -> {
                        (target as SpeakerResultActivity).run {
                            startActivity(Intent(activity(), SpeakerCleanerActivity::class.java))
                            finish()
                        }
                    }
                }
            }
            6 -> {
                // Acts as a view visitor: a view that is not a PathView returns true, a PathView
                // with a null path returns false, and one with a path is stored in the map under
                // that path, replacing any earlier view with the same path, then returns false.
                val view = p0 as View
                if (view !is PathView) return true
                val key = (view as PathView).getPath() ?: return false
                (target as LinkedHashMap<Any, Any>)[key] = view
                return false
            }
            7 -> {
                // Publishes a loaded bitmap: the pending marker is cleared, the drawable is
                // flagged as loaded and invalidateSelf makes it redraw with the new image.
                val image = p0 as Bitmap
                (target as ImageDrawable).run {
                    bitmap = image
                    pending = null
                    loaded = true
                    invalidateSelf()
                }
            }
            8 -> {
                // The flag goes to the clipping view; only when clipping is turned off is the
                // parent group's clipChildren also set to false, and turning it on leaves the
                // parent unchanged.
                val handle: Boolean = p0 as Boolean
                (target as ViewGroup).run {
                    (this as ClippingView).setNeedClipping(handle)
                    val parent = getParent()
                    if (!handle && parent is ViewGroup) parent.clipChildren = false
                }
            }
            9 -> {
                // HORIZONTAL maps to RecyclerView.HORIZONTAL, and every other orientation becomes
                // VERTICAL.
                when ((p0 as ContainerOrientation)) {
                    ContainerOrientation.HORIZONTAL -> (target as OrientationView).setOrientation(RecyclerView.HORIZONTAL)
                    else -> (target as OrientationView).setOrientation(RecyclerView.VERTICAL)
                }
            }
            10 -> {
                // Same mapping as kind 9, applied to the wrap direction.
                when ((p0 as ContainerOrientation)) {
                    ContainerOrientation.HORIZONTAL -> (target as WrapLayout).setWrapDirection(RecyclerView.HORIZONTAL)
                    else -> (target as WrapLayout).setWrapDirection(RecyclerView.VERTICAL)
                }
            }
            11 -> {
                val value = (p0 as Number).toLong()
                // clamp the long value into the Int range
                val high = value shr 31
                // value shr 31 is 0 or -1 only when the value fits in an Int; for example
                // 3000000000 shifts to 1 and gives Int.MAX_VALUE, while -5 shifts to -1 and stays
                // -5.
                val count = if (high != 0L && high != -1L) {
                    if (value > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                } else {
                    value.toInt()
                }
                (target as GridColumnsView).setColumnCount(count)
            }
            // True installs InterceptAllListener and false removes the listener.
            12 -> {
                (target as InterceptView).setOnInterceptTouchEventListener(if (p0 as Boolean) InterceptAllListener else null)
            }
            13 -> {
                (target as EllipsisView).setEllipsis(p0 as CharSequence)
            }
            14 -> {
                (target as TextView).setText(p0 as CharSequence, TextView.BufferType.NORMAL)
            }
            15 -> {
                (target as BaseVideoView).setScale(p0 as VideoScale)
            }
            16 -> {
                val activity = target as RecentScanActivity
                // Same pattern as kind 0, running TaskLambda kind 6 on the recent scan activity.
                activity.observeState { TaskLambda(6, activity)() }
            }
            17 -> {
                // The cast throws for any other argument type; the only effect is marking the
                // cache as having seen I/O errors.
                p0 as IOException
                (target as FileCache).hasIoErrors = true
            }
            18 -> {
                val activity = target as ScreenScanActivity
                // Same pattern as kind 0, running TaskLambda kind 7 on the screen scan activity.
                activity.observeState { TaskLambda(7, activity)() }
            }
            19 -> {
                (target as ErrorViewController).run {
                    val model = p0 as ErrorViewModel
                    // A switch between detail and counter mode removes both views, and so does the
                    // first model, since a null lastModel never equals the flag; only the matching
                    // view is then rebuilt below.
                    if (lastModel?.showDetails != model.showDetails) {
                        counterView?.let(root::removeView)
                        counterView = null
                        detailsView?.let(root::removeView)
                        detailsView = null
                    }
                    val warningCount = model.warningCount
                    val errorCount = model.errorCount
                    if (model.showDetails) {
                        // The details panel fills the root, is created only once, and gets
                        // ErrorViewAction kinds 0 and 1 as its two actions.
                        if (detailsView == null) {
                            val view = ErrorDetailsView(root.context, ErrorViewAction(this, 0), ErrorViewAction(this, 1))
                            root.addView(view, ViewGroup.LayoutParams(-1, -1))
                            detailsView = view
                        }
                        detailsView?.run {
                            var text: String = model.warningsText
                            val errorsText = model.errorsText
                            // With both errors and warnings, the errors text comes first, followed
                            // by a blank line and the warnings; with no warnings only the errors
                            // text is shown; with warnings but no errors the warnings text stays.
                            if (errorCount > 0 && warningCount > 0) {
                                text = "$errorsText\n\n$text"
                            } else if (warningCount <= 0) {
                                text = errorsText
                            }
                            messageView.setText(text)
                        }
                    } else {
                        // The counter badge exists only while countText is non-empty and is
                        // removed as soon as it becomes empty.
                        if (model.countText().isNotEmpty()) {
                            // Builds a 24dp square text badge with 8dp margins on every side,
                            // wraps it in a ViewIdStore that fills the root, and sends clicks to
                            // ClickDispatcher kind 3.
                            if (counterView == null) {
                                val context: Context = root.context
                                val textView: TextView = AppCompatTextView(context, null as AttributeSet?)
                                textView.setBackgroundResource(R.drawable.bg_battery_marker)
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.toFloat())
                                textView.setTextColor(Color.BLACK)
                                textView.setGravity(17)
                                textView.setElevation(textView.getResources().getDimension(R.dimen.dp_4))
                                textView.setOnClickListener(ClickDispatcher(this, 3))
                                val displayMetrics = root.context.getResources().displayMetrics
                                val size = Dimensions.dpToPx(24, displayMetrics)
                                val layoutParams: MarginLayoutParams = MarginLayoutParams(size, size)
                                val dp = Dimensions.dpToPx(8, displayMetrics)
                                layoutParams.topMargin = dp
                                layoutParams.leftMargin = dp
                                layoutParams.rightMargin = dp
                                layoutParams.bottomMargin = dp
                                val context2: Context = root.context
                                val frameLayout = ViewIdStore(context2, null as AttributeSet?, 0)
                                frameLayout.addView(textView, layoutParams as ViewGroup.LayoutParams)
                                root.addView(frameLayout as View, -1, -1)
                                counterView = frameLayout
                            }
                        } else {
                            counterView?.let(root::removeView)
                            counterView = null
                        }
                        ((counterView?.getChildAt(0)) as? AppCompatTextView)?.run {
                            text = model.countText()
                            setBackgroundResource(if (warningCount > 0 && errorCount > 0) R.drawable.bg_battery_marker_big else if (warningCount > 0) R.drawable.bg_battery_marker_up else R.drawable.bg_battery_marker)
                        }
                    }
                    // Kept so the next call can detect a change of showDetails.
                    lastModel = model
                }
            }
            20 -> {
                // Closes the previous subscription before subscribing again, so the observer is
                // not left on an earlier collector. It then gets or creates the collector for the
                // holder's data and tag, adds the observer and refreshes the collector. The
                // current errors and warnings are pushed at once, and the new ObserverDisposable
                // is stored for the next call to close.
                val holder = p0 as JobHolder
                (target as VisualMonitor).run {
                    val monitor = delegate as ErrorMonitor
                    (monitor.subscription as ObserverDisposable?)?.close()
                    val collector = (monitor.manager as ErrorCollectors).getOrCreate(holder.data, holder.tag)
                    val observer = monitor.observer as ErrorListObserver
                    collector.observers.add(observer)
                    collector.update()
                    observer.invoke(collector.errors, collector.warnings)
                    monitor.subscription = ObserverDisposable(collector, 1, observer)
                }
            }
            21 -> {
                // Formats a collection element, printing the collection itself as "(this
                // Collection)" instead of recursing into its own toString.
                return if (p0 === (target as AbstractCollection<*>)) "(this Collection)" else p0.toString()
            }
            // Gives the RecyclerView the target's shared pool, so views recycle across every list
            // that uses it.
            22 -> {
                (p0 as RecyclerView).setRecycledViewPool(target as RecyclerView.RecycledViewPool)
            }
            // A FailureMessage is posted only for a non-null throwable; the file's path is removed
            // from activePaths under FileStore.LOCK in either case.
            23 -> {
                (p0 as Throwable?)?.let { (target as FileStore).queue.post(null, FailureMessage(it)) }
                synchronized(FileStore.LOCK) {
                    FileStore.activePaths.remove((target as FileStore).file().absolutePath)
                }
            }
            24 -> {
                // True when the transition name of the entry's view is in the target collection;
                // the entry value must be a View.
                val entry = p0 as Map.Entry<*, *>
                return (target as Collection<Any?>).contains(ViewCompat.getTransitionName(entry.value as View))
            }
            25 -> {
                // Cancels the owner's job only when the flag is true; a null job is skipped.
                if (p0 as Boolean) (target as JobOwner).job?.cancel(null)
            }
            // For each id that depends on the changed variable, the cached value is dropped and
            // every ValueProvider registered for that id runs again. The dependent set is copied
            // with toList first, so changes made to it during the loop do not affect the
            // iteration.
            26 -> {
                (target as VariableTracker).run {
                    (dependents[(p0 as VariableValue).key()] as Set<String>?)?.toList()?.forEach { id ->
                        cachedValues.remove(id)
                        (observers[id] as ObserverList?)?.let { list ->
                            val iterator = ObserverListIterator(list)
                            while (iterator.hasNext()) {
                                (iterator.next() as ValueProvider).invoke()
                            }
                        }
                    }
                }
            }
            27 -> {
                // Negates the predicate, returning true when the entry's value does not match.
                return false == (target as ValuePredicate).matches((p0 as ValueEntry).value)
            }
            // Forwards to the activity's back action.
            28 -> {
                (target as BaseActivity).onBackAction()
            }
            else -> (target as Ref.ObjectRef<Any?>).element = p0
        }
        // Every branch without its own return ends here, including the else branch that stores p0
        // in the ObjectRef.
        return Unit
    }
}
