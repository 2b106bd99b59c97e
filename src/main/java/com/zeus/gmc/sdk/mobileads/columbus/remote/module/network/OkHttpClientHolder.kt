/*
 * Keeps one lazily built client that URLClient and NetWorkUtils both use, along with the
 * application context, a cached User-Agent and a logging interceptor whose level can change at any
 * time. initialize should run before the first getOkHttpClient call. The context feeds the cache
 * directory, and the client is built only once. The client gets a header interceptor that rewrites
 * User-Agent, the logging interceptor, and a DomainRouter built from Servers.domainList with the
 * parameter name r. It also gets an on-disk cache when a directory is available.
 */
package com.zeus.gmc.sdk.mobileads.columbus.remote.module.network

import Db.A_2
import Db.C_2
import Db.D_2
import Db.F
import Db.G_2
import Db.K_2
import Db.h
import Db.z_2

import Eb.b_2

import routing.DomainRouter

import Ib.g

import android.content.Context
import android.text.TextUtils

import com.google.android.gms.internal.ads.oc
import com.zeus.gmc.sdk.mobileads.columbus.remote.module.Servers
import com.zeus.gmc.sdk.mobileads.columbus.remote.module.util.Base64Decoder
import com.zeus.gmc.sdk.mobileads.columbus.remote.module.util.MLog
import com.zeus.gmc.sdk.mobileads.columbus.remote.module.util.NetWorkUtils
import com.zeus.gmc.sdk.mobileads.columbus.remote.module.util.SystemProperties
import com.zeus.gmc.sdk.mobileads.columbus.util.UserAgentUtils
import com.zeus.gmc.sdk.mobileads.columbus.util.ExecutorHolder

import app.analytics.JsEngineBridge

import java.io.File
import java.net.URLDecoder
import java.util.ArrayList
import java.util.concurrent.TimeUnit

object OkHttpClientHolder {

    private const val TAG = "OkHttpClientHolder"
    private const val DEFAULT_TIME_OUT = 30
    private var sUserAgent = ""
    private var mContext: Context? = null
    /**
     * Messages are URL-decoded so they are easier to read. If decoding throws, for instance on a
     * stray percent sign, the raw message is logged instead.
     */
    private val mLogInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            try {
                MLog.i("OkHttp", URLDecoder.decode(message))
            } catch (e: Exception) {
                MLog.i("OkHttp", message)
            }
        }
    })

    /**
     * The field is volatile so that the unlocked null check in getOkHttpClient sees a client fully
     * built by another thread.
     */
    @Volatile
    @JvmField
    var mOkHttpClient: D_2? = null

    @JvmStatic
    fun getOkHttpClient(): D_2 {
        if (mOkHttpClient == null) {
            synchronized(D_2::class.java) {
                if (mOkHttpClient == null) {
                    // The first build always resets logging to NONE. For this reason setLogEnabled
                    // builds the client before it raises the level.
                    mLogInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)

                    val router = JsEngineBridge(6, false)
                    router.hosts = ArrayList()
                    router.params = arrayOf("r")
                    router.hosts.addAll(Servers.domainList)
                    val domainInterceptor = DomainRouter(router)

                    var builder = C_2()
                    val unit = TimeUnit.SECONDS
                    builder.s = b_2.b(unit)
                    builder.u = b_2.b(unit)
                    builder.t = b_2.b(unit)
                    val dispatcher = oc(1)
                    dispatcher.u = ExecutorHolder.executorService
                    builder.a = dispatcher
                    val headerInterceptor: A_2 = createHeaderInterceptor()
                    builder.c.add(headerInterceptor)
                    builder.c.add(mLogInterceptor)
                    builder.d.add(domainInterceptor)
                    //cache
                    var cacheDir = NetWorkUtils.getOkHttpCacheDir(getApplicationContext())
                    // getCacheDir returns an empty path when no context is set or the path lookup
                    // fails. In that case the client has no cache for as long as this instance
                    // lives.
                    if (!TextUtils.isEmpty(cacheDir)) {
                        builder.k = h(File(cacheDir))
                    }
                    enableTls(builder)
                    mOkHttpClient = D_2(builder)
                }
            }
        }
        return mOkHttpClient!!
    }

    private fun enableTls(builder: C_2) {
    }

    private fun createHeaderInterceptor(): A_2 {
        return object : A_2 {
            override fun intercept(chain: z_2): K_2 {
                chain as g
                val originalRequest: G_2 = chain.e
                var builder: F = originalRequest.I()
                // Removing the header first leaves exactly one User-Agent header, whatever the
                // caller set.
                builder.c.g("User-Agent")
                builder.a("User-Agent", userAgent)

                val newRequest: G_2 = builder.b()
                return chain.b(newRequest)
            }
        }
    }

    private val userAgent: String
        get() {
            if (!TextUtils.isEmpty(sUserAgent)) {
                return sUserAgent
            }

            var ua: String?
            try {
                ua = UserAgentUtils.userAgent(mContext)
            } catch (e: Exception) {
                ua = System.getProperty("http.agent")
            }

            if (ua == null) {
                return ""
            }

            val sb = StringBuilder()
            for (i in 0 until ua.length) {
                val c = ua[i]
                if (c > '\u001f' && c < '\u007f') {
                    sb.append(c)
                } else {
                    sb.append(String.format("\\u%04x", c.code))
                }
            }

            sUserAgent = sb.toString()

            return sUserAgent
        }

    @JvmStatic
    fun getApplicationContext(): Context? {
        return mContext
    }

    @JvmStatic
    fun initialize(context: Context) {
        mContext = context
    }

    @JvmStatic
    fun setLogEnabled(enabled: Boolean) {
        try {
            val isDebug = SystemProperties.get(Base64Decoder.decode("ZGVidWcuYWQuc0xvZw=="), "false")
            // BODY-level logging needs both the caller's flag and the system property to read
            // true. A missing property defaults to false.
            if (enabled && isDebug.toBoolean()) {
                getOkHttpClient()
                mLogInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            } else {
                mLogInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
            }
        } catch (e: Exception) {
            MLog.i(TAG, e.message)
        }
    }

}
