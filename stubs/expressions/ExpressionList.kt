// Stands in for DivKit's ExpressionList (com.yandex.div.json.expressions.ExpressionList), a list of
// expressions read from a template; DivKit is not served.
package expressions

class ExpressionList(@JvmField val expressions: List<Any>) {
    fun evaluate(resolver: evaluation.ExpressionResolver): List<Any> =
        expressions.map { if (it is expr.Expression<*>) it.evaluate(resolver) else it }
}
