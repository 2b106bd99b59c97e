// Stand-in for an SDK's obfuscated SQL runner (renamed into this package, not served): runs its work on the
// database it opens under [lock].
package app.sql

import android.database.sqlite.SQLiteDatabase

abstract class SqlRunner(@JvmField val lock: Any) {
    abstract fun run(db: SQLiteDatabase): Any?
}
