// Stands in for androidx.core's ContentInfoCompat builder for API 31+ (BuilderCompat31Impl, private
// in androidx.core): the platform ContentInfo.Builder calls.
package app.messaging

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo

object ContentInfoApi {
    @JvmStatic
    fun createBuilder(data: ClipData, source: Int): ContentInfo.Builder = ContentInfo.Builder(data, source)

    @JvmStatic
    fun setLinkUri(builder: ContentInfo.Builder, uri: Uri) { builder.setLinkUri(uri) }

    @JvmStatic
    fun setExtras(builder: ContentInfo.Builder, extras: Bundle?) { builder.setExtras(extras) }

    @JvmStatic
    fun setFlags(builder: ContentInfo.Builder, flags: Int) { builder.setFlags(flags) }
}
