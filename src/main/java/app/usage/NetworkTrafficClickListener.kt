/*
 * Dispatches clicks for the network traffic screen, with the behaviour chosen by the mode given at
 * construction. Modes 0, 1 and 2 set the activity's timeRange, then refresh the tab selection and
 * reload the chart data, in that order. Any other mode opens a cancelable popup that lists three
 * localized network options. Choosing one closes the popup and passes the chosen label and its
 * index to a NetworkTrafficCallback built with 0.
 */
package app.usage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import dialogs.PopupDialog
import app.flow.AppUtils
import app.ui.list.FunctionListAdapter
import com.google.android.gms.internal.ads.bp
import com.manager.topclean.R
import com.manager.topclean.module.network.NetworkTrafficActivity

/**
 * mode is fixed for each instance, so a listener built with mode 1 sets timeRange to 1 on every
 * click.
 */
class NetworkTrafficClickListener(val activity: NetworkTrafficActivity, val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            // Each of these three branches stores its own mode value as timeRange before the two
            // refresh calls.
            0 -> {
                activity.timeRange = 0
                activity.updateTabSelection()
                activity.loadChartData()
            }

            1 -> {
                activity.timeRange = 1
                activity.updateTabSelection()
                activity.loadChartData()
            }

            2 -> {
                activity.timeRange = 2
                activity.updateTabSelection()
                activity.loadChartData()
            }

            else -> {
                // Every mode other than 0, 1 or 2 lands here, including negative values.
                val itemClickListener = NetworkTrafficCallback(activity, 0)

                val binding =
                    bp.o(
                        LayoutInflater.from(activity),
                        activity.window.decorView as ViewGroup
                    )
                val dialog = PopupDialog(activity)
                dialog.setContentView(binding.n as ConstraintLayout)
                dialog.setCancelable(true)
                dialog.create()

                // The list order fixes the indices: wifi is 0, mobile is 1 and all is 2. The
                // callback receives that index.
                val options: List<String> =
                    listOf<String>(
                        AppUtils.getLocalizedString(R.string.network_wifi),
                        AppUtils.getLocalizedString(R.string.network_mobile),
                        AppUtils.getLocalizedString(R.string.network_all)
                    )
                // The lambda casts the index to Int and dismisses the dialog before forwarding, so
                // picking the second row calls the callback with the mobile label and 1.
                val adapter: FunctionListAdapter = FunctionListAdapter(
                    activity,
                    options,
                ) { index -> dialog.dismiss(); itemClickListener(options[index as Int], index) }
                (binding.u as RecyclerView).setAdapter(adapter)

                dialog.show()
            }
        }
    }
}
