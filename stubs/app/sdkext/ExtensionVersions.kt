// Stand-in for androidx.privacysandbox.ads AdServicesInfo: the AD_SERVICES SDK extension version.
package app.sdkext

import android.os.ext.SdkExtensions

class ExtensionVersions {
    /**
     * Calls SdkExtensions with no API-level check, unlike AdServicesInfo, which gives 0 below API
     * 30.
     */
    fun version(): Int = SdkExtensions.getExtensionVersion(1000000)

    companion object {
        @JvmField val INSTANCE = ExtensionVersions()
    }
}
