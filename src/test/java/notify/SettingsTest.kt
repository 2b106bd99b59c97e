/*
 * Walks from Home through Settings to the language screen by tapping views found by their id names
 * and following the activity each tap starts. The three web rows are checked by the intent they
 * produce, and one is then started to show that the page closes on what it was given. The language
 * step clicks the Spanish row and checks both the process default locale and a new screen's
 * configuration. The default locale is saved at construction and restored after the test because
 * the choice changes it for the whole JVM.
 */
package notify

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.cleanup.ScanStore
import app.div.parsing.StringDecoder
import com.manager.topclean.module.CommonWebActivity
import com.manager.topclean.module.HomeActivity
import com.manager.topclean.module.LanguageActivity
import com.manager.topclean.module.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** Settings from Home's icon: three rows open their web pages, the fourth the languages, where a tap sets the app's locale. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Captured when the test instance is created, before the test body changes the default.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // Unlike a bare setup, this also idles the main looper, so work the screen posted while
        // starting has run before any tap.
        return Robolectric.buildActivity(cls, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Looks the id up by name at run time; an unknown name gives 0, no view is found and the click
     * throws. The returned intent is the oldest recorded start, or null if the tap started
     * nothing.
     */
    private fun tap(activity: Activity, idName: String): Intent {
        activity.findViewById<View>(app.resources.getIdentifier(idName, "id", app.packageName)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun settingsRowsOpenTheirPagesAndTheLanguageChoiceSetsTheLocale() {
        // TopApp's main-process check fails on a hidden service name; set ScanStore.app as the passed check would.
        ScanStore.app = app
        val home = start(Intent(app, HomeActivity::class.java))
        val settings = start(tap(home, "iconRight").also { assertEquals(SettingsActivity::class.java.name, it.component!!.className) })

        // about, share, feedback: the web page with its URL under the hidden key; the URLs are hidden strings ("")
        for (row in listOf("btn_about", "btn_share", "btn_feedback")) {
            val page = tap(settings, row)
            assertEquals(CommonWebActivity::class.java.name, page.component!!.className)
            assertEquals("", page.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        }
        // so the page opens on a blank URL, which it refuses (toast, finish)
        val web = Robolectric.buildActivity(CommonWebActivity::class.java, tap(settings, "btn_about")).setup().get()
        assertEquals(true, web.isFinishing)

        val languages = start(tap(settings, "btn_theme").also { assertEquals(LanguageActivity::class.java.name, it.component!!.className) })
        (find(languages.window.decorView, "Español")!!.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("es", Locale.getDefault().language)
        // every screen that comes up now gets the chosen language through AppUtils.applyAppLocale
        assertEquals("es", start(Intent(app, SettingsActivity::class.java)).resources.configuration.locales[0].language)
    }
}
