// Stand-ins for an SDK's key-value table reader (obfuscated, not served): a table named by its key column and a
// row read from a cursor over it.
package app.storage

import android.database.Cursor

class Storage(@JvmField val keyColumn: String)

class RowReader(@JvmField val storage: Storage, @JvmField val cursor: Cursor) {
    @JvmField
    var isClosed = false

    val key: String?
        get() = cursor.getString(cursor.getColumnIndexOrThrow(storage.keyColumn))
}
