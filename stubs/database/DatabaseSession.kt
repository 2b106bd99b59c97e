// Stand-in for DivKit's storage session (com.yandex.div storage internals, not served): the open database its
// raw_json queries run on.
package database

import android.database.sqlite.SQLiteDatabase

class DatabaseSession(@JvmField val mDb: SQLiteDatabase)
