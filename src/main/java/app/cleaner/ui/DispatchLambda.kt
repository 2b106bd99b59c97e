/*
 * Runs one of seventeen unrelated callbacks from a single Function1, and kind picks the branch on
 * every invoke. Kinds 0 to 15 each have their own branch, and any other value falls to the last
 * one. Each branch casts receiver and input to the types it expects, so a mismatched pair throws
 * ClassCastException. The branches cover listener fan-out, AdConfigLoader loading and interstitial
 * handoffs, serializer descriptor building, a raw_json lookup, result-screen navigation and a
 * file-detail dialog. Most branches return Unit; kind 7 returns the rawQuery result, and kinds 10
 * and 15 return a String.
 */
package app.cleaner.ui

import app.ads2.AdConfigLoader
import app.ads2.AdScene
import app.binding.ChartCardBinding
import app.cleanup.ScanStore
import app.usage.TaskLambda
import app.usage.ActionClickListener as DialogAction
import app.clean.callbacks.CleanResultAction
import app.binding.LottieTitleBinding
import app.div.parsing.StringDecoder
import database.DatabaseSession
import app.actions.ConfirmLambda
import app.codes.ScanScreenAction
import app.ui.list.FunctionItem as DataBinding
import app.clean.PermissionHelper
import jalrivia.ScanActivityLambda
import tasks.TaskHandle
import app.flow.AppUtils
import app.flow.DialogDismissListener as DialogClickListener

import com.manager.topclean.R
import com.manager.topclean.datas.FileInfo
import com.manager.topclean.datas.FuncAntivirus
import com.manager.topclean.datas.FuncBatteryInfo
import com.manager.topclean.datas.FuncClean
import com.manager.topclean.datas.FuncLargeFile
import com.manager.topclean.datas.FuncSpeakerClean
import com.manager.topclean.module.SplashActivity
import com.manager.topclean.module.battery.BatteryScanActivity
import com.manager.topclean.module.battery.BatteryUsageActivity
import com.manager.topclean.module.clean.CleanCompletedActivity
import com.manager.topclean.module.clean.CleanResultActivity
import com.manager.topclean.module.clean.ScannerPrepareActivity
import com.manager.topclean.module.compressor.PhotoScanActivity
import com.manager.topclean.module.files.LargeFileCleanerActivity
import com.manager.topclean.module.files.LargeFileScanActivity
import com.manager.topclean.module.speaker.SpeakerCleanerActivity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

