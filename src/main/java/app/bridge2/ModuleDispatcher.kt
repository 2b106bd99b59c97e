/*
 * Routes calls from several single-method interfaces to library code, with the constructor's type
 * number choosing the action in apply and h. apply sends types 4 to 13 each to one static method
 * on com.applovin.impl.sdk.ad.b_2, and every other type to AppLovinNativeAdImpl.x. h does nothing
 * unless enabled is true. When it is, types 15 to 28 and the fallback branch each set shared
 * static flags, register handlers, fetch settings or start a request. The remaining overrides
 * ignore type and behave the same for every instance.
 */
package app.bridge2

import okhttp3.Request
import android.content.Context
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.tl
import com.applovin.impl.tr
import com.applovin.impl.vb
import com.facebook.A_2
import com.facebook.F
import com.facebook.internal.H_2
import com.facebook.internal.n_2
import com.facebook.internal.o_2
import com.facebook.internal.q_2
import com.facebook.internal.x_2
import com.facebook.s_2
import com.facebook.v_2
import com.facebook.z_2
import com.google.firebase.abt.component.AbtRegistrar
import org.json.JSONException

class ModuleDispatcher(val type: Int) : O6.d_2, Z0.a_2, f6.d_2, vb.b_2, m.a_2, n_2 {


    /**
     * The input is cast to tl?, so any other non-null input throws ClassCastException before a
     * method runs, while null passes the cast. Example: type 9 calls b_2.I, and type 14 falls
     * through to AppLovinNativeAdImpl.x.
     */
    override fun apply(input: Any?): Any? {
        when (type) {
         4 -> { return com.applovin.impl.sdk.ad.b_2.G(input as tl?) }
         5 -> { return com.applovin.impl.sdk.ad.b_2.S(input as tl?) }
         6 -> { return com.applovin.impl.sdk.ad.b_2.C(input as tl?) }
         7 -> { return com.applovin.impl.sdk.ad.b_2.B(input as tl?) }
         8 -> { return com.applovin.impl.sdk.ad.b_2.Q(input as tl?) }
         9 -> { return com.applovin.impl.sdk.ad.b_2.I(input as tl?) }
         10 -> { return com.applovin.impl.sdk.ad.b_2.P(input as tl?) }
         11 -> { return com.applovin.impl.sdk.ad.b_2.y(input as tl?) }
         12 -> { return com.applovin.impl.sdk.ad.b_2.N(input as tl?) }
         13 -> { return com.applovin.impl.sdk.ad.b_2.x(input as tl?) }

        } ; return AppLovinNativeAdImpl.x(input as tl?)
    }

    /**
     * The installer name has its spaces and slashes made underscores (Firebase's safeValue). When the
     * package manager reports no installer, the
     * result is the empty string.
     */
    override fun c(context: Context): String { return context.packageManager.getInstallerPackageName(context.packageName)?.let { it.replace(' ', '_').replace('/', '_') }?:""


    }

    /**
     * Gives false for any five arguments and any type number.
     */
    override fun evaluate(
        param0: Int,
        param1: Int,
        param2: Int,
        param3: Int,
        param4: Int
    ): Boolean {
        return false
    }

