// Stands in for DivKit's parsing error factories (com.yandex.div.json.ParsingExceptionKt:
// missingValue, invalidValue, dependencyFailed); DivKit is not served.
package parsingerrors

import app.error.ErrorException
import app.error.ErrorKind
import org.json.JSONObject

object ParsingErrors {
    @JvmStatic
    fun missingValue(key: String, json: JSONObject) =
        ErrorException(ErrorKind.MISSING_VALUE, "Value for key '$key' is missing", null, null, json.toString())

    @JvmStatic
    fun invalidValue(json: JSONObject, key: String, value: Any?) =
        ErrorException(ErrorKind.INVALID_VALUE, "Value '$value' for key '$key' is not valid", null, null, json.toString())

    @JvmStatic
    fun dependencyFailed(json: JSONObject, key: String, cause: Exception) =
        ErrorException(ErrorKind.DEPENDENCY_FAILED, "Value for key '$key' is failed to create", cause, null, json.toString())
}
