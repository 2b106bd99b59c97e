// Stands in for DivKit's Expression (com.yandex.div.json.expressions.Expression); DivKit is not
// served. Here every expression is a constant value.
package expr

class Expression<T : Any>(@JvmField val value: T) {
    /**
     * Ignores the resolver; the library evaluates non-constant expressions with it.
     */
    fun evaluate(resolver: evaluation.ExpressionResolver): T = value

    override fun equals(other: Any?) = other is Expression<*> && other.value == value
    override fun hashCode() = value.hashCode()
}
