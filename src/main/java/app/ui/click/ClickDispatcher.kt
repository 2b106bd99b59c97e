/*
 * Routes click events from many screens, ad views, text fields, pickers and video player controls
 * through one listener class, where an integer chosen at construction selects the branch and the
 * untyped target is cast to whatever that branch expects. Most branches either start another
 * activity, finish the current one, update shared state such as UsageTracker or FileUtils, or
 * adjust the player's track selection parameters. Some branches also log an event through
 * EventLogger, using keys produced by StringDecoder.
 */
package app.ui.click

import actions.MenuItemClickHandler

import app.config.EventLogger

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope

import app.clean.BaseActivity

import app.usage.NetworkTrafficCallback
import app.usage.RecentAppsToolkit

import app.clean.callbacks.CategoryGroup
import app.clean.callbacks.FileUtils
import app.clean.callbacks.ScanCategory

import app.div.parsing.StringDecoder

import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.facebook.internal.O_2
import com.google.android.gms.internal.ads.oc
import com.google.android.material.datepicker.u_2
import com.google.android.material.textfield.s_2
import com.manager.topclean.datas.FuncClean
import com.manager.topclean.datas.FuncNetworkTraffic
import com.manager.topclean.datas.FuncRecentApps
import com.manager.topclean.datas.FuncScreenUsage
import com.manager.topclean.module.CommonWebActivity
import com.manager.topclean.module.SplashActivity
import com.manager.topclean.module.app.DeviceInfoActivity
import com.manager.topclean.module.battery.BatteryUsageActivity
import com.manager.topclean.module.clean.CleanSelectorActivity
import com.manager.topclean.module.clean.ScannerPrepareActivity
import com.manager.topclean.module.clean.UseFolderTipsActivity
import com.manager.topclean.module.compressor.PhotoCompressorActivity
import jalrivia.scanCoroutine
import com.manager.topclean.module.start.FirstStartActivity
import com.manager.topclean.module.usage.UsagePermissionActivity
import com.manager.topclean.module.usage.recent.RecentScanActivity
import com.manager.topclean.module.usage.screen.ScreenUsageActivity
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity

import app.flow.AppUtils
import app.flow.UsageTracker


import android.app.Dialog as AppDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import menu.ResultListener

import androidx.media3.common.Player

import player.ControlsLayoutManager
import player.PlayerControls
import player.SettingsViewHolder
import player.TracksAdapter

import state.StateOwner
import state.ViewState




import widget.DropDownView

/**
 * Each instance serves one branch for the lifetime of the listener, and target must match the type
 * that branch casts to, or the first click throws ClassCastException.
 */
