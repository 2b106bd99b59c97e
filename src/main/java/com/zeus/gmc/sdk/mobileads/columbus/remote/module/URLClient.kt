/*
 * Sends an HttpRequest through the shared client from OkHttpClientHolder and turns a 200 reply
 * into an HttpResponse. It returns null for any other status and for any exception it catches.
 * interceptOk parses the full URL, adds the device region under the name r, and copies the
 * caller's headers. It then sets either a GET or, through postForOk, a POST body, and executes the
 * call. If the reply's AD-Content-Encoding header mentions gzip, the body stream is wrapped in a
 * GZIPInputStream.
 */
package com.zeus.gmc.sdk.mobileads.columbus.remote.module

import Db.F
import Db.K_2
import Db.b_2
import Db.r_2
import Db.x_2
import Db.y_2

import Hb.i_2

import android.text.TextUtils

import com.zeus.gmc.sdk.mobileads.columbus.remote.module.network.OkHttpClientHolder
import com.zeus.gmc.sdk.mobileads.columbus.remote.module.util.AndroidUtils
import com.zeus.gmc.sdk.mobileads.columbus.remote.module.util.MLog

import java.io.InputStream
import java.util.Locale
import java.util.zip.GZIPInputStream

class URLClient : HttpClient() {

    companion object {
        private const val TAG = "URLClient"
    }

    override fun performRequest(request: HttpRequest): HttpResponse? {
        return interceptOk(request)
    }

    /**
     * Names and values go into two parallel lists, so index i of one always matches index i of the
     * other. A pair is dropped if it is null or has an empty name or value. Both parts of each
     * kept pair go through the same b_2.b call with the same character set before being handed to
     * r_2.
     */
    private fun postForOk(requestBuilder: F, request: HttpRequest) {
        var names = mutableListOf<String>()
        var values = mutableListOf<String>()
        request.postQuery?.let { queryList ->
            for (pair in queryList) {
                if (pair == null || TextUtils.isEmpty(pair.name) || TextUtils.isEmpty(pair.value)) {
                    continue
                }
                names.add(b_2.b(pair.name, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!\$(),~", false, false, true, false, null, 91))
                values.add(b_2.b(pair.value, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!\$(),~", false, false, true, false, null, 91))
            }
        }

        val body = r_2(names, values)
        requestBuilder.d("POST", body)
    }

    fun interceptOk(request: HttpRequest): HttpResponse? {
        var link: String = request.buildFullUrl()
        var response: K_2
        try {
            val client = OkHttpClientHolder.getOkHttpClient()
            var parsedUrl: y_2? = null
            try {
                val urlParser = x_2()
                urlParser.d(null, link)
                parsedUrl = urlParser.b()
            } catch (e: IllegalArgumentException) {
                // an unparsable URL leaves parsedUrl null and fails below
            }
            val builder = parsedUrl!!.f()
            // The context comes from whatever OkHttpClientHolder.initialize stored, and it is null
            // until that method has been called.
            builder.a("r", AndroidUtils.getRegion(OkHttpClientHolder.getApplicationContext()))
            val api = F()
            api.a = builder.b()
            api.a("AD-Accept-Encoding", "gzip")
            var list = request.headers

            if (list != null) {
                for (kv in list) {
                    api.a(kv.name, kv.value)
                }
            }

            if (request.method == HttpRequest.Method.POST) {
                postForOk(api, request)
            } else {
                api.d("GET", null)
            }

            response = i_2(client, api.b()).d()
        } catch (e: Exception) {
            MLog.e(TAG, "performRequest", e)
            return null
        }
        val body = response.z

        val code = response.w
        // Only 200 counts as success. A 204 or a 304, for example, is closed and reported as null,
        // the same as a failure.
        if (code != 200) {
            response.close()
            return null
        }

        try {
            var input: InputStream
            input = body!!.d().inputStream()

            // The value is lowercased and matched as a substring, so GZIP or x-gzip both turn on
            // decompression. A missing value or any other value leaves the stream unchanged.
            val encoding = K_2.b(response, "AD-Content-Encoding")
            if (!TextUtils.isEmpty(encoding)) {
                val encodingTemp = encoding?.lowercase(Locale.getDefault())
                if (!TextUtils.isEmpty(encodingTemp)) {
                    if (encodingTemp!!.indexOf("gzip") >= 0) {
                        input = GZIPInputStream(body.d().inputStream())
                    }
                }
            }

            return HttpResponse(code, body.b(), input)
        } catch (e: Exception) {
            MLog.e(TAG, "performRequest", e)
        }
        return null
    }
}
