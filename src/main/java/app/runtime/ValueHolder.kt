/*
 * Adapts one stored value, delegate, to many single-method interfaces and helper calls. Each
 * method casts delegate to the type it needs, so only the methods that match how the instance was
 * built can work, and the others fail on their cast. The constructors choose that value: a lazy
 * from a lambda, preferences from a Context, a container picked by a number, or null.
 */
package app.runtime

import S5.c0_2
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.BadParcelableException
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import androidx.appcompat.widget.l_2
import androidx.lifecycle.e0_2
import androidx.work.impl.WorkDatabase
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import com.google.android.gms.internal.ads.ql
import com.google.android.gms.internal.ads.uu
import com.google.android.gms.internal.measurement.g0_2
import com.google.android.gms.internal.measurement.o0_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import E4.x_2
import H9.F
import J2.u_2
import J2.z_2
import j.A_2
import j.j_2
import j.t_2
import j5.J_2
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.ExecutorService
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.analytics.b0_2
import app.analytics.h1
import app.analytics.p1
import app.ui.util.u0_2

class ValueHolder constructor(var delegate: Any?) : uu , u_2, PAGAppOpenAdInteractionListener , t_2, AdViewParentApi ,
    com.google.android.material.button.a_2, da.h, Ia.a_2, J_2, j6.a_2, SuccessContinuation<Any?, Any?>, p1 {

    constructor(init: () -> Any?) : this(lazy(init))

    /**
     * The preferences are checked only when the marker file is absent and createNewFile creates it
     * now. If they already hold entries, they are cleared, which the log calls an app restore. An
     * IOException is logged only when debug level (3) is loggable.
     */
    constructor( context: Context) : this(
        context.getSharedPreferences("com.google.android.gms.appid", 0)) {

        val sharedPreferences = delegate as SharedPreferences
        val cacheDirectory = z.a_2.c(context)
        val noBackupFile
                = File(cacheDirectory, "com.google.android.gms.appid-no-backup")

        if (!noBackupFile.exists()) {
            try {
                if (noBackupFile.createNewFile()) {
                    val empty = synchronized(this) {
                        sharedPreferences.all.isEmpty()
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        synchronized(this) {
                            sharedPreferences.edit().clear().commit()
                        }
                    }
                }
            } catch (e: IOException) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }

            }
        }
    }

    /**
     * 7 stores u2.d_2(8), 13 an ArrayList, 20 a JSONArray, and any other number a Bundle. m()
     * needs the first of these and d() the third.
     */
    constructor(dataType: Int) :
            this(
                when (dataType) {
                    7
                    -> u2.d_2(8)

                    13-> {
                        ArrayList<Any?>()

                    }

                    20 -> { JSONArray() }
                    else -> { Bundle() }
                }
            )

    constructor() : this(null  )

    /**
     * An empty or null origin never posts the event. If service.E exists, the name is logged as
     * lacking an app id; if E is null, nothing happens. A non-empty origin posts an x_2 built with
     * this holder to service.F1().P.
     */
    override fun a(origin: String?,name: String?, params: Bundle?) {
        val empty = TextUtils.isEmpty(origin)
        val service = delegate as h1
        if (empty) {
            val sdkHandle = service.E
            if (sdkHandle != null) {
                val logger = sdkHandle.B
                b0_2.d(logger)
                logger.z.f(name, "AppId not known when logging event")
                return
            }
        } else {
            service.F1().P(x_2(this, origin, name, params, 16, false))
        }

    }

    override fun b(menu: j_2?, allMenusAreClosing: Boolean) {
        if(menu is A_2) { menu.S.k().c(false) }
        ((delegate as l_2).x)?.b(menu, allMenusAreClosing)

    }

    /**
     * The mode falls back to 2 when o3.f_2.a is null or its mode is not television. The result
     * indexes E7.a_2.a through s.h.c, and only a table value of 1 sets noOutputDevice true. A
     * failed put is reported, and the object is still returned.
     */
    fun getDeviceInfo(view: View): JSONObject {
        var outputDeviceStatus = false
        val deviceProps = E7.b_2.a(
           0
            , 0, 0, 0)

        val outputDeviceMode = o3.f_2.a?.currentModeType?.let {
            if (it != Configuration.UI_MODE_TYPE_NORMAL && it == Configuration.UI_MODE_TYPE_TELEVISION) {
                B3.b_2.a
            } else {
                2
            }
        } ?: 2

        when (E7.a_2.a[s.h.c(outputDeviceMode)]) {
            1 -> outputDeviceStatus = true
        }

        try {
            deviceProps.put("noOutputDevice", outputDeviceStatus)
        } catch (e: JSONException) {
            u0_2.a("Error with setting output device status", e)
        }

        return deviceProps
    }

    override fun d(): Any? {
        return (delegate as JSONArray)
    }

    fun loadImage(
        imageView: F,
        cache: J9.c_2,
        url: String?,
        requestHeight: Int,
        preloadOnly: Boolean,
        onImageLoaded: (Any?) -> Any?,
        onFinish: (Any?) -> Any?
    ) {
        // result acts as a flag. It becomes Unit for every non-null url, so the ColorDrawable
        // built from requestHeight reaches onImageLoaded only when url is null.
        var result: Any? = null
        if (url != null) {
            val callback = B9.A_2(cache, onImageLoaded, this, requestHeight, onFinish)

            val dtb_preview = imageView as Q9.p_2
            val previousTask  = dtb_preview.loadingTask
            previousTask?.cancel(true)
            val work = B9.s_2(callback, 1, dtb_preview)
            val loader = e0_2(url, preloadOnly, work)
            // A preload runs on the calling thread and sets no tag. Otherwise the delegate
            // ExecutorService runs the loader, and its Future is kept as a view tag.
            if (preloadOnly) {
                loader.run()
            } else {
                result = (delegate as ExecutorService).submit(loader)
            }
            if (result != null) {
                dtb_preview.setTag(2131362365, result)
            }
            result = Unit
        }
        if (result == null) {
            onImageLoaded.invoke(ColorDrawable(requestHeight))
        }
    }

    /**
     * Returns false for the bridge's own v submenu. Other submenus go to the delegate's x
     * callback, and the result is false when there is none.
     */
    override fun f(subMenu: j_2?): Boolean {

       val bridge = delegate as l_2

       if (subMenu === bridge.v) {
           return false;
       } else {
           (subMenu as A_2).T
           return  bridge.x?.f(subMenu)?:false
       }
    }

    fun buildConfig(): c0_2 {
        val builder =  (delegate  as S5.s_2).d()

        val sdkHandle = S5.b0_2()
        val phenotypeFlags = c0_2()

        com.bumptech.glide.d_2.k(builder.isEmpty())
        phenotypeFlags.w = builder
        phenotypeFlags.y = sdkHandle
        return phenotypeFlags
    }

    /**
     * The first call runs the lambda given to the lazy constructor, and later calls return the
     * same value.
     */
    override fun get(): Any? {
        return (delegate as Lazy<*>).value
    }

    /**
     * Compares remaining() minus offset with 2 before getShort(offset). Example: with 10 bytes
     * remaining, offset 8 reads a short and offset 9 gives -1.
     */
    fun readShort(offset: Int): Short {
        val buffer = delegate as ByteBuffer
        return if (buffer.remaining() - offset >= 2) buffer.getShort(offset) else (-1).toShort()
    }

    /**
     * Returns the stored counter if it lies in 0..maxId, and writes back the next value. Example:
     * stored 5 with maxId 10 writes 6 and returns 5. A missing value counts as 0, and
     * Int.MAX_VALUE wraps the next value to 0. The class lock serializes callers of this method.
     */
    fun nextJobSchedulerId(maxId: Int): Int {
        var id = 0
        synchronized(ValueHolder::class.java) {
            val database = delegate as WorkDatabase
            database.c()
            var current = 0
            try {
                val stored = database.j().p("next_job_scheduler_id")
                id = 0
                current = stored?.toInt() ?: 0
                val next = if (current == Int.MAX_VALUE) 0 else current + 1
                database.j().t(Z1.c_2("next_job_scheduler_id", next))
                database.h()
            } finally {
                // database.f() runs even when the read or write throws, and database.h() is
                // reached only when both succeed.
                database.f()
            }
            // Example: stored 11 with maxId 10 first writes 12. This branch then replaces it with
            // 1 and returns 0, so the next call gets 1.
            if (current >= 0 && current <= maxId) {
                id = current
            } else {
                // Out of range: restart the sequence and hand out 0.
                (delegate as WorkDatabase).j().t(Z1.c_2("next_job_scheduler_id", 1))
            }
        }
        return id
    }

    override fun j_4(): Any? {
        val application = (delegate as O6.c_2).u as Application
        return j5.n_2(application)
    }

    override fun k(bundle: Bundle?) {
        ((delegate as c6.b_2?) as c6.c_2).a("clx", "_ae", bundle) }

    override fun l(value: Any?): Boolean {
        return value is JSONArray
    }

    override fun m(configuration: z_2): J2.t_2 {
    return K2.a_2((delegate as u2.d_2))
    }

