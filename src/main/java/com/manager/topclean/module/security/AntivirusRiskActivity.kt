/*
 * The adapter starts from a copy of ScanStore.detectedItems; an app row's tap stores its position
 * and package and opens the system uninstall dialog, and refreshState shows the remaining count or
 * leaves once nothing is left. Leaving always goes through observeState to the home screen and
 * closes this one.
 */
package com.manager.topclean.module.security

import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.ListFrameBinding
import app.clean.BaseActivity
import app.cleanup.ScanStore
import app.usage.CallbackAdapter
import com.manager.topclean.module.HomeActivity
import risk.RiskAdapter

/**
 * Antivirus result with threats: the apps and files the scan flagged; an app row uninstalls its app and the
 * row goes once the app is gone (`app.usage.CallbackAdapter` kind 2). The last row gone, the screen finishes.
 */
class AntivirusRiskActivity : BaseActivity() {

    /**
     * Set just before the uninstall dialog so the result handler knows which package and row to
     * check; a later tap overwrites both.
     */
    var pendingPackage: String = ""
    var selectedPosition: Int = 0
    /**
     * The ArrayList copy means removing rows leaves ScanStore.detectedItems untouched.
     */
    val riskAdapter: RiskAdapter = RiskAdapter(ArrayList(ScanStore.detectedItems)) { position, packageName ->
        selectedPosition = position
        pendingPackage = packageName
        uninstallLauncher.launch(Intent(Intent.ACTION_DELETE, Uri.fromParts("package", packageName, null)))
    }
    /**
     * Declared after riskAdapter but only read inside its tap lambda, which runs later, so it is
     * set by then; registering during construction is what result launchers require.
     */
    private val uninstallLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackAdapter(this, 2)::onActivityResult)

    override fun createBinding() = ListFrameBinding.inflate(layoutInflater)

    override fun setupContent() {
        (binding as ListFrameBinding).itemList.adapter = riskAdapter
        refreshState()
    }

    fun refreshState() {
        // An empty list, even on first open, leaves at once instead of showing an empty screen.
        if (riskAdapter.items.isEmpty()) {
            onBackAction()
            return
        }
        (binding as ListFrameBinding).titleText.text = riskAdapter.items.size.toString()
    }

    override fun onBackAction() {
        observeState {
            startActivity(Intent(activity, HomeActivity::class.java))
            finish()
        }
    }
}
