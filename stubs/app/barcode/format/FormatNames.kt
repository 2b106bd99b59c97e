// Stands in for R8's name lookup of zxing's unboxed BarcodeFormat (value = ordinal + 1).
package app.barcode.format

import com.google.zxing.BarcodeFormat

object FormatNames {
    @JvmStatic
    fun nameOf(format: Int): String = BarcodeFormat.values()[format - 1].name
}
