/*
 * Explains why usage access is needed, with the description text chosen by the BaseFunction passed
 * in the launching intent. Once onPermissionGranted runs, it opens the matching scan screen and
 * closes itself. setupContent and onPermissionGranted branch on the same lazily read function
 * value in the same three-way order, so network traffic, screen usage and every other value land
 * in matching branches. Events are logged only when the launching intent sets analytics_enabled to
 * true. showNotSupported sends the user back to HomeActivity instead.
 */
package com.manager.topclean.module.usage

import android.content.Intent
import androidx.viewbinding.ViewBinding
import app.config.EventLogger
import app.binding.DetailPanelBinding
import app.clean.PermissionActivity
import app.flow.AppUtils
import app.ui.click.ClickDispatcher
import app.div.parsing.StringDecoder
import com.manager.topclean.R
import com.manager.topclean.datas.BaseFunction
import com.manager.topclean.datas.FuncNetworkTraffic
import com.manager.topclean.datas.FuncScreenUsage
import com.manager.topclean.module.HomeActivity
import com.manager.topclean.module.network.NetworkScanActivity
import com.manager.topclean.module.usage.recent.RecentScanActivity
import com.manager.topclean.module.usage.screen.ScreenScanActivity

class UsagePermissionActivity : PermissionActivity() {

    /**
     * Read once, on first access, from the CleanAssistant.EXTRA_FUNCTION extra. A missing extra
     * yields null, which both when blocks send to their else branch.
     */
    val function by lazy {
        intent.getParcelableExtra<BaseFunction>(CleanAssistant.EXTRA_FUNCTION)
    }

    /**
     * Defaults to false when the extra is absent, so every logEvent call in this class is skipped
     * unless the launcher opts in.
     */
    val analyticsEnabled by lazy {
        intent.getBooleanExtra("analytics_enabled", false)
    }

    override fun createBinding(): ViewBinding = DetailPanelBinding.inflate(layoutInflater)

    override fun initViews() {
        (binding as DetailPanelBinding).titleText.setOnClickListener(ClickDispatcher(this, 1))
    }

    override fun setupContent() {
        AppUtils.applyEdgeInsets((binding as DetailPanelBinding).toolbar, this, true)

        titleView.text = AppUtils.getLocalizedString(R.string.usage_access)

        // Each branch compares the function against the FuncNetworkTraffic and FuncScreenUsage
        // objects. Anything else, null included, gets the recent-apps description.
        when (function) {
            FuncNetworkTraffic -> {
                (binding as DetailPanelBinding).valueText.text = AppUtils.getLocalizedString(R.string.usage_permission_desc)
                if (analyticsEnabled) {
                    EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
            FuncScreenUsage -> {
                (binding as DetailPanelBinding).valueText.text = AppUtils.getLocalizedString(R.string.screen_permission_desc)
                if (analyticsEnabled) {
                    EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
            else -> {
                (binding as DetailPanelBinding).valueText.text = AppUtils.getLocalizedString(R.string.recent_permission_desc)
                if (analyticsEnabled) {
                    EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }

    override fun onPermissionGranted() {
        when (function) {
            FuncNetworkTraffic -> {
                startActivity(Intent(activityContext(), NetworkScanActivity::class.java))
                // Finishing right after the start keeps this permission screen off the back stack,
                // so Back from the scan screen does not return here.
                finish()
                if (analyticsEnabled) {
                    EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
            FuncScreenUsage -> {
                startActivity(Intent(activityContext(), ScreenScanActivity::class.java))
                finish()
                if (analyticsEnabled) {
                    EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
            else -> {
                startActivity(Intent(activityContext(), RecentScanActivity::class.java))
                finish()
                if (analyticsEnabled) {
                    EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }

    override fun showNotSupported() {
        startActivity(Intent(activityContext(), HomeActivity::class.java))
        finish()
        // Passing zero for both animations after finish closes this screen without a transition
        // animation.
        overridePendingTransition(0, 0)
    }
}
