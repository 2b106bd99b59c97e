/*
 * Exercises WakeNotifier through its entry points: the package receiver for install and uninstall,
 * direct sendWakeNotification calls, and the user-present receiver. setUp resets the shared state
 * the gates read, namely the enabled switch, each wake's stored time and day count in the MMKV
 * store, and the three Interval configs, so tests do not depend on their order. Notifications are
 * read from the NotificationManager shadow, and their texts come from inflating the custom
 * contentView. A tap is simulated by clicking that inflated view and reading the activity start it
 * records. Tests cancel everything before each further send, so posted() shows only the latest.
 */
package notify

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.cleanup.ScanStore
import app.div.parsing.StringDecoder
import app.flow.UsageTracker
import app.wake.WakeNotifier
import com.manager.topclean.R
import com.manager.topclean.datas.FuncAntivirus
import com.manager.topclean.datas.FuncClean
import com.manager.topclean.datas.InstallWake
import com.manager.topclean.datas.NotificationInfoItem
import com.manager.topclean.datas.PresentWake
import com.manager.topclean.datas.TaskWake
import com.manager.topclean.datas.UninstallWake
import com.manager.topclean.module.SplashActivity
import model.Interval
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wake.AppInfoLoader
import java.time.Duration

/** Wake notifications: each kind posts its texts and a tap intent to the splash when its gates pass, none when a gate holds. */
@RunWith(RobolectricTestRunner::class)
class WakeNotifierTest {
    private lateinit var app: Application
    private lateinit var manager: NotificationManager

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        // TopApp.onCreate stops at its main-process check (a hidden name); set what the passed check would.
        ScanStore.app = app
        manager = app.getSystemService(NotificationManager::class.java)
        // The notifier's times are the real clock; Robolectric's DateUtils.isToday reads its own clock.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // The switch and the configs are static and outlive a test, so each is set here rather
        // than assumed.
        WakeNotifier.enabled = true
        // No wake sent yet: the stored send time and day count the gates read start empty.
        for (wake in listOf(InstallWake, UninstallWake, PresentWake, TaskWake)) {
            // The time key is the wake's name plus "_time"; the count key uses the same decoded
            // suffix that dailyMaximumHoldsTheInstallWake writes later.
            UsageTracker.getMmkv().encode(wake.name + "_time", 0L)
            UsageTracker.getMmkv().encode(wake.name + StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
        }
        // The later assertions rest on these values: installConfig is replaced before the
        // uninstall send, and taskConfig must hold back a second task wake.
        WakeNotifier.installConfig = Interval(0, 1, 0)
        WakeNotifier.presentConfig = Interval(0, 0, 0)
        WakeNotifier.taskConfig = Interval(0, 0, 30)
    }

    private fun posted(): List<android.app.Notification> = shadowOf(manager).allNotifications

    private fun texts(n: android.app.Notification): Pair<String, String> {
        // Inflates the RemoteViews into a parentless view tree, because a Notification carries
        // only a layout description. The pair holds tv_msg's text first and tv_title's second.
        val view = n.contentView.apply(app, null)
        return view.findViewById<TextView>(R.id.tv_msg).text.toString() to view.findViewById<TextView>(R.id.tv_title).text.toString()
    }

    /** Taps the notification's view and returns the intent it starts with the item it carries. */
    private fun tapItem(n: android.app.Notification): Pair<Intent, NotificationInfoItem> {
        // Clicking the inflated root sends the pending intent set on it, which the application's
        // shadow records as a started activity.
        n.contentView.apply(app, null).performClick()
        val intent = shadowOf(app).nextStartedActivity
        // The three extras go under hidden keys; the item is the last one written.
        return intent to intent.getParcelableExtra<NotificationInfoItem>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))!!
    }

    @Test
    fun installAndUninstallBroadcastsPostTheirNotifications() {
        // The package URI names this app, so the expected title is formatted with this app's own
        // label.
        AppInfoLoader.schemeReceiver.onReceive(app, Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + app.packageName)))
        // The notification is looked for only after two simulated seconds of looper time, letting
        // the receiver's posted work run first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // single() fails on zero or several notifications, so exactly one post per broadcast is
        // checked.
        val install = posted().single()
        assertEquals(app.getString(R.string.wake_install_title, app.packageManager.getApplicationLabel(app.applicationInfo)) to app.getString(R.string.wake_install_msg), texts(install))
        val (target, item) = tapItem(install)
        assertEquals(SplashActivity::class.java.name, target.component!!.className)
        assertEquals(FuncAntivirus, item.func)
        // Splash reads the wake, the function and the item under three hidden keys; as "" they are one key, so the
        // tap's intent holds the item alone and Splash, reading the wake there, stops: the hidden keys stop the tap.
        UsageTracker.isFirstStart = false
        assertThrows(ClassCastException::class.java) { Robolectric.buildActivity(SplashActivity::class.java, target).setup() }
        UsageTracker.isFirstStart = true // the store outlives the test

        manager.cancelAll()
        WakeNotifier.installConfig = Interval(0, 0, 0)
        // A package that is not installed; the uninstall title takes no label argument.
        AppInfoLoader.schemeReceiver.onReceive(app, Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.gone")))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val uninstall = posted().single()
        assertEquals(app.getString(R.string.wake_uninstall_title) to app.getString(R.string.wake_uninstall_msg), texts(uninstall))
        assertEquals(FuncClean, tapItem(uninstall).second.func)
    }

    @Test
    fun dailyMaximumHoldsTheInstallWake() {
        // Set by hand because no broadcast supplies the installed app here.
        WakeNotifier.installedPackage = "Some app"
        WakeNotifier.sendWakeNotification(InstallWake)
        assertEquals(1, posted().size)
        // The day's count at the key the gate reads reaches the maximum (1).
        UsageTracker.getMmkv().encode(InstallWake.name + StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
        manager.cancelAll()
        WakeNotifier.sendWakeNotification(InstallWake)
        assertTrue(posted().isEmpty())
    }

    @Test
    fun presentAndTaskWakesPostListedItemsAndTheIntervalHolds() {
        WakeNotifier.sendWakeNotification(TaskWake)
        val task = posted().single()
        val (title, msg) = texts(task)
        assertTrue(title.isNotEmpty() && msg.isNotEmpty())
        assertEquals(SplashActivity::class.java.name, tapItem(task).first.component!!.className)
        // A second task wake within its 30 minutes: none.
        manager.cancelAll()
        WakeNotifier.sendWakeNotification(TaskWake)
        assertTrue(posted().isEmpty())
        // The user unlocks the phone: the present wake (no limits) goes out.
        AppInfoLoader.actionReceiver.onReceive(app, Intent(Intent.ACTION_USER_PRESENT))
        assertEquals(1, posted().size)
    }
}
