// Stand-in for a DivKit internal (com.yandex.div, not served) under the name NetworkTrafficCallback 4 uses: the line
// formats of the error overlay's error and warning lists.
package diagnostics

object LogFormatter {
    @JvmField val errorLine: (String) -> CharSequence = { "- $it" }
    @JvmField val warningLine: (String) -> CharSequence = { "- $it" }
}
