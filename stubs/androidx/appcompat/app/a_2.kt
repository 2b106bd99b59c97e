// Stands in for a DivKit expression function (com.yandex.div.evaluable.Function) under the
// obfuscated name the fragments use: w = name, B = matchesArguments, C = matchesArgumentsWithCast;
// M = DivKit's JSONObject.summary() (a short text of a JSON object for error messages).
package androidx.appcompat.app

import evaluation.ArgumentsCheckResult
import evaluation.Matched
import evaluation.TooFewArguments
import evaluation.TooManyArguments
import evaluation.TypeMismatch
import evaluation.ValueTypes
import org.json.JSONObject

open class a_2(private val name: String, private val argTypes: List<Class<*>>) {

    fun w(): String = name

    fun B(args: List<Any>): ArgumentsCheckResult = check(args, false)

    fun C(args: List<Any>): ArgumentsCheckResult = check(args, true)

    private fun check(args: List<Any>, withCast: Boolean): ArgumentsCheckResult {
        if (args.size < argTypes.size) return TooFewArguments(argTypes.size, args.size)
        if (args.size > argTypes.size) return TooManyArguments(argTypes.size, args.size)
        args.forEachIndexed { i, arg ->
            val type = argTypes[i]
            // with a cast, an Integer (Long) argument may stand where a Number (Double) is declared
            if (!type.isInstance(arg) && !(withCast && type == java.lang.Double::class.java && arg is Long)) {
                return TypeMismatch(type.simpleName, ValueTypes.NAME_OF(arg).toString())
            }
        }
        return Matched
    }

    companion object {
        @JvmStatic
        fun M(json: JSONObject): String {
            val text = json.toString()
            return if (text.length <= 100) text else text.substring(0, 97) + "..."
        }
    }
}
