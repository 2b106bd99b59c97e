/*
 * Checks the boot path in two steps. First the receiver is called directly with a boot-completed
 * intent and the service start it records is read back. That same intent then builds and starts
 * PureService, whose shadow exposes the id and notification passed to startForeground.
 */
package notify

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.cleanup.ScanStore
import com.manager.topclean.R
import com.manager.topclean.notification.BootCompleteReceiver
import com.manager.topclean.notification.PureService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Boot: the receiver starts PureService, which goes to the foreground with its notification (id 16000). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // TopApp is not in the build yet
class BootServiceTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        // TopApp.onCreate stops at its main-process check (a hidden name); set what the passed check would.
        ScanStore.app = app
    }

    @Test
    fun bootStartsTheServiceAndItsNotification() {
        // Calling onReceive directly skips broadcast delivery; the service start is only recorded
        // by the application's shadow.
        BootCompleteReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        val started = shadowOf(app).nextStartedService
        assertEquals(PureService::class.java.name, started.component!!.className)

        // create then startCommand(0, 1) runs onCreate and onStartCommand with flags 0 and start
        // id 1, so a foreground call made in either has been recorded before the shadow is read.
        val service = Robolectric.buildService(PureService::class.java, started).create().startCommand(0, 1).get()
        val shadow = shadowOf(service)
        assertEquals(16000, shadow.lastForegroundNotificationId)
        val notification = shadow.lastForegroundNotification
        assertNotNull(notification)
        assertEquals(app.getString(R.string.notify_service_text), shadowOf(notification).contentText)
    }
}
