// Stands in for androidx.core's ContentInfoCompat.Compat31Impl (private): wraps a platform ContentInfo.
package platform

import android.view.ContentInfo

class PlatformContentInfo(@JvmField val info: ContentInfo)
