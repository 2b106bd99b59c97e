// Stand-in for the SDK's row predicate (obfuscated, not served) that SwitchLambda's table case applies.
package app.text

import app.storage.RowReader

fun interface RowFilter {
    fun invoke(row: RowReader): Boolean
}
