// Stands in for DivKit's JsonParser, its validators and type helpers (com.yandex.div.internal.parser);
// DivKit is not served. Reads a value from JSON, converts and validates it, logs what is invalid.
package jsonparser

import app.error.ErrorException
import app.error.ErrorKind
import environment.ParsingContext
import environment.ParsingErrorLogger
import expr.Expression
import org.json.JSONArray
import org.json.JSONObject

fun interface ValueValidator<in T> {
    fun isValid(value: T): Boolean
}

fun interface ListValidator<in T> {
    fun isValid(list: List<T>): Boolean
}

/** Tells whether a raw value has the type an expression of this kind holds. */
class TypeHelper<T : Any>(@JvmField val typeDefault: T, private val check: (Any) -> Boolean) {
    fun isTypeValid(value: Any): Boolean = check(value)
}

/**
 * Every value is made into a constant Expression: a string holding an @{...} expression, which the
 * library parses into an expression evaluated later, reaches the converter here as plain data.
 */
object JsonParser {
    /** Accepts every value. */
    @JvmField
    val logger: ValueValidator<Any?> = ValueValidator { true }

    @JvmField
    val stringValidator: ValueValidator<String> = ValueValidator { it.isNotEmpty() }

    private fun raw(json: JSONObject, key: String): Any? = json.opt(key)?.takeIf { it != JSONObject.NULL }

    private fun invalid(json: JSONObject, key: String, value: Any?) =
        ErrorException(ErrorKind.INVALID_VALUE, "Value '$value' for key '$key' is not valid", null, null, json.toString())

    @JvmStatic
    fun readOptional(
        json: JSONObject, key: String, creator: (ParsingContext, JSONObject) -> Any?,
        logger: ParsingErrorLogger, env: ParsingContext
    ): Any? {
        val item = json.optJSONObject(key) ?: return null
        return try {
            creator(env, item)
        } catch (e: ErrorException) {
            logger.logError(e); null
        }
    }

    @JvmStatic
    fun read(json: JSONObject, key: String, creator: (ParsingContext, JSONObject) -> Any?, env: ParsingContext): Any? {
        val item = json.optJSONObject(key)
            ?: throw ErrorException(ErrorKind.MISSING_VALUE, "Value for key '$key' is missing", null, null, json.toString())
        return creator(env, item)
    }

    @JvmStatic
    fun readOptionalList(
        json: JSONObject, key: String, creator: (ParsingContext, JSONObject) -> Any?,
        logger: ParsingErrorLogger, env: ParsingContext
    ): List<Any>? {
        val array = json.optJSONArray(key) ?: return null
        val list = ArrayList<Any>()
        for (i in 0 until array.length()) {
            val item = array.optJSONObject(i)
            if (item == null) {
                logger.logError(invalid(json, key, array.opt(i))); continue
            }
            try {
                creator(env, item)?.let { list.add(it) }
            } catch (e: ErrorException) {
                logger.logError(e)
            }
        }
        return list
    }

    @JvmStatic
    fun readOptionalListWithValidator(
        json: JSONObject, key: String, validator: ListValidator<Any>, logger: ParsingErrorLogger
    ): List<Any>? {
        val array: JSONArray = json.optJSONArray(key) ?: return null
        val list = (0 until array.length()).map { array.get(it) }
        if (!validator.isValid(list)) {
            logger.logError(invalid(json, key, list)); return null
        }
        return list
    }

    @JvmStatic
    fun readOptionalValue(
        json: JSONObject, key: String, validator: ValueValidator<String>, itemValidator: ValueValidator<Any?>,
        logger: ParsingErrorLogger
    ): Any? {
        val value = raw(json, key) ?: return null
        if (value !is String || !validator.isValid(value) || !itemValidator.isValid(value)) {
            logger.logError(invalid(json, key, value)); return null
        }
        return value
    }

    @JvmStatic
    fun <T : Any> readOptionalExpression(
        json: JSONObject, key: String, converter: (Any) -> T?, validator: ValueValidator<T>,
        logger: ParsingErrorLogger, default: Expression<T>?, typeHelper: TypeHelper<*>
    ): Expression<T>? {
        val value = raw(json, key) ?: return null
        val converted = converter(value)
        if (converted == null || !typeHelper.isTypeValid(converted) || !validator.isValid(converted)) {
            logger.logError(invalid(json, key, value)); return default
        }
        return Expression(converted)
    }

    @JvmStatic
    fun <T : Any> readExpression(
        json: JSONObject, key: String, converter: (Any) -> T?, validator: ValueValidator<T>,
        logger: ParsingErrorLogger, typeHelper: TypeHelper<*>
    ): Expression<T> {
        val value = raw(json, key)
            ?: throw ErrorException(ErrorKind.MISSING_VALUE, "Value for key '$key' is missing", null, null, json.toString())
        val converted = converter(value)
        if (converted == null || !typeHelper.isTypeValid(converted)) {
            throw ErrorException(ErrorKind.TYPE_MISMATCH, "Value '$value' for key '$key' has a wrong type", null, null, json.toString())
        }
        if (!validator.isValid(converted)) throw invalid(json, key, value)
        return Expression(converted)
    }
}

object ValueValidators {
    @JvmField
    val NUMBER_TO_DOUBLE: (Any) -> Double? = { (it as? Number)?.toDouble() }

    @JvmField
    val NUMBER_TO_INT: (Any) -> Long? = { (it as? Number)?.toLong() }

    @JvmField
    val ANY_TO_BOOLEAN: (Any) -> Boolean? = {
        when (it) {
            is Boolean -> it
            is Number -> when (it.toInt()) { 0 -> false; 1 -> true; else -> null }
            else -> null
        }
    }
}

object DefaultValidators {
    @JvmField
    val TYPE_HELPER_DOUBLE = TypeHelper(0.0) { it is Double }

    @JvmField
    val TYPE_HELPER_BOOLEAN = TypeHelper(false) { it is Boolean }

    @JvmField
    val TYPE_HELPER_INT = TypeHelper(0L) { it is Long }
}
