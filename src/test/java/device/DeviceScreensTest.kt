/*
 * Opens three device screens, through Home's tiles or directly, and checks what each shows for
 * data the test controls. Tiles are found by their visible text with find and clicked through the
 * label's parent. The started Intent is then read from the shadow application. Battery readings go
 * in as broadcasts and installed apps through the shadow package manager. The device row is
 * compared with Robolectric's Build.MODEL.
 */
package device

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.BatteryManager
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.binding.ChartCardBinding
import app.binding.DashboardBinding
import app.binding.ProgressListBinding
import app.cleanup.ScanStore
import com.manager.topclean.R
import com.manager.topclean.module.HomeActivity
import com.manager.topclean.module.app.AppManagerActivity
import com.manager.topclean.module.app.DeviceInfoActivity
import com.manager.topclean.module.battery.BatteryUsageActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import usage.HiddenNames
import java.time.Duration

/**
 * Battery usage, app manager and device info: Home's tiles open them (battery through its scan screen), and each
 * shows the test's data.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceScreensTest {
    /**
     * Runs every task on the paused main looper that is due now, without moving its clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        // TopApp's main-process check fails on a hidden service name; the passed check would set the app here.
        ScanStore.app = ApplicationProvider.getApplicationContext()
    }

    /**
     * Depth-first search over the view tree: returns the first TextView whose text equals text
     * exactly, or null if none does.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun homeBatteryTileScansAndTwoReadingsReachTheTexts() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The click goes to the label's parent, the view the test treats as the tile; idle lets
        // the click run, and nextStartedActivity then pops the Intent it started.
        fun open(tile: String): Intent {
            (find(home.window.decorView, tile)!!.parent as View).performClick()
            idle()
            return shadowOf(app).nextStartedActivity
        }
        assertEquals(AppManagerActivity::class.java.name, open("App Manager").component!!.className)
        assertEquals(DeviceInfoActivity::class.java.name, open("Device Info").component!!.className)
        HiddenNames.start(open("Battery Info")) // its animation's asset name is hidden: it fails into a listener
        // Four seconds of looper time let the scan screen move on and start the battery screen,
        // whose Intent is read next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val battery = HiddenNames.start(shadowOf(app).nextStartedActivity) as BatteryUsageActivity
        // Temperatures go in tenths of a degree: 300 and 320 are expected as chart values 30.0 and
        // 32.0.
        for (tenths in listOf(300, 320)) {
            // The receiver's action is a hidden name ("" here): the test's battery broadcast carries that action.
            battery.sendBroadcast(Intent("").putExtra(BatteryManager.EXTRA_TEMPERATURE, tenths))
            idle()
            // the sampler takes the latest reading every second on the IO dispatcher
            repeat(100) { if (battery.viewModel.entries.lastOrNull()?.y != tenths / 10f) Thread.sleep(30) }
        }
        idle()
        val binding = battery.binding as ChartCardBinding
        // 32.0 is the latest reading; 31.0 equals the mean of 30 and 32.
        assertEquals(listOf("32.0", "31.0"), listOf(binding.valueText, binding.subtitleText).map { it.text.toString() })
        // The chart is expected to keep both readings in the order they were sent.
        assertEquals(listOf(30f, 32f), binding.chart.data.dataSets[0].entries.map { it.y })
    }

    @Test
    fun installedAppsAreListedAndATapAsksToUninstall() {
        val pm = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().packageManager)
        fun add(name: String, flags: Int) = pm.installPackage(PackageInfo().apply {
            packageName = name
            applicationInfo = ApplicationInfo().apply { packageName = name; this.flags = flags; nonLocalizedLabel = name }
        })
        add("com.example.user", 0)
        // The system app is installed too; the item count of 1 below expects it to be left out of
        // the list.
        add("com.example.system", ApplicationInfo.FLAG_SYSTEM)
        val activity = Robolectric.buildActivity(AppManagerActivity::class.java).setup().get()
        // The list is expected to load off the main thread; the sleep and the idles give it both
        // real time and looper time to post its result.
        Thread.sleep(500)
        idle()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val list = (activity.binding as ProgressListBinding).itemList
        // Robolectric runs no layout pass by itself; measuring and laying out the RecyclerView
        // makes it bind its rows so getChildAt returns them.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.getChildAt(0)
        assertEquals("com.example.user", row.findViewById<TextView>(R.id.tv_name).text.toString())
        row.findViewById<TextView>(R.id.tv_action).performClick()
        idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.uninstall_confirm), dialog.findViewById<TextView>(android.R.id.message).text.toString())
        // Uninstall asks the system to delete the app; the app gone, the list shows none
        (dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The Intent sent with startActivityForResult: an ACTION_DELETE on a package URI whose
        // scheme-specific part is the package name.
        val delete = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_DELETE, delete.intent.action)
        assertEquals("com.example.user", delete.intent.data!!.schemeSpecificPart)
        // The package is removed before RESULT_OK is delivered, as the system would remove it, so
        // a list read after the result finds no user app; the list is then hidden and frame shown.
        pm.removePackage("com.example.user")
        shadowOf(activity).receiveResult(delete.intent, android.app.Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, list.visibility)
        assertEquals(View.VISIBLE, (activity.binding as ProgressListBinding).frame.visibility)
    }

    @Test
    fun deviceRowsShowTheDevice() {
        val activity = Robolectric.buildActivity(DeviceInfoActivity::class.java).setup().get()
        idle()
        val list = (activity.binding as DashboardBinding).listA
        // The same manual layout, so the first row exists to be read.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val model = list.getChildAt(0).findViewById<TextView>(R.id.tv_value).text.toString()
        assertEquals(Build.MODEL, model)
    }
}
