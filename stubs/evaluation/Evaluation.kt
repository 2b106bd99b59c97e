// Stands in for DivKit's expression evaluator types (com.yandex.div.evaluable: EvaluableException,
// Function.matchesArguments results, EvaluableType names); DivKit is not served.
package evaluation

import org.json.JSONArray
import org.json.JSONObject

class EvaluationException(message: String?, cause: Throwable?) : RuntimeException(message, cause)

sealed class ArgumentsCheckResult

object Matched : ArgumentsCheckResult()

class TooFewArguments(val expected: Int, val actual: Int) : ArgumentsCheckResult()

class TooManyArguments(val expected: Int, val actual: Int) : ArgumentsCheckResult()

class TypeMismatch(val expected: String, val actual: String) : ArgumentsCheckResult()

object ValueTypes {
    /** The evaluator's type name of an argument value. */
    @JvmField
    val NAME_OF: (Any) -> CharSequence = { value ->
        when (value) {
            is Long -> "Integer"
            is Double -> "Number"
            is Boolean -> "Boolean"
            is String -> "String"
            is JSONObject -> "Dict"
            is JSONArray -> "Array"
            else -> value.javaClass.simpleName
        }
    }
}
