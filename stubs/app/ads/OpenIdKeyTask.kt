// Stands in for the Facebook SDK's OIDC key fetch (OidcSecurityUtil.getRawKeyFromEndPoint's task,
// merged under an app name; kind 0): reads the key set from the URL, keeps the key for kid in the
// result and signals the waiting caller.
package app.ads

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class OpenIdKeyTask(
    private val url: URL,
    private val result: Ref.ObjectRef<Any?>,
    private val kid: String,
    private val lock: ReentrantLock,
    private val signal: Condition,
    private val kind: Int
) : Runnable {
    override fun run() {
        val connection = url.openConnection() as HttpURLConnection
        try {
            val data = connection.inputStream.readBytes().toString(Charsets.UTF_8)
            result.element = JSONObject(data).optString(kid)
            lock.withLock { signal.signal() }
        } catch (e: Exception) {
            lock.withLock { signal.signal() }
        } finally {
            connection.disconnect()
        }
    }
}