// Shared body for several one-argument callbacks; kind selects which one runs.
@OptIn(InternalSerializationApi::class)
class DispatchLambda(@JvmField val receiver: Any?, @JvmField val kind: Int) :
    Function1<Any?, Any?> {

    /**
     * Each branch ends in an expression, so the value of the when is the return value. Kind 12 is
     * the only branch that also returns early.
     */
    override fun invoke(input: Any?): Any? {
        val receiver = receiver
        return when (this.kind) {
            0 -> {
                // Every listener receives the same name, in iteration order; an empty listener
                // collection makes this a no-op.
                val variableName = input as String
                for (listener in (receiver as VariableListeners).listeners) {
                    listener.invoke(variableName)
                }
                Unit
            }
            1 -> {
                // Same fan-out as kind 0, but over a VariableWatchers receiver.
                val variableName = input as String
                for (listener in (receiver as VariableWatchers).listeners) {
                    listener.invoke(variableName)
                }
                Unit
            }
            2 -> {
                // The Boolean's value is ignored and the cast only checks its type. The startup
                // scene config loads before both loaders, and the progress animation starts only
                // after all three calls return.
                input as Boolean
                with(receiver as SplashActivity) {
                    AdConfigLoader.load(AdScene.STARTUP.key)
                    AdConfigLoader.primaryLoader.load()
                    AdConfigLoader.secondaryLoader.load()
                    startProgressAnimation()
                }
                Unit
            }
            3 -> {
                // The Throwable is never inspected, so any failure simply releases the handle.
                input as Throwable
                (receiver as TaskHandle).release()
                Unit
            }
            4 -> {
                // Builds a two-element descriptor: "type" as a String and "value" as a contextual
                // descriptor named after the base class. For example, base class Shape gives
                // kotlinx.serialization.Polymorphic<Shape>, and a null simpleName gives
                // Polymorphic<null>.
                val builder = input as ClassSerialDescriptorBuilder
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + (receiver as PolymorphicSerializer<*>).baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    )
                )
                Unit
            }
            5 -> {
                // The Boolean's value is ignored. The ScanStore.current() lookup and the
                // TaskLambda step are passed as lambdas, so neither runs here; when they run is
                // decided by interstitialSlots.show.
                input as Boolean
                val activity = receiver as BatteryScanActivity
                AdConfigLoader.interstitialSlots.show(
                    activity.getActivity(),
                    { ScanStore.current() },
                    { TaskLambda(25, activity)() }
                )
                Unit
            }
            6 -> {
                input as Boolean
                with(receiver as BatteryUsageActivity) {
                    // runCatching swallows any failure in the text updates or the chart setup, so
                    // neither can escape this callback.
                    runCatching {
                        // At exactly 0.0f both texts keep their previous values. Otherwise the
                        // subtitle shows the mean of the entry y values, e.g. y values 2 and 4
                        // give 3.0 before formatDecimal; with no entries the mean is NaN.
                        if (viewModel.currentValue != 0.0f) {
                            (binding as ChartCardBinding).valueText.text =
                                AppUtils.formatDecimal(viewModel.currentValue.toDouble()) +
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            (binding as ChartCardBinding).subtitleText.text =
                                AppUtils.formatDecimal(viewModel.entries.map { it.y }.average()) +
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }

                        // Runs whether or not the texts were updated.
                        BatteryUsageActivity.setupChart(this)
                    }
                }
                Unit
            }
            7 -> {
                // The receiver set becomes an IN list. For example, {a, b'c} yields ('a', 'b''c'),
                // and an empty set yields ('').
                val session = input as DatabaseSession
                // Single quotes inside ids are doubled so each id stays one SQL string literal.
                val join = (receiver as Set<*>).joinToString("', '", "('", "')") {
                    it.toString().replace("'", "''")
                }
                // No selection arguments are bound, because the ids are already embedded in the
                // SQL text.
                session.mDb.rawQuery(
                    "\n    SELECT raw_json_id, raw_json_data\n    FROM raw_json\n    WHERE raw_json_id IN\n ".plus(join),
                    arrayOf<String>()
                )
            }
            8 -> {
                input as Boolean
                with(receiver as CleanCompletedActivity) {
                    // The result screen is started before finish, so this activity closes only
                    // after handing over the title and the flag.
                    startActivity(Intent(getActivity(), CleanResultActivity::class.java).apply {
                        putExtra(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            if (duration > 0L) {
                                val title = String.format(
                                    AppUtils.getString(R.string.clean_complete_title),
                                    AppUtils.formatSize(duration)
                                )
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                title
                            } else (binding as LottieTitleBinding).titleText.text
                        )

                        // Reading lazyHelper.value forces it here, and a non-Boolean value throws
                        // ClassCastException.
                        putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), lazyHelper.value as Boolean)
                    })
                    finish()
                }
                Unit
            }
            9 -> {
                // Navigation depends on the function held by the tapped item. FuncClean and
                // FuncLargeFile first need PermissionHelper.hasPermission; without it,
                // requestClean is called and this screen stays open. A function not listed here
                // does nothing.
                val item = input as DataBinding
                val function = item.function
                with(receiver as CleanResultActivity) {
                    if (function == FuncAntivirus) {
                        // Delegates to CleanResultAction with 2 and, unlike the other branches,
                        // does not finish this activity.
                        CleanResultAction(this, 2)()
                    } else if (function == FuncClean) {
                        if (PermissionHelper.hasPermission(this)) {
                            startActivity(Intent(getActivity(), ScannerPrepareActivity::class.java))
                            finish()
                        } else requestClean(FuncClean)
                    } else if (function == FuncLargeFile) {
                        if (PermissionHelper.hasPermission(this)) {
                            startActivity(Intent(getActivity(), LargeFileScanActivity::class.java))
                            finish()
                        } else requestClean(FuncLargeFile)
                    } else if (function == FuncBatteryInfo) {
                        // The battery and speaker screens open without a permission check.
                        startActivity(Intent(getActivity(), BatteryScanActivity::class.java))
                        finish()
                    } else if (function == FuncSpeakerClean) {
                        startActivity(Intent(getActivity(), SpeakerCleanerActivity::class.java))
                        finish()
                    }
                }
                Unit
            }
            10 -> {
                // Formats an element as "name: serialName", e.g. an element "type" with the String
                // descriptor gives "type: kotlin.String".
                val index = (input as Number).toInt()
                val descriptor = receiver as SerialDescriptor
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            11 -> {
                input as Boolean
                // The Boolean's value is ignored; same handoff as kind 5, with ScanActivityLambda
                // as the follow-up.
                val activity = receiver as PhotoScanActivity
                AdConfigLoader.interstitialSlots.show(
                    activity.getActivity(),
                    { ScanStore.current() },
                    { ScanActivityLambda(activity, 0)() }
                )
                Unit
            }
            12 -> {
                val info = input as FileInfo
                val activity = receiver as LargeFileCleanerActivity
                // Built before the view so the confirm button can carry it; it holds the file info
                // and the activity.
                val confirmAction = ConfirmLambda(info, 15, activity)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val inflater = LayoutInflater.from(activity)
                val decorView = activity.window.decorView
                // The decor view only supplies layout params; with attachToRoot false, the view
                // stays detached until the dialog shows it.
                val view = inflater.inflate(2131558811, decorView as ViewGroup, false)
                // Required children are checked in order; the first missing id is reported.
                var missingId = 2131362405
                val cancelButton = ViewBindings.findChildViewById<View>(view, 2131362405) as AppCompatTextView?
                if (cancelButton != null) {
                    missingId = 2131362428
                    val confirmButton = ViewBindings.findChildViewById<View>(view, 2131362428) as AppCompatTextView?
                    if (confirmButton != null) {
                        missingId = 2131362488
                        val pathText = ViewBindings.findChildViewById<View>(view, 2131362488) as AppCompatTextView?
                        if (pathText != null) {
                            missingId = 2131362490
                            val sizeText = ViewBindings.findChildViewById<View>(view, 2131362490) as AppCompatTextView?
                            if (sizeText != null) {
                                missingId = 2131362492
                                val dateText = ViewBindings.findChildViewById<View>(view, 2131362492) as AppCompatTextView?
                                if (dateText != null) {
                                    missingId = 2131362857
                                    val nameText = ViewBindings.findChildViewById<View>(view, 2131362857) as AppCompatTextView?
                                    if (nameText != null) {
                                        missingId = 2131362973
                                        // This child is required but not kept.
                                        if (ViewBindings.findChildViewById<View>(view, 2131362973) != null) {
                                            missingId = 2131363552
                                            if (ViewBindings.findChildViewById<View>(view, 2131363552) as AppCompatTextView? != null) {
                                                missingId = 2131363553
                                                if (ViewBindings.findChildViewById<View>(view, 2131363553) as AppCompatTextView? != null) {
                                                    missingId = 2131363556
                                                    if (ViewBindings.findChildViewById<View>(view, 2131363556) as AppCompatTextView? != null) {
                                                        // All ten children exist at this point, so the root
                                                        // can be cast and used as the dialog content.
                                                        val layout = view as ConstraintLayout
                                                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                                        val dialog = AlertDialog.Builder(activity).setView(layout).apply {
                                                            // Cancelable, so a back press can close the dialog.
                                                            setCancelable(true)
                                                        }.create()
                                                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                                        confirmButton.visibility = View.VISIBLE
                                                        nameText.text = info.name
                                                        val datePattern = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                                        // lastModified is formatted with the decoded
                                                        // pattern; the size and path come straight from the
                                                        // same FileInfo.
                                                        dateText.text = AppUtils.formatDate(info.lastModified, datePattern)
                                                        sizeText.text = AppUtils.formatSize(info.size)
                                                        pathText.text = info.path
                                                        // Clearing the window background leaves only the
                                                        // inflated layout visible.
                                                        dialog.window?.decorView?.background = null
                                                        // The width is the screen width less 20 dp as
                                                        // converted by dpToPx, e.g. 1080 px with dpToPx
                                                        // giving 55 px yields 1025 px; the height wraps the
                                                        // content.
                                                        dialog.window?.setLayout(
                                                            (ScanStore.app.resources.displayMetrics.widthPixels - app.util.CommonUtils.dpToPx(
                                                                activity,
                                                                20f
                                                            )).toInt(),
                                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                                        )
                                                        // Both listeners receive the dialog, and the confirm
                                                        // listener also receives confirmAction.
                                                        cancelButton.setOnClickListener(DialogClickListener(dialog, 0))
                                                        confirmButton.setOnClickListener(DialogAction(confirmAction, 3, dialog))
                                                        dialog.show()
                                                        // Success returns here, so reaching the code after
                                                        // the nested checks always means a child was
                                                        // missing.
                                                        return Unit
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // missingId holds the first absent child, and its resource name is appended to the
                // exception message.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
            }
            13 -> {
                input as Boolean
                // The Boolean's value is ignored; same handoff as kind 5, with ScanScreenAction as
                // the follow-up.
                val activity = receiver as LargeFileScanActivity
                AdConfigLoader.interstitialSlots.show(
                    activity.getActivity(),
                    { ScanStore.current() },
                    { ScanScreenAction(activity, 0)() }
                )
                Unit
            }
            14 -> {
                input as ClassSerialDescriptorBuilder
                receiver as KSerializer<*>
                Unit
            }
            15 -> {
                // Identical to kind 10.
                val index = (input as Number).toInt()
                val descriptor = receiver as SerialDescriptor
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            else -> {
                // Builds a three-element descriptor named first, second and third, in that order,
                // from the descriptors of the receiver's a, b and c.
                val builder = input as ClassSerialDescriptorBuilder
                val serializer = receiver as yb.q0_2
                builder.element("first", serializer.a.descriptor)
                builder.element("second", serializer.b.descriptor)
                builder.element("third", serializer.c.descriptor)
                Unit
            }
        }
    }
}
