// Stands in for zxing's Writer as R8 left it in the shipped build (format as its unboxed enum int,
// no width/height); the encoding is done by the real zxing core.
package app.barcode

import com.google.zxing.common.BitMatrix
import java.util.EnumMap

interface BarcodeWriter {
    fun encode(contents: String?, format: Int, hints: EnumMap<*, *>?): BitMatrix
}