class ClickDispatcher(
    val target: Any,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Clearing isFirstStart before leaving means the next launch no longer treats the
                // app as a first start; finish keeps Back from returning to this screen.
                val activity = target as FirstStartActivity
                UsageTracker.isFirstStart = false
                EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val intent = Intent(activity.baseActivity(), SplashActivity::class.java)
                intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                activity.startActivity(intent)
                activity.finish()
            }

            1 -> {
                val activity = target as UsagePermissionActivity
                // The grant action runs first, then an event is logged only when analyticsEnabled
                // is set, with the branch chosen by which function the permission was requested
                // for.
                activity.onGrantClick()
                when (activity.function) {
                    FuncNetworkTraffic -> {
                        if (activity.analyticsEnabled) {
                            EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }

                    FuncScreenUsage -> {
                        if (activity.analyticsEnabled) {
                            EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }

                    else -> {
                        if (activity.analyticsEnabled) {
                            EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }
                }
            }

            2 -> {
                val activity = target as ScreenUsageActivity
                // The period picker is given a NetworkTrafficCallback bound to this activity, so
                // the chosen period is reported back to it.
                RecentAppsToolkit.pickPeriod(activity, NetworkTrafficCallback(activity, 3))
            }

            3 -> {
                val owner = target as StateOwner
                val state = owner.state
                // The state is replaced with a copy rather than changed in place, so observers see
                // a new value; the cast fails if the current value is not a ViewState.
                state.value = (state.value as ViewState).copy(enabled = true)
            }

            4 -> {
                MaxNativeAdView.b(target as MaxNativeAd, v)
            }

            5 -> {
                (target as O_2).cancel()
            }

            6 -> {
                val picker = target as u_2
                picker.j0.setEnabled(picker.i().v())
                picker.h0.toggle()
                picker.W = if (picker.W != 1) 1 else 0
                picker.m(picker.h0)
                picker.l()
            }

            7 -> {
                val delegate = target as com.google.android.material.textfield.c_2
                val editText = delegate.i
                if (editText != null) {
                    val text = editText.text
                    if (text != null) {
                        text.clear()
                    }
                    delegate.q()
                }
            }

            8 -> {
                (target as com.google.android.material.textfield.i_2).u()
            }

            9 -> {
                val delegate = target as s_2
                // The current selection end is saved first so the cursor can be put back after the
                // transformation method changes.
                val editText = delegate.f
                if (editText != null) {
                    val selectionEnd = editText.selectionEnd
                    val current = delegate.f
                    // A password transformation is removed, and any other or null transformation
                    // is replaced by the password one, so each click flips between hidden and
                    // shown text.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        delegate.f.transformationMethod = null
                    } else {
                        delegate.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // The selection end is -1 when there is no selection, and in that case the
                    // cursor is left as is.
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd)
                    }
                    delegate.q()
                }
            }

            10 -> {
                IntegrationInspectorActivity.d(target as IntegrationInspectorActivity, v)
            }

            11 -> {
                val dropDown = target as DropDownView
                val popup = dropDown.popup
                // The list view can be null, in which case only show runs; otherwise the selection
                // is reset so the list opens at its first item after any headers.
                val listView = popup.listView
                listView?.setSelectionAfterHeaderView()
                popup.show()
            }

            12 -> {
                (target as BaseActivity).onBackAction()
            }

            13 -> {
                val menuHost = target as oc
                val context = v.context
                val popupMenu = PopupMenu(context, v, Gravity.BOTTOM or Gravity.LEFT, 2130969590, 0)
                // When the host has no ResultListener, no items are added and the popup is still
                // shown empty.
                val overflow = menuHost.x as ResultListener?
                if (overflow != null) {
                    val viewContext = overflow.viewContext
                    val hostView = viewContext.view
                    val menu = popupMenu.menu
                    for (action in overflow.actions) {
                        // The index is read before the item is added, so each handler gets its
                        // action's position; three actions get 0, 1 and 2.
                        val index = menu.size()
                        val text = action.text
                        val resolver = viewContext.resolver
                        // All items share id 0 and order 0, so they appear in the order the
                        // actions are listed.
                        val item = menu.add(0, 0, 0, text.evaluate(resolver) as CharSequence)
                        val handler = overflow.handler
                        item.setOnMenuItemClickListener(MenuItemClickHandler(hostView, action, resolver, handler, index))
                    }
                }
                popupMenu.show()
            }

            14 -> {
                (target as AppDialog).dismiss()
            }

            15 -> {
                val context = target as androidx.appcompat.app.AppCompatActivity
                val intent = Intent(context, CommonWebActivity::class.java)
                intent.putExtra(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                context.startActivity(intent)
            }

            16 -> {
                (target as app.dropdown.DropdownPopup).dismiss()
            }

            17 -> {
                PlayerControls.handleClick(target as PlayerControls)
            }

            18 -> {
                // Clears audio track overrides and enables the audio track type again
                val controls = (target as TracksAdapter).controls
                val player = controls.player
                // Nothing changes unless a player is attached and reports the command as
                // available, so clicks on a missing or limited player are ignored.
                if (player != null && (player as Player).isCommandAvailable(29)) {
                    val params = (controls.player as Player).trackSelectionParameters
                    val engine = controls.player
                    val builder = params.buildUpon()
                    builder.clearOverridesOfType(1)
                    builder.setTrackTypeDisabled(1, false)
                    val newParams = builder.build()
                    (engine as Player).trackSelectionParameters = newParams
                    // The second settings row's subtitle is updated to a fixed resource string
                    // before the settings window closes.
                    val string = controls.resources.getString(2131952155)
                    controls.settingsAdapter.subTexts[1] = string
                    controls.settingsWindow.dismiss()
                }
            }

            19 -> {
                val holder = target as SettingsViewHolder
                val position = holder.bindingAdapterPosition
                val controls = holder.controls
                val anchor = controls.settingsButton
                // Row 0 opens the speed list, row 1 opens the audio list, and any other position,
                // including -1 when the holder is no longer bound, just closes the window.
                if (position == 0) {
                    controls.showSettingsWindow(controls.speedAdapter, anchor)
                } else if (position == 1) {
                    controls.showSettingsWindow(controls.audioAdapter, anchor)
                } else {
                    controls.settingsWindow.dismiss()
                }
            }

            20 -> {
                // Clears text track overrides and ignores every selection flag but the forced one
                val controls = (target as TracksAdapter).controls
                val player = controls.player
                // Like the audio branch, this edits parameters only when a player is attached and
                // reports the command as available; otherwise the window stays open.
                if (player != null && (player as Player).isCommandAvailable(29)) {
                    val params = (controls.player as Player).trackSelectionParameters
                    val engine = controls.player
                    val builder = params.buildUpon()
                    builder.clearOverridesOfType(3)
                    builder.setIgnoredTextSelectionFlags(-3)
                    val newParams = builder.build()
                    (engine as Player).trackSelectionParameters = newParams
                    controls.settingsWindow.dismiss()
                }
            }

            21 -> {
                val layoutManager = target as ControlsLayoutManager
                // Hide callbacks are reset on every click; clicks on views other than the two
                // checked ids do nothing beyond that reset.
                layoutManager.resetHideCallbacks()
                if (v.id == 2131362609) {
                    layoutManager.showOverflowAnimator.start()
                } else if (v.id == 2131362608) {
                    layoutManager.hideOverflowAnimator.start()
                }
            }

            22 -> {
                val activity = target as DeviceInfoActivity
                // With storage access the scan starts directly; without it the clean function is
                // requested instead, without leaving the screen.
                if (app.ads.AppUtils.hasStorageAccess(activity)) {
                    activity.startActivity(Intent(activity.baseActivity(), ScannerPrepareActivity::class.java))
                } else {
                    activity.requestClean(FuncClean)
                }
            }

            23 -> {
                val activity = target as BatteryUsageActivity
                // Both paths finish this activity, so Back never returns here after the click.
                if (app.ads.AppUtils.isAppOpAllowed(activity)) {
                    activity.startActivity(Intent(activity.baseActivity(), RecentScanActivity::class.java))
                    activity.finish()
                } else {
                    val intent = Intent(activity.baseActivity(), UsagePermissionActivity::class.java)
                    // The permission screen receives FuncRecentApps, so it knows which function it
                    // was opened for.
                    intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), FuncRecentApps)
                    activity.startActivity(intent)
                    activity.finish()
                }
            }

            24 -> {
                val activity = target as CleanSelectorActivity
                // The selected groups are stored in shared state before either path runs, so both
                // the launched settings screen and the completed screen read the same list.
                FileUtils.selectedGroups = activity.cleanAdapter.items
                // An empty list gives null here, which sends the flow to the completed screen.
                val first = activity.cleanAdapter.items.getOrNull(0) as CategoryGroup?
                if (AppUtils.supportsStorageStats() && first != null && first.type == ScanCategory.ALL && first.selected) {
                    val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    activity.usageAccessLauncher.launch(intent)
                } else {
                    activity.openCompletedScreen()
                }
            }

            25 -> {
                (target as UseFolderTipsActivity).finish()
            }

            else -> {
                // Any type other than 0 to 25 is treated as the photo compressor, so a wrong
                // target throws ClassCastException here.
                val activity = target as PhotoCompressorActivity
                EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // The scan runs on the main dispatcher inside the activity's lifecycle scope, so
                // it is cancelled when the activity is destroyed.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    activity.scanCoroutine()
                }
            }
        }
    }
}
