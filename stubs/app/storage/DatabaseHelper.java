// Stand-in for a Trustlook cloud-scan SDK internal (renamed into this package), not served by any registry:
// the SDK's cache database (hashed apks, scan results).
package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context) {
        super(context, "trustlook_cloudscan.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE simplifiedapp (apk_path TEXT PRIMARY KEY, last_updated TEXT, pkginfo TEXT)");
        db.execSQL("CREATE TABLE table_appinfo (_id INTEGER PRIMARY KEY AUTOINCREMENT, md5 TEXT UNIQUE,"
                + " package_name TEXT, score INTEGER, virus_name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
