// Stands in for the Pub/Sub uploader's offline database helper (table "othbpubsub"); not in the
// first commit.
package app.storage

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class OfflineUploadDbHelper(context: Context) : SQLiteOpenHelper(context, "othbpubsub.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE othbpubsub (_id INTEGER PRIMARY KEY AUTOINCREMENT, topic TEXT, channel TEXT, data TEXT, attributes TEXT, status INTEGER, timestamp INTEGER)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
