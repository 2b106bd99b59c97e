// Stands in for DivKit's pair of a tooltip and the view it is defined on; DivKit is not served.
package divtooltip

import android.view.View
import divmodel.Tooltip

class TooltipEntry(@JvmField val tooltip: Tooltip, @JvmField val view: View)
