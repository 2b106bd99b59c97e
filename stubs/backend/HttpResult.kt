// Stands in for datatransport's CctTransportBackend.HttpResponse (not served): status, redirect, wait before the next request.
package backend

import java.net.URL

class HttpResult(@JvmField val code: Int, @JvmField val redirectUrl: URL?, @JvmField val nextRequestMillis: Long)
