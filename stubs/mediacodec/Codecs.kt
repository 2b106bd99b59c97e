// Stands in for media3's private MediaCodecUtil.ScoreProvider and for the codec check of media3's MediaCodecInfo
// that the shipped copy called without a Context (private in the served media3): a decoder of one MIME type
// supports a format of that type or of its alternative type.
package mediacodec

import androidx.media3.common.Format
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil

interface ScoreProvider<T> {
    fun matches(p1: T): Int
}

class CodecDetails(@JvmField val mimeType: String) {
    /**
     * Compares MIME types only and ignores checkPerformance; media3's MediaCodecInfo also checks
     * profile and level.
     */
    fun supports(format: Format, checkPerformance: Boolean): Boolean =
        mimeType == format.sampleMimeType || mimeType == MediaCodecUtil.getAlternativeCodecMimeType(format)
}
