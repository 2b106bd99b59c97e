// Stands in for R8-shared helpers of the merged library code: the name of an unboxed WorkManager
// WorkInfo.State, and a DivKit parser's logger taken from its ParsingEnvironment after the
// parameter checks.
package helpers

import environment.ParsingContext
import environment.ParsingErrorLogger
import org.json.JSONObject

object SharedHelpers {
    private val STATE_NAMES = arrayOf("ENQUEUED", "RUNNING", "SUCCEEDED", "FAILED", "BLOCKED", "CANCELLED")

    @JvmStatic
    fun stateName(value: Int): String = STATE_NAMES.getOrNull(value - 1) ?: "null"

    @JvmStatic
    fun loggerOf(env: ParsingContext, envName: String, json: JSONObject, jsonName: String): ParsingErrorLogger =
        env.errorLogger
}