    /**
     * Most branches skip their work when z3.a_2.b returns true for a class or instance key, and
     * hand any caught Throwable to z3.a_2.a with the same key, so failures are not thrown to the
     * caller. Calling h(false) has no effect in any branch. Only type 21 ever sets a flag back to
     * false.
     */
    override fun h(enabled: Boolean) {
        when (type) {
            15 -> {
                // Three report kinds are registered in turn, each paired with an i1.b_2 built from
                // 23, 24 or 25. Nothing is registered when F.c() returns false.
                if (enabled && F.c()) {
                    q_2.a(i1.b_2(23), o_2.CrashReport)
                    q_2.a(i1.b_2(24), o_2.ErrorReport)
                    q_2.a(i1.b_2(25), o_2.AnrReport)
                }
            }
            16 -> {
                if (enabled && !z3.a_2.b(com.facebook.appevents.o_2::class.java)) {
                    try {
                        // A new n_2 is added to x_2.e before x_2.d() is called.
                        x_2.e.add(com.facebook.appevents.n_2())
                        x_2.d()
                    } catch (e: Throwable) {
                        z3.a_2.a(com.facebook.appevents.o_2::class.java, e)
                    }
                }

            }
            17 -> { if(enabled) {
                // Types 17, 18 and 19 each only raise one static flag on com.facebook.n_2 (l, m or
                // n), and h never clears these flags.
                com.facebook.n_2.l = true
                }

            }
            18 -> {
                if(enabled) {
                    com.facebook.n_2.m = true
                }
            }

            19 -> {
                if(enabled) {
                    com.facebook.n_2.n = true
                }
            }

            20 -> {
                if (enabled && !z3.a_2.b(g3.a_2::class.java)) {
                    // The Exception clause comes first, so ordinary exceptions are dropped
                    // silently and only other Throwables, such as Errors, reach z3.a_2.a.
                    try {
                        com.facebook.n_2.c().execute(U7.a_2(9))
                    } catch (unused: Exception) {
                        val sdk = com.facebook.n_2.a
                    } catch (e: Throwable) {
                        z3.a_2.a(g3.a_2::class.java, e)
                    }
                }

            }
            21 -> {
                if (enabled) {
                    if (!z3.a_2.b(m3.g::class.java)) {
                        try {
                            // After m3.g.a.a() runs, m3.g.b ends true if list c or list d holds at
                            // least one item. When both are null or empty, b becomes false and the
                            // early return leaves h.
                            m3.g.a.a()
                            val list = m3.g.c
                            if (list == null || list.isEmpty()) {
                                val list2 = m3.g.d
                                if (list2 == null || list2.isEmpty()) {
                                    m3.g.b = false
                                    return
                                }
                            }
                            m3.g.b = true
                        } catch (e: Throwable) {
                            z3.a_2.a(m3.g::class.java, e)
                        }
                    }
                }

            }
            22 -> {
                if (enabled) {
                    val behavior = A_2.APP_EVENTS
                    try {
                        // The path is "/cloudbridge_settings" followed by com.facebook.n_2.b().
                        // The request is logged under the APP_EVENTS behavior before request.d()
                        // is called. Only a JSONException is caught, and it is logged with its
                        // stack trace.
                        val request = v_2(null, "/cloudbridge_settings" + com.facebook.n_2.b(), null, z_2.GET, s_2(1))
                        L5.e_2.r(behavior, "h3.c", " \n\nCreating Graph Request: \n=============\n%s\n\n ", request)
                        request.d()
                    } catch (e: JSONException) {
                        L5.e_2.r(behavior, "h3.c", " \n\nGraph Request Exception: \n=============\n%s\n\n ", e.stackTraceToString())
                    }
                }

            }
            23 -> {
                if (enabled) {
                    if (!z3.a_2.b(q3.b_2::class.java)) {
                        try {
                            // Here and in types 25, 26 and 27, the flag is set before the
                            // follow-up call. It therefore stays true even when that call throws
                            // and the Throwable is swallowed.
                            q3.b_2.b = true
                            q3.b_2.a.b()
                        } catch (e: Throwable) {
                            z3.a_2.a(q3.b_2::class.java, e)
                        }
                    }
                }

            }
            24 -> {  if (enabled) {
                if (!z3.a_2.b(o3.e_2::class.java)) {
                    try {
                        H_2.L(U7.a_2(16))
                    } catch (e: Throwable) {
                        z3.a_2.a(o3.e_2::class.java, e)
                    }
                }
            }

            }
            25 -> {
                if (enabled) {
                    if (!z3.a_2.b(k3.b_2::class.java)) {
                        try {
                            k3.b_2.b = true
                            k3.b_2.a.a()
                        } catch (e: Throwable) {
                            z3.a_2.a(k3.b_2::class.java, e)
                        }
                    }
                }

            }
            26 -> {
                if (enabled) {
                    if (!z3.a_2.b(l3.j_2::class.java)) {
                        try {
                            l3.j_2.b.set(true)
                            l3.j_2.a()
                        } catch (e: Throwable) {
                            z3.a_2.a(l3.j_2::class.java, e)
                        }
                    }
                }

            }
            27 -> {
                if (enabled) {
                    if (!z3.a_2.b(m3.e_2::class.java)) {
                        try {
                            m3.e_2.b = true
                            m3.e_2.a.a()
                        } catch (e: Throwable) {
                            z3.a_2.a(m3.e_2::class.java, e)
                        }
                    }
                }

            }
            28 -> {
                if (enabled && !z3.a_2.b(m3.c_2::class.java)) {
                    try {
                        // The inner guard is keyed on the instance m3.c_2.a rather than the class.
                        // A settings lookup that fails or returns null keeps the previous
                        // m3.c_2.c, and b turns true only when c is non-null; it is never set back
                        // to false.
                        val instance = m3.c_2.a
                        if (!z3.a_2.b(instance)) {
                            try {
                                val settings = x_2.h(com.facebook.n_2.b(), false)
                                if (settings != null) {
                                    m3.c_2.c = settings.n
                                }
                            } catch (e: Throwable) {
                                z3.a_2.a(instance, e)
                            }
                        }
                        if (m3.c_2.c != null) {
                            m3.c_2.b = true
                        }
                    } catch (e: Throwable) {
                        z3.a_2.a(m3.c_2::class.java, e)
                    }
                }

            }

            else -> {
                if(enabled) {
                    if(!z3.a_2.b(m3.a_2::class.java))
                        try {
                            val instance = m3.a_2.a
                            if (!z3.a_2.b(instance)) {
                                try {
                                    // Follows the same pattern as type 28, for m3.a_2. c is
                                    // replaced only when H_2.f applied to the fetched settings'
                                    // field o gives non-null. b turns true only when c is
                                    // non-empty, so an empty result leaves b as it was.
                                    val fetchAppSettings = x_2.h(com.facebook.n_2.b(), false)
                                    if (fetchAppSettings != null) {
                                        val f = H_2.f(fetchAppSettings.o)
                                        if (f != null) {
                                            m3.a_2.c = f
                                        }
                                    }
                                } catch (e: Throwable) {
                                    z3.a_2.a(instance, e)
                                }
                            }
                            val current = m3.a_2.c
                            if (current != null && !current.isEmpty()) {
                                m3.a_2.b = true
                            }
                        } catch (e: Throwable) {
                            z3.a_2.a(m3.a_2::class.java, e)
                        }
                }
            }
        }


    }

    override fun a(adView: Any?) {

          // A non-null argument of any other class throws ClassCastException here.
          tr.b(adView as com.applovin.impl.adview.b_2?)

    }

    /**
     * Passes the request straight to AbtRegistrar.a and returns its result unchanged.
     */
    override fun k(container: Request?): Any? {
        return AbtRegistrar.a(container)
    }

}
