// Stands in for the Pub/Sub uploader's offline database helper (table "othbpubsub"); not in the
// first commit.
package app.storage

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class OfflineUploadDbHelper(context: Context, name: String, factory: SQLiteDatabase.CursorFactory?,
    @JvmField val compatibilityVersion: Int, version: Int) : SQLiteOpenHelper(context, name, factory, version) {
    // The columns DatabaseManager writes and reads.
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE othbpubsub (_id INTEGER PRIMARY KEY AUTOINCREMENT, appid TEXT, package TEXT, event_name TEXT, projectid TEXT, topic TEXT, attribute BLOB, gzipandencrypt INTEGER, timestamp INTEGER, data BLOB, priority INTEGER)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
