package com.manager.topclean.module.speaker

import app.ads2.AdConfigLoader
import app.ads2.AdScene
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import base.ViewBinding
import app.binding.ProgressCardBinding
import app.clean.BaseActivity
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.div.parsing.StringDecoder
import dialog.DialogHelper
import app.flow.AppUtils
import app.flow.FlagKey
import app.flow.UsageTracker
import java.util.Locale
import prefs.FlagWriter
import speaker.SpeakerCleanerViewModel
import views.ChildViews

class SpeakerCleanerActivity : BaseActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    @JvmField
    val viewModel: Lazy<SpeakerCleanerViewModel> = viewModels()

    // Binds each required child view; the first missing one is reported by its resource name.
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(2131558456, null, false)
        var id = 2131362406
        val topRow = ChildViews.find(2131362406, view) as LinearLayoutCompat?
        if (topRow != null) {
            id = 2131362417
            val startIcon = ChildViews.find(2131362417, view) as AppCompatImageView?
            if (startIcon != null) {
                id = 2131362731
                val endIcon = ChildViews.find(2131362731, view) as AppCompatImageView?
                if (endIcon != null) {
                    id = 2131362930
                    val toolbar = ChildViews.find(2131362930, view) as ConstraintLayout?
                    if (toolbar != null) {
                        id = 2131362941
                        val middleRow = ChildViews.find(2131362941, view) as LinearLayoutCompat?
                        if (middleRow != null) {
                            id = 2131362957
                            val bottomRow = ChildViews.find(2131362957, view) as LinearLayoutCompat?
                            if (bottomRow != null) {
                                id = 2131362962
                                if ((ChildViews.find(2131362962, view) as ConstraintLayout?) != null) {
                                    id = 2131363349
                                    val progressIndicator =
                                        ChildViews.find(2131363349, view) as CircularProgressIndicator?
                                    if (progressIndicator != null) {
                                        id = 2131363523
                                        val progressText = ChildViews.find(2131363523, view) as AppCompatTextView?
                                        if (progressText != null) {
                                            id = 2131363559
                                            if ((ChildViews.find(2131363559, view) as AppCompatImageView?) != null) {
                                                id = 2131363561
                                                if ((ChildViews.find(2131363561, view) as AppCompatTextView?) != null) {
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
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun initViews() {
        getSpeakerClean().selectionData.observe(this) { updateSelectionState() }
        getSpeakerClean().statusData.observe(this) { setupBackAction() }
        (binding as ProgressCardBinding).footerRow.setOnClickListener { getSpeakerClean().selectIndex(0) }
        (binding as ProgressCardBinding).buttonRow.setOnClickListener { getSpeakerClean().selectIndex(1) }
        (binding as ProgressCardBinding).headerLayout.setOnClickListener { getSpeakerClean().showRewardAndExecute() }
        (binding as ProgressCardBinding).leftIcon.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    override fun setupContent() {
        val progressBinding = binding as ProgressCardBinding
        AppUtils.applyEdgeInsets(progressBinding.toolbar, this, true)
        titleView.text = AppUtils.getString(2131952503)
        updateSelectionState()

        // Show the guide only the first time, then remember it.
        val keys = UsageTracker.wakeKeys
        val key = keys[22]
        if (!UsageTracker.speakerIntroFlag.isSet(key)) {
            FlagWriter.setFlag(keys[22], true)
            DialogHelper.showFirstTimeGuide(this)
        }
        AdConfigLoader.storeDefault(AdScene.SPEAKER_CLEAN.key)
    }

    fun getSpeakerClean(): SpeakerCleanerViewModel = viewModel.value

    fun updateSelectionState() {
        (binding as ProgressCardBinding).footerRow.isSelected = getSpeakerClean().selectedIndex == 0
        (binding as ProgressCardBinding).buttonRow.isSelected = 1 == getSpeakerClean().selectedIndex
    }

    override fun onBackAction() {
        getSpeakerClean().reset()

        DialogHelper.showDialog(
            this, AppUtils.getString(2131952550), AppUtils.getString(2131952504),
            FlagKey(AppUtils.getString(2131951976).uppercase(Locale.ROOT)) { finish() },
            FlagKey(AppUtils.getString(2131952111).uppercase(Locale.ROOT)) { }
        )
    }

    override fun onStop() {
        super.onStop()
        getSpeakerClean().reset()
    }
}
