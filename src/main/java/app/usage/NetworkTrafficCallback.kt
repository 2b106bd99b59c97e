/*
 * Picks one of several two-argument handlers by caseId, casting target and both arguments to the
 * types that handler expects. Most handlers update an activity's views or view model and return
 * Unit. One rebuilds an error and warning report, one routes exceptions, and one counts coroutine
 * context elements while checking the Job's parent. A mismatched caseId and argument pairing fails
 * at the first cast.
 */
package app.usage

import app.binding.NetworkTrafficBinding
import app.binding.RecentAppsBinding
import app.binding.ScreenUsageBinding
import com.facebook.internal.H_2
import com.google.android.material.datepicker.g
import com.manager.topclean.module.compressor.PhotoCompressorSelectorActivity
import com.manager.topclean.module.network.NetworkTrafficActivity
import com.manager.topclean.module.usage.recent.RecentAppsActivity
import com.manager.topclean.module.usage.screen.ScreenUsageActivity
import diagnostics.FlagSourceHolder
import diagnostics.LogFormatter
import kotlinx.coroutines.Job
import reporting.ReportHolder
import app.div.parsing.StringDecoder
import java.util.regex.PatternSyntaxException
import kotlin.coroutines.CoroutineContext

internal class NetworkTrafficCallback(
    private val target: Any,
    private val caseId: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (this.caseId) {
            0 -> {
                val label = p1 as String
                val networkType = (p2 as Number).toInt()
                StringDecoder.xorBytesToString(
                    byteArrayOf(),
                    byteArrayOf(),
                )
                val activity = target as NetworkTrafficActivity
                // The tab is stored before the list is re-posted because the list observer reads
                // pendingTab to choose its filter.
                activity.pendingTab = networkType
                (activity.binding as NetworkTrafficBinding).networkTypeText.text = label
                // Re-post the current list so its observer applies the new tab
                runCatching {
                    // runCatching discards any exception from this assignment, such as LiveData
                    // rejecting setValue off the main thread, so the label still changes.
                    activity.viewModel.networkLiveData.value = activity.viewModel.networkLiveData.value
                }
                return Unit
            }
            1 -> {
                val throwable = p1 as Exception
                val defaultHandler = p2 as () -> Any?
                if (throwable is PatternSyntaxException) {
                    val wrapped = IllegalArgumentException("Invalid regex pattern '${throwable.pattern}'.")
                    (target as FlagSourceHolder).report(wrapped)
                } else {
                    defaultHandler()
                }
                return Unit
            }
            2 -> {
                val headerText = p1 as String
                val period = (p2 as Number).toInt()
                StringDecoder.xorBytesToString(
                    byteArrayOf(),
                    byteArrayOf(),
                )
                val activity = target as RecentAppsActivity
                (activity.binding as RecentAppsBinding).periodText.text = headerText
                // The period is assigned before the reload call, so anything that reads it during
                // loading sees the new selection.
                activity.period = period
                activity.loadRecentApps()
                return Unit
            }
            3 -> {
                val headerText = p1 as String
                val period = (p2 as Number).toInt()
                StringDecoder.xorBytesToString(
                    byteArrayOf(),
                    byteArrayOf(),
                )
                val activity = target as ScreenUsageActivity
                (activity.binding as ScreenUsageBinding).periodText.text = headerText
                activity.selectedPeriod = period
                activity.loadUsageData()
                return Unit
            }
            4 -> {
                val errors = p1 as List<String>
                val warnings = p2 as List<String>
                val holder = target as ReportHolder
                // Both lists are replaced and stored reversed, so the last incoming entry comes
                // first; with 30 errors in, errorCount is 30 and the text shows inputs 30 down to
                // 6.
                holder.errors.clear()
                holder.errors.addAll(errors.reversed())
                holder.warnings.clear()
                holder.warnings.addAll(warnings.reversed())
                // The counts use the full list sizes, while each text shows at most 25 lines
                // formatted by the LogFormatter transforms.
                val nextState =
                    holder.state.copy(
                        errorCount = holder.errors.size,
                        warningCount = holder.warnings.size,
                        text = "Last 25 errors:\n" +
                            holder.errors.take(25).joinToString("\n", transform = LogFormatter.errorLine),
                        warningText = "Last 25 warnings:\n" +
                            holder.warnings.take(25).joinToString("\n", transform = LogFormatter.warningLine),
                    )
                holder.update(nextState)
                return Unit
            }
            5 -> {
                H_2.L(g(p2 as Int?, 9, target as List<*>))
                return Unit
            }
            6 -> {
                var upstream = (p1 as Number).toInt()
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val expected = (target as ob.u_2).u[key]
                // A non-Job element adds one only when it is the same instance the holder maps its
                // key to; any mismatch returns Int.MIN_VALUE, e.g. upstream 2 becomes 3 on a
                // match.
                if (key !== Job) {
                    return if (element !== expected) Int.MIN_VALUE else upstream + 1
                }
                val parent = expected as Job?
                var current: Job? = element as Job
                // Walk up through scoped coroutines until the expected job or another job is reached
                loop@ while (true) {
                    when {
                        current == null || current === parent -> break@loop
                        current is pb.s_2 -> {
                            // The next job comes from the handle read through kb.i0_2.u; a null
                            // handle makes current null, which ends the loop.
                            val handle = kb.i0_2.u.get(current as kb.i0_2) as kb.j_2?
                            current = handle?.parent
                        }
                        else -> break@loop
                    }
                }
                // The walk must end exactly on the expected job, or at null when none is expected;
                // any other job raises the error naming both.
                if (current !== parent) {
                    throw IllegalStateException(
                        buildString {
                            append("Flow invariant is violated:\n")
                            append("\t\tEmission from another coroutine is detected.\n")
                            append("\t\tChild of ").append(current)
                            append(", expected child of ").append(parent).append(".\n")
                            append("\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n")
                            append("\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                        },
                    )
                }
                // A Job adds one to the count only when an expected job exists; with none
                // expected, the count is returned unchanged.
                return if (parent != null) ++upstream else upstream
            }
            else -> {
                val label = p1 as String
                val position = (p2 as Number).toInt()
                StringDecoder.xorBytesToString(
                    byteArrayOf(),
                    byteArrayOf(),
                )
                val activity = target as PhotoCompressorSelectorActivity
                // The index is set before the flag, so observers of selectionChanged read the new
                // position.
                activity.viewModel.selectedIndex = position
                activity.viewModel.selectionChanged.value = true
                return Unit
            }
        }
    }
}
