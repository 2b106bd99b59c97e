// Stands in for the web view bridge that CommonUtils.createDelegate picks for its flag source (library internal),
// and, under the same name, for the Facebook SDK's InstrumentData that AnrDetector builds and saves
// (create passes to the real com.facebook.internal.instrument.InstrumentData of facebook-core).
package bridge

import com.facebook.internal.instrument.InstrumentData

interface WebViewBridge {
    fun save() {}

    companion object {
        @JvmStatic
        fun create(cause: String?, stackTrace: String?): WebViewBridge {
            val data = InstrumentData.Builder.build(cause, stackTrace)
            return object : WebViewBridge {
                override fun save() = data.save()
            }
        }
    }
}
