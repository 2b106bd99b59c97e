// Stands in for DivKit's separator delimiter style (DivSeparator.DelimiterStyle and its
// orientation); DivKit is not served.
package div

import expr.Expression

enum class DividerOrientation { VERTICAL, HORIZONTAL }

class DividerStyle(@JvmField val color: Expression<Int>, @JvmField val orientation: Expression<DividerOrientation>)
