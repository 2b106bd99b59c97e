// Stands in for Google Mobile Ads' internal AdRequest builder state (zzdr, obfuscated): the network
// extras, test devices, language and content URL of a request.
package ads

import android.os.Bundle

class RequestParams {
    @JvmField
    val networkExtras = Bundle()

    @JvmField
    val testDevices = HashSet<String>()

    @JvmField
    var language: String? = null

    @JvmField
    var contentUrl: String? = null
}
