// Stands in for datatransport's CctTransportBackend and its HttpRequest (not served): where and what to send.
package cct

import encoding.EncoderHolder
import java.net.URL

class BackendRequest(@JvmField val url: URL, @JvmField val body: Any?, @JvmField val apiKey: String?)

class TransportBackend(@JvmField val encoder: EncoderHolder, @JvmField val readTimeout: Int)
