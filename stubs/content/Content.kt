// Stands in for androidx.core's ContentInfoCompat builder interface and ContentInfoCompat (whose
// constructor androidx keeps private): a builder of a content info, and the built one.
package content

import android.net.Uri
import android.os.Bundle
import platform.PlatformContentInfo

interface ContentInfoBuilder {
    fun setLinkUri(uri: Uri)
    fun setExtras(bundle: Bundle?)
    fun setFlags(flags: Int)
    fun build(): ContentInfoWrapper
}

class ContentInfoWrapper(@JvmField val info: PlatformContentInfo)
