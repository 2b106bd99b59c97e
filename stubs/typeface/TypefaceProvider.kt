// Stands in for DivKit's DivTypefaceProvider (not served): one typeface per weight.
package typeface

import android.graphics.Typeface

interface TypefaceProvider {
    fun getTypeface(weight: Int): Typeface
}