/**
 * The duplicate check and the append share one lock on service.e, and a return inside the inline
 * synchronized block leaves the whole method. The wrapper is stored before registering, so a
 * repeated listener is refused on later calls.
 */
fun addEventListener(listener: d6.b_2) {
    val service = delegate as g0_2
    val listeners = service.e
    val wrapper = synchronized(listeners) {
        for (index in 0 until service.e.size) {
            if (listener == (service.e[index] as Pair<*, *>).first) {
                Log.w(service.a, "OnEventListener already registered.")
                return
            }
        }
        com.google.android.gms.internal.measurement.e0_2(listener).also {
            service.e.add(Pair(listener, it))
        }
    }
    if (service.i != null) {
        try {
            service.i.registerOnMeasurementEventListener(wrapper)
            return
        } catch (e: Exception) {
            // Only these exception types fall back to posting an o0_2 through service.f, which is
            // also the path when service.i is null. Any other exception is rethrown.
            if (e is RemoteException || e is BadParcelableException || e is IllegalArgumentException ||
                e is IllegalStateException || e is NetworkOnMainThreadException || e is NullPointerException ||
                e is SecurityException || e is UnsupportedOperationException
            ) {
                Log.w(service.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } else {
                throw e
            }
        }
    }
    service.f(o0_2(service, wrapper))
}

override fun onAdClicked() {
    (delegate as Y3.c_2).e?.c()
}

override fun onAdDismissed() {
    (delegate as Y3.c_2).e?.onAdClosed()
}

override fun onAdShowed() {
    (delegate as Y3.c_2).e?.onAdOpened()
    (delegate as Y3.c_2).e?.b()
}

override fun onConfigurationChanged(newConfig: Configuration) {
    AdView.`access$001`(delegate as AdView, newConfig)
}

/**
 * Both paths return a completed Task holding null, and the settings are only checked for null.
 * trySetResult leaves q_3 unchanged instead of throwing if it is already complete.
 */
override fun then(appSettings:Any?): Task<Any?> {


            if ((appSettings as t6.a_2?) == null) {
                Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null as Throwable?)
                return Tasks.forResult(null)
            } else {
                val handle = delegate as ql
                l6.l_2.a(handle.v as l6.l_2)
                val controller = handle.v as l6.l_2
                controller.m.K(controller.e.a, null)
                controller.q_3.trySetResult(null)
                return Tasks.forResult(null  )
            }



}


    override fun j_6(): W5.r_2 {

        val loader = delegate as E4.g
        return loader.X3(loader.v, null, "BANNER", null, null, Bundle())
                .T.g() as W5.r_2

    }
}
