// Stand-ins for DivKit's indicator views (com.yandex.div, not served) under the names SwitchLambda uses.
package app.widget

import android.content.Context
import android.view.View
import android.widget.TextView

open class IndicatorItemView(context: Context) : View(context)

open class LabelView(context: Context) : TextView(context)
