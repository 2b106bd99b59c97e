// Stand-in for DivKit's indicator defaults (com.yandex.div2, not served): the style used when none is set.
package app.defaults

import app.model.EdgeInsets
import app.model.IndicatorStyle
import app.model.SizeUnit
import expr.Expression

object IndicatorDefaults {
    @JvmField
    val DEFAULT_STYLE = IndicatorStyle(Expression(10L), Expression(SizeUnit.DP), Expression(0.0), null, EdgeInsets(Expression(0L), Expression(0L)))
}
