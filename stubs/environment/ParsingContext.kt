// Stands in for DivKit's ParsingEnvironment and ParsingErrorLogger (com.yandex.div.json); DivKit is
// not served.
package environment

class ParsingContext(@JvmField val errorLogger: ParsingErrorLogger) {
    fun logger(): ParsingErrorLogger = errorLogger
}

fun interface ParsingErrorLogger {
    fun logError(e: Exception)
}
