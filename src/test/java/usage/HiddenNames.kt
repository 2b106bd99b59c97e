/*
 * Patches two static framework maps by reflection so that lookups under the code's hidden names
 * reach real answers, and starts screens with a hook between create and start. serve and reset
 * come in pairs: the maps are static and outlive a test, so every test that serves must reset
 * afterwards, as UsageJobsTest's tearDown does.
 */
package usage

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import app.binding.ScreenScanBinding
import app.clean.BaseActivity
import org.robolectric.Robolectric
import java.lang.reflect.Proxy

/**
 * Tests begin behind the code's hidden names ("" at run time) as a phone answers the real ones: the system service
 * a screen asks for by a hidden name is served under "", the app-ops string "" is GET_USAGE_STATS, and a scan
 * screen's Lottie asset "" fails into a listener, so the screen's own delay goes on to its result screen.
 */
object HiddenNames {
    /**
     * Reads a private static field reflectively, so get(null) needs no instance; a field absent on
     * the running SDK throws NoSuchFieldException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> static(owner: Class<*>, name: String) =
        owner.getDeclaredField(name).apply { isAccessible = true }.get(null) as MutableMap<String, T>

    private fun fetchers() = static<Any>(Class.forName("android.app.SystemServiceRegistry"), "SYSTEM_SERVICE_FETCHERS")

    /** getSystemService("") gives [service]'s answer. Every hidden name is "", so each step serves the one it asks for. */
    fun serve(service: (Context) -> Any) {
        val fetcher = Class.forName("android.app.SystemServiceRegistry\$ServiceFetcher")
        // Every call on the proxy fetcher answers service(first argument), so each serve replaces
        // the previous answer rather than adding one.
        fetchers()[""] = Proxy.newProxyInstance(fetcher.classLoader, arrayOf(fetcher)) { _, _, args -> service(args[0] as Context) }
        // Copies the usage-stats op's code under the same key; the !! fails if the SDK's map lacks
        // that op string.
        static<Int>(AppOpsManager::class.java, "sOpStrToOp").let { it[""] = it[AppOpsManager.OPSTR_GET_USAGE_STATS]!! }
    }

    fun reset() {
        fetchers().remove("")
        static<Int>(AppOpsManager::class.java, "sOpStrToOp").remove("")
    }

    /** Starts the screen [intent] names; a scan screen's animation gets a failure listener before it is set. */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).create().also {
            ((it.get() as? BaseActivity)?.binding as? ScreenScanBinding)?.animationView?.setFailureListener { }
        }.start().postCreate(null).resume().visible().get()
}
