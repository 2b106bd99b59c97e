// Stand-in for an SDK's query result (obfuscated, not served): the cursor it holds.
package app.db

import android.database.Cursor

class QueryResult(private val cursor: Cursor) {
    fun cursor(): Cursor = cursor
}
