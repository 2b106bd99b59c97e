// Stands in for the DivKit shape payloads that ui.model2's ShapeNode variants wrap
// (DivCircleShape, DivRoundedRectangleShape, and the custom shape's path); DivKit is not served.
// Each hashes what it holds, memoised like the ui.model2 models.
package ui.model2

import app.error.Model
import expr.Expression

class CircleData(@JvmField val radius: Expression<*>?) : Model {
    @JvmField
    var cachedHash: Int? = null
}

class CornerRadius(@JvmField val cornerRadius: Expression<*>?) : Model {
    private var cachedHash: Int? = null

    fun computeHash(): Int = cachedHash ?: (cornerRadius?.hashCode() ?: 0).also { cachedHash = it }
}

class ShapePath(@JvmField val path: String) : Model {
    private var cachedHash: Int? = null

    fun computeHash(): Int = cachedHash ?: path.hashCode().also { cachedHash = it }
}
