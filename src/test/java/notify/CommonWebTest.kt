/*
 * Starts CommonWebActivity with a URL under the extra key built by StringDecoder.bridge and checks
 * both outcomes: a real URL reaches the WebView and the page stays open, while a blank one
 * finishes the activity after one toast. setUp hands ScanStore the application before any activity
 * is built.
 */
package notify

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.cleanup.ScanStore
import app.div.parsing.StringDecoder
import com.manager.topclean.R
import com.manager.topclean.module.CommonWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The web page loads the URL it is given; a blank one shows a toast and closes the page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // TopApp is not in the build yet
class CommonWebTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        // TopApp.onCreate stops at its main-process check (a hidden name); set what the passed check would.
        ScanStore.app = app
    }

    // The extra's key is the hidden name the page reads.
    private fun start(url: String) = Robolectric.buildActivity(CommonWebActivity::class.java,
        Intent(app, CommonWebActivity::class.java).putExtra(StringDecoder.bridge(byteArrayOf(), byteArrayOf()), url)).setup().get()

    @Test
    fun loadsTheGivenUrl() {
        val activity = start("http://localhost/privacy.html")
        // Runs anything the activity posted to the main looper, such as a toast, before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
        val webView = activity.findViewById<WebView>(R.id.web_view)
        assertEquals("http://localhost/privacy.html", shadowOf(webView).lastLoadedUrl)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun blankUrlToastsAndFinishes() {
        // A single space rather than an empty string shows that whitespace-only URLs are refused
        // too.
        val activity = start(" ")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        // shownToastCount counts every toast since the test began, so exactly one means the
        // refusal showed a single message.
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
