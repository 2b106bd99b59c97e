/*
 * Runs the device-information screen. Sensor and storage-category lists are lazily built on first
 * access. setupContent starts SensorLoader on lifecycleScope, which reads them through
 * getSensorList and getSensorStatus. Choosing the FuncClean action moves to ScannerPrepareActivity
 * and closes this screen.
 */
package com.manager.topclean.module.app

import android.content.Intent
import android.hardware.SensorManager
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ads2.AdConfigLoader
import app.binding.DashboardBinding
import app.clean.PermissionCleanActivity
import app.ui.click.ClickDispatcher
import com.facebook.internal.d_2
import com.manager.topclean.R
import com.manager.topclean.datas.BaseFunction
import com.manager.topclean.datas.FuncClean
import com.manager.topclean.module.clean.ScannerPrepareActivity
import app.flow.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.recent.RecentAppsAdapter
import app.div.parsing.StringDecoder
import app.install.StorageProviders
import app.usage.TaskLambda
import util.SensorLoader
import util.SensorSources

class DeviceInfoActivity : PermissionCleanActivity() {
    /**
     * The initializer runs once, on first access such as the first getSensorList call, and the
     * value is then reused.
     */
    private val sensorList by lazy(SensorSources.sensorListInitializer)

    val secondaryList by lazy(StorageProviders.categoriesProvider)
    var adapter: RecentAppsAdapter? = null

    private val receiver = d_2(this, 13)

    override fun createBinding(): ViewBinding {
        return DashboardBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        (binding as DashboardBinding).titleText.setOnClickListener(ClickDispatcher(this, 22))
    }

    override fun setupContent() {
        AppUtils.applyEdgeInsets((binding as DashboardBinding).summaryPanel.root, this, false)
        titleView.text = AppUtils.getLocalizedString(R.string.device_info_title)

        AdConfigLoader.instance.preload()

        // Runs on the main thread and is cancelled when this activity's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.Main, block = SensorLoader(this, null))
    }

    override fun onClean(function: BaseFunction) {
        // Only FuncClean is handled; every other function is ignored here.
        if (function == FuncClean) {
            val intent = Intent(activity, ScannerPrepareActivity::class.java)
            intent.addFlags(268468224)
            startActivity(intent)
            // Finishing removes this screen, so it is not left on the back stack behind the
            // scanner.
            finish()
        }
    }

    fun getSensorList(): List<*> {
        // Unchecked cast: if the lazy value is not a List, this throws ClassCastException.
        return sensorList as List<*>
    }

    /**
     * The safe cast yields null when the service is missing or of another type. That case, and the
     * case where getDefaultSensor returns null for sensorType, both give the first string. Any
     * other result gives the second.
     */
    fun getSensorStatus(sensorType: Int): String {
        val manager = activity.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? SensorManager
        val str =
            if (manager == null || manager.getDefaultSensor(sensorType) == null) {
                AppUtils.getLocalizedString(2131952533)
            } else {
                AppUtils.getLocalizedString(2131952544)
            }
        return str
    }

    override fun onBackAction() {
        observeState { TaskLambda(23, this)() }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
