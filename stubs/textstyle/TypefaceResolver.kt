// Stands in for DivKit's typeface resolution by font weight (not served): asks the provider for the weight.
package textstyle

import android.graphics.Typeface
import typeface.TypefaceProvider
import ui.model2.FontWeight

object TypefaceResolver {
    @JvmStatic
    fun resolve(fontWeight: FontWeight, provider: TypefaceProvider): Typeface = provider.getTypeface(fontWeight.ordinal)
}
