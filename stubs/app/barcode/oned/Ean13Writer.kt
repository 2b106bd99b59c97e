// Stands in for zxing's EAN13Writer as R8 merged it (kind constructor, format as its unboxed enum
// int); the encoding is done by the real zxing EAN13Writer.
package app.barcode.oned

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.EAN13Writer
import java.util.EnumMap

class Ean13Writer(@JvmField val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    fun encode(contents: String, format: Int, hints: EnumMap<*, *>?): BitMatrix =
        EAN13Writer().encode(contents, BarcodeFormat.values()[format - 1], 0, 0, hints as Map<EncodeHintType, *>?)
}
