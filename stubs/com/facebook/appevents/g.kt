// Stands in for the HTTP helper (obfuscated, merged under a Facebook package name; not Facebook SDK
// API) that the Pub/Sub uploader posts with: POSTs the JSON body with a bearer token and returns the
// status code and the error status/message of the reply.
package com.facebook.appevents

import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

object g {
    /** Whether the device is online (the OT-PubSub config updater checks it before a request). */
    @JvmStatic
    fun e(): Boolean {
        val cm = app.pubsub.SdkUtils.context?.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager
        return cm?.activeNetworkInfo?.isConnected == true
    }

    class Response(@JvmField val code: Int, @JvmField val status: Any?, @JvmField val message: Any?)

    @JvmStatic
    fun d(url: String, body: String, token: String?): Response? {
        val connection = URL(url).openConnection() as HttpURLConnection
        return try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("Authorization", "Bearer $token")
            connection.outputStream.use { it.write(body.toByteArray()) }
            val code = connection.responseCode
            val text = (if (code >= 400) connection.errorStream else connection.inputStream)?.bufferedReader()?.use { it.readText() }
            val error = text?.let { runCatching { JSONObject(it).optJSONObject("error") }.getOrNull() }
            Response(code, error?.opt("status"), error?.opt("message"))
        } finally {
            connection.disconnect()
        }
    }
}
