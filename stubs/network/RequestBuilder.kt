// Stands in for the request whose User-Agent CommonUtils.setWebViewUserAgent sets (library internal, not served).
package network

class RequestBuilder {
    @JvmField
    val headers = HashMap<String, String>()

    fun setHeader(name: String, value: String) { headers[name] = value }
}
