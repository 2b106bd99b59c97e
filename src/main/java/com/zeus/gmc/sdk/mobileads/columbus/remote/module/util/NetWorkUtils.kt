/*
 * Fetches images and looks up the cache directory, using OkHttpClientHolder's shared client.
 * getBitmap sends a GET with a Cache-Control max age of MAX_CACHE_AGE seconds and decodes the body
 * into a Bitmap. It returns null when the body is null, when decoding yields nothing, or when an
 * IOException occurs. getOkHttpCacheDir supplies the directory the holder uses for its HTTP cache.
 */
package com.zeus.gmc.sdk.mobileads.columbus.remote.module.util

import Db.D_2
import Db.F
import Db.K_2
import Db.i_2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils

import com.zeus.gmc.sdk.mobileads.columbus.remote.module.network.OkHttpClientHolder

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

object NetWorkUtils {

    private const val TAG = "NetWorkUtils"
    const val MAX_CACHE_SIZE = 50 * 1024 * 1024
    const val MAX_CACHE_AGE = 7200
    private const val CACHE_FILE_NAME = "cache_ok_http_gmc"

    @JvmStatic
    fun getBitmap(url: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val client: D_2 = OkHttpClientHolder.getOkHttpClient()

            //cache time
            val unit = TimeUnit.SECONDS
            // Converting 7200 seconds to seconds leaves 7200. The clamp only matters for a value
            // above Int.MAX_VALUE.
            val maxAgeSeconds = unit.toSeconds(MAX_CACHE_AGE.toLong())
            val maxAge = if (maxAgeSeconds > Int.MAX_VALUE) Int.MAX_VALUE else maxAgeSeconds.toInt()

            val build: i_2 = i_2(false, false, maxAge, -1, false, false, false, -1, -1, false, false, false, null)
            val request = F()
            request.e(url)
            request.d("GET", null)
            // The string form of this object becomes the Cache-Control value. If that string is
            // empty, the header is removed rather than sent blank.
            val cacheControlValue: String = build.toString()
            if (TextUtils.isEmpty(cacheControlValue)) {
                request.c.g("Cache-Control")
            } else {
                request.c("Cache-Control", cacheControlValue)
            }
            val response: K_2 = Hb.i_2(client, request.b()).d()
            val body = response.z
            if (body != null) {
                body.d().inputStream().use { bitmap = BitmapFactory.decodeStream(it) }
            }
        } catch (e: IOException) {
            MLog.e(TAG, "getBitmap had Exception, ", e)
        }
        return bitmap
    }

    /**
     * 获取缓存目录
     */
    private fun getCacheDir(context: Context?, childDirName: String): String {
        // Returns an empty string when the context is null or the lookup throws, and callers treat
        // that as having no directory. Otherwise it creates the child folder under the app cache
        // directory if the folder is missing.
        var cacheDir = ""
        if (context == null) {
            return cacheDir
        }
        try {
            val path: String = context.getCacheDir().getAbsolutePath()
            val f = File(path, childDirName)

            if (!f.exists()) {
                f.mkdirs()
            }
            cacheDir = f.getAbsolutePath()
        } catch (e: Exception) {
            MLog.e("", "get root dir exception: ", e)
        }
        return cacheDir
    }

    /**
     * 获取 OK HTTP 缓存目录
     */
    @JvmStatic
    fun getOkHttpCacheDir(context: Context?): String {
        return getCacheDir(context, CACHE_FILE_NAME)
    }

}
