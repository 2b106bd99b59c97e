/*
 * Runs the app as a console walk-through inside one test. start prepares the global state the
 * screens need, runs a local scan server for the length of the walk, and hands off to run. run
 * follows a chain of up to twelve screens, building each from the intent the previous one started
 * and printing its visible texts. When a screen starts nothing, run taps the next id from the taps
 * property. Nothing is asserted: the walk ends when no screen follows, at the limit, or at a class
 * that cannot be loaded.
 */
package start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.cleanup.ScanStore
import com.trustlook.sdk.server.LocalScanServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The start command: `mvn -q test -Dtest=StartApp -DfailIfNoTests=false`. Robolectric creates the manifest's
 * application (TopApp) and starts the launcher activity; each screen that comes up is printed with its visible
 * texts, and the next one it starts follows. `-Dscreen=<activity class>` starts that screen instead;
 * `-Dtaps=<view id name>,...` taps those views (first one found on a screen) when a screen starts nothing by itself.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        if (app.javaClass.name != TOP_APP) println("$TOP_APP: not in the build yet (a plain Application stands in)")
        // TopApp's main-process check fails on a hidden service name and returns before its setup;
        // set ScanStore.app as the passed check would.
        ScanStore.app = app
        // The first-start screen asks for the media permission (API 33+) unless it is granted; its name is a
        // hidden string (""), so the user's grant is given under that name.
        shadowOf(app).grantPermissions("")
        // The Antivirus tile's scan goes to the local scan server on this machine, never to the host the code names.
        val scanServer = LocalScanServer.start()
        // That server refuses the scan service's key check, as the real one would without the app's key; begin
        // behind the check as CloudScanner records a passed one: its key_expire preference ahead of now.
        app.getSharedPreferences("trustlook_ralvorio_sdk_shared_pref", 0).edit()
            .putLong("key_expire", System.currentTimeMillis() / 1000 + 3600).commit()
        try {
            run(app)
        } finally {
            scanServer.stop()
        }
    }

    private fun run(app: Application) {
        // Ids are taken from the front as they are tried, each at most once across the whole walk;
        // blank entries are dropped, so an unset property gives no taps.
        val taps = System.getProperty("taps", "").split(',').filter { it.isNotBlank() }.toMutableList()
        // With no screen property the launcher intent is used, and if that is null the loop below
        // never runs.
        var intent: Intent? = System.getProperty("screen")?.let { Intent().setClassName(app, it) }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screens = 0
        // screens++ < 12 lets the counts 0 to 11 pass, so at most twelve screens are shown and a
        // thirteenth start is ignored.
        while (intent != null && screens++ < 12) {
            val name = intent.component!!.className
            if (!loads(name)) {
                println("== $name: not in the build yet")
                return
            }
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
            // Eleven simulated seconds run the delayed tasks the new screen posted before its
            // texts are read.
            idle()
            println("== ${activity.javaClass.simpleName}")
            texts(activity.window.decorView).forEach { println("   $it") }
            intent = next(app)
            while (intent == null && taps.isNotEmpty()) {
                val id = app.resources.getIdentifier(taps.removeAt(0), "id", app.packageName)
                // An id not on this screen has already been removed from the list, so continue
                // moves on to the next one.
                val view = activity.findViewById<View>(id) ?: continue
                println("   (tap ${app.resources.getResourceEntryName(id)})")
                view.performClick()
                idle()
                // Read without next()'s real-time wait, so a tap whose screen starts only after a
                // background thread finishes counts as starting nothing.
                intent = shadowOf(app).nextStartedActivity
            }
        }
    }

    /** The screen this one started; work on a thread of its own (the antivirus scan) gets up to 5 s to end. */
    private fun next(app: Application): Intent? {
        // 100 tries with 50 ms sleeps bound the wait at about five real seconds. The looper is
        // idled after each sleep so results posted back from a thread can start the screen.
        repeat(100) {
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))

    /**
     * A view that is not shown is skipped with its whole subtree; the remaining non-blank texts
     * come out in depth-first order.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        const val TOP_APP = "com.manager.topclean.TopApp"

        /**
         * runCatching turns any failure of Class.forName into false, so a missing class ends the
         * walk with a message instead of an exception.
         */
        fun loads(name: String) = runCatching { Class.forName(name) }.isSuccess
    }
}
