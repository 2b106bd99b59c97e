/*
 * Shows a first-start screen with two tappable texts. The subtitle text goes to the storage scan
 * through onClean, and the title text goes to the home screen through onAllowed. Both routes clear
 * the current task and finish this activity. Analytics events are logged when the screen is set up
 * and when the scan is chosen.
 */
package com.manager.topclean.module.start

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.SubtitlePairBinding
import app.clean.PermissionCleanActivity
import com.manager.topclean.datas.BaseFunction
import com.manager.topclean.datas.FuncClean
import com.manager.topclean.module.HomeActivity
import com.manager.topclean.module.clean.ScannerPrepareActivity
import app.config.EventLogger
import app.div.parsing.StringDecoder
import app.flow.AppUtils

class FirstStorageReqActivity : PermissionCleanActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    // Binds each required child view; the first missing one is reported by its resource name.
    override fun createBinding(): ViewBinding {
        // Inflated without a parent; a missing child view ends in an exception naming that view's
        // resource.
        val view = layoutInflater.inflate(2131558442, null, false)
        var id = 2131362406
        val titleText = ViewBindings.findChildViewById<View>(view, 2131362406) as AppCompatTextView?
        if (titleText != null) {
            id = 2131362421
            val subtitleText = ViewBindings.findChildViewById<View>(view, 2131362421) as AppCompatTextView?
            if (subtitleText != null) {
                id = 2131362732
                if ((ViewBindings.findChildViewById<View>(view, 2131362732) as AppCompatImageView?) != null) {
                    // The image view must be present but is not kept in the binding.
                    return SubtitlePairBinding(view as ConstraintLayout, titleText, subtitleText)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun initViews() {
        (binding as SubtitlePairBinding).subtitleText.setOnClickListener { onClean(FuncClean) }
        (binding as SubtitlePairBinding).titleText.setOnClickListener { onAllowed() }
    }

    override fun setupContent() {
        AppUtils.enableEdgeToEdge(this)

        // Logged every time setupContent runs.
        EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onAllowed() {
        val intent = Intent(activity, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * The function parameter is never read, so every call opens ScannerPrepareActivity with a
     * boolean extra set to true.
     */
    override fun onClean(function: BaseFunction) {
        val intent = Intent(activity, ScannerPrepareActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()

        // finish() does not end this method, so the event is still logged after the scanner is
        // launched.
        EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Back does nothing here; the user leaves only through one of the two taps.
     */
    override fun onBackAction() {}
}
