// Stand-in for a Trustlook cloud-scan SDK internal (renamed into this package), not served by any registry:
// the SDK's cache database (hashed apks, scan results). R8 merged WorkManager's open helper into it:
// kind 0 opens WorkManager's database, whose tables DatabaseManager.createWorkTables creates.
package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    private final int kind;

    public DatabaseHelper(Context context) {
        this(context, 1);
    }

    public DatabaseHelper(Context context, int kind) {
        super(context, kind == 0 ? "androidx.work.workdb" : "trustlook_cloudscan.db", null, 1);
        this.kind = kind;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (kind == 0) {
            return;
        }
        db.execSQL("CREATE TABLE simplifiedapp (apk_path TEXT PRIMARY KEY, last_updated TEXT, pkginfo TEXT)");
        db.execSQL("CREATE TABLE table_appinfo (_id INTEGER PRIMARY KEY AUTOINCREMENT, md5 TEXT UNIQUE,"
                + " package_name TEXT, score INTEGER, virus_name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
