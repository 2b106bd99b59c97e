/*
 * Answers whether the device runs Android 12 or later, also counting a preview build on API 30
 * whose codename is at least S.
 */
package app.version

import android.os.Build
import android.os.ext.SdkExtensions
import java.util.Locale

object VersionUtil {
    const val defaultValue = 0
    init {
        val level = Build.VERSION.SDK_INT
        if (level >= 30) SdkExtensions.getExtensionVersion(30)
        if (level >= 30) SdkExtensions.getExtensionVersion(31)
        if (level >= 30) SdkExtensions.getExtensionVersion(33)
        if (level >= 30) SdkExtensions.getExtensionVersion(1_000_000)
    }

    @JvmStatic
    fun isCodenameAtLeast(requiredCodename: String, codename: String?): Boolean {
        // Compares uppercased codenames alphabetically, so T against S is true and REL against S
        // is false; an empty codename gives false, and a null one throws from !!.
        return if ("" == codename) {
            false
        } else codename!!.uppercase(Locale.ROOT).compareTo(
            requiredCodename.uppercase(Locale.ROOT)
        ) >= 0
    }

    @JvmStatic
    fun isAndroid12OrLater(): Boolean {
        val int = Build.VERSION.SDK_INT
        if (int < 31) {
            if (int >= 30) {
                val codename = Build.VERSION.CODENAME
                if (isCodenameAtLeast("S", codename)) return true
            }
        } else return true
        return false
    }
}
