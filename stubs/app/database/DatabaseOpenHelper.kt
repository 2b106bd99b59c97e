// Stand-in for an SDK's obfuscated SQLiteOpenHelper subclass (renamed into this package, not served).
package app.database

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper

abstract class DatabaseOpenHelper(context: Context, name: String, version: Int) : SQLiteOpenHelper(context, name, null, version)
