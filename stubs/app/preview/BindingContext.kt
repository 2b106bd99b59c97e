// Stand-in for DivKit's BindingContext (com.yandex.div.core.view2, not served): the view being bound and its resolver.
package app.preview

import divview.DivView
import evaluation.ExpressionResolver

class BindingContext(@JvmField val divView: DivView, @JvmField val resolver: ExpressionResolver)
