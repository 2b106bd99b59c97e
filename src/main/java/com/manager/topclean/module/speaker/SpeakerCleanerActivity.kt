/*
 * Runs the speaker-cleaning screen: the layout is bound into a ProgressCardBinding, and two rows
 * act as a choice between index 0 and 1 that is stored in the shared SpeakerCleanerViewModel. The
 * view model drives the screen back through two LiveData streams. selectionData re-applies the row
 * highlights, and toggled decides whether to open the result screen or ask to leave. Playback is
 * stopped both before the leave dialog and in onStop, so sound never outlives the visible screen.
 * A one-time guide is gated by a UsageTracker flag that is set before the guide is shown.
 */
package com.manager.topclean.module.speaker

import app.ads2.AdConfigLoader
import app.ads2.AdScene
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.ProgressCardBinding
import app.clean.BaseActivity
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.div.parsing.StringDecoder
import dialog.DialogHelper
import app.flow.AppUtils
import app.flow.FlagKey
import app.flow.UsageTracker
import java.util.Locale
import alarm.sound.SpeakerCleanerViewModel

class SpeakerCleanerActivity : BaseActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * A Lazy from viewModels(), so one view model is scoped to this activity and kept across
     * configuration changes; every use goes through getSpeakerClean(), which reads its value.
     */
    @JvmField
    val viewModel: Lazy<SpeakerCleanerViewModel> = viewModels()

    // Binds each required child view; the first missing one is reported by its resource name.
    override fun createBinding(): ViewBinding {
        // Inflated with no parent and not attached; on success the root is cast to
        // ConstraintLayout for the binding.
        val view = layoutInflater.inflate(2131558456, null, false)
        // Overwritten just before each lookup, so when a lookup returns null, id still holds that
        // view's id for the error below.
        var id = 2131362406
        val topRow = ViewBindings.findChildViewById<View>(view, 2131362406) as LinearLayoutCompat?
        if (topRow != null) {
            id = 2131362417
            val startIcon = ViewBindings.findChildViewById<View>(view, 2131362417) as AppCompatImageView?
            if (startIcon != null) {
                id = 2131362731
                val endIcon = ViewBindings.findChildViewById<View>(view, 2131362731) as AppCompatImageView?
                if (endIcon != null) {
                    id = 2131362930
                    val toolbar = ViewBindings.findChildViewById<View>(view, 2131362930) as ConstraintLayout?
                    if (toolbar != null) {
                        id = 2131362941
                        val middleRow = ViewBindings.findChildViewById<View>(view, 2131362941) as LinearLayoutCompat?
                        if (middleRow != null) {
                            id = 2131362957
                            val bottomRow = ViewBindings.findChildViewById<View>(view, 2131362957) as LinearLayoutCompat?
                            if (bottomRow != null) {
                                id = 2131362962
                                // This view must exist but is not passed to the binding; the same
                                // holds for the two checks further down.
                                if ((ViewBindings.findChildViewById<View>(view, 2131362962) as ConstraintLayout?) != null) {
                                    id = 2131363349
                                    val progressIndicator =
                                        ViewBindings.findChildViewById<View>(view, 2131363349) as CircularProgressIndicator?
                                    if (progressIndicator != null) {
                                        id = 2131363523
                                        val progressText = ViewBindings.findChildViewById<View>(view, 2131363523) as AppCompatTextView?
                                        if (progressText != null) {
                                            id = 2131363559
                                            if ((ViewBindings.findChildViewById<View>(view, 2131363559) as AppCompatImageView?) != null) {
                                                id = 2131363561
                                                if ((ViewBindings.findChildViewById<View>(view, 2131363561) as AppCompatTextView?) != null) {
                                                    return ProgressCardBinding(
                                                        view as ConstraintLayout, topRow, startIcon, endIcon,
                                                        toolbar, middleRow, bottomRow, progressIndicator, progressText
                                                    )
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
        }
        // getResourceName gives the package:type/entry form, which is appended to the message of
        // the thrown exception.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun initViews() {
        // The emitted value is ignored; updateSelectionState reads selectedIndex from the view
        // model instead.
        getSpeakerClean().selectionData.observe(this) { updateSelectionState() }
        // The tone ran its course (true): the result screen; stopped by hand (false): the finish dialog.
        getSpeakerClean().toggled.observe(this) {
            if (it == true) {
                // The result screen is started before finish(), so back from the result screen
                // does not land here.
                startActivity(android.content.Intent(activity, SpeakerResultActivity::class.java))
                finish()
            } else onBackAction()
        }
        (binding as ProgressCardBinding).footerRow.setOnClickListener { getSpeakerClean().selectIndex(0) }
        (binding as ProgressCardBinding).buttonRow.setOnClickListener { getSpeakerClean().selectIndex(1) }
        (binding as ProgressCardBinding).headerLayout.setOnClickListener { getSpeakerClean().showRewardAndExecute() }
        (binding as ProgressCardBinding).leftIcon.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    override fun setupContent() {
        val progressBinding = binding as ProgressCardBinding
        AppUtils.applyEdgeInsets(progressBinding.contentLayout, this, true)
        titleView.text = AppUtils.getString(2131952503)
        // Sets the initial highlight before selectionData has emitted anything.
        updateSelectionState()

        // Show the guide only the first time, then remember it.
        if (!UsageTracker.speakerIntroShown) {
            // The flag is set before the dialog opens, so the guide stays shown once even if the
            // activity is recreated while it is up.
            UsageTracker.speakerIntroShown = true
            DialogHelper.showFirstTimeGuide(this)
        }
        AdConfigLoader.storeDefault(AdScene.SPEAKER_CLEAN.key)
    }

    fun getSpeakerClean(): SpeakerCleanerViewModel = viewModel.value

    /**
     * At most one row is lit; an index other than 0 or 1 leaves both unselected.
     */
    fun updateSelectionState() {
        (binding as ProgressCardBinding).footerRow.isSelected = getSpeakerClean().selectedIndex == 0
        (binding as ProgressCardBinding).buttonRow.isSelected = 1 == getSpeakerClean().selectedIndex
    }

    override fun onBackAction() {
        // Sound stops before the dialog appears, and it does not resume if the user chooses to
        // stay.
        getSpeakerClean().stopPlayback()

        // The first button finishes the activity; the second has an empty action, so the screen
        // stays open.
        DialogHelper.showDialog(
            this, AppUtils.getString(2131952550), AppUtils.getString(2131952504),
            FlagKey(AppUtils.getString(2131951976).uppercase(Locale.ROOT)) { finish() },
            FlagKey(AppUtils.getString(2131952111).uppercase(Locale.ROOT)) { }
        )
    }

    override fun onStop() {
        super.onStop()
        // Playback also stops whenever the activity leaves the foreground, not only on back.
        getSpeakerClean().stopPlayback()
    }
}
