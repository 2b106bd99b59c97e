package app.video

import android.net.Uri

/** Represents a video source described by a URL and a MIME type. */
data class VideoSource(
    val url: Uri,
    val mimeType: String,
    val resolution: VideoResolution?,
    val bitrate: Long?,
) {
    override fun toString(): String =
        "DivVideoSource(url=$url, mimeType=$mimeType, resolution=$resolution, bitrate=$bitrate)"
}
