// Stand-in for a Trustlook cloud-scan SDK internal (renamed into this package), not served by any registry:
// the cache of hashed apks, by path, while the file is unchanged.
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import app.storage.DatabaseHelper;
import java.io.File;

public class SimplifiedAppStore {
    public Object database;
    public Object helper;

    public SimplifiedAppStore(DatabaseHelper helper) {
        this.helper = helper;
    }

    public String query(String apkPath) {
        if (database == null) {
            database = ((DatabaseHelper) helper).getWritableDatabase();
        }
        String lastUpdated = Long.toString(new File(apkPath).lastModified());
        try (Cursor cursor = ((SQLiteDatabase) database).query("simplifiedapp", new String[]{"pkginfo"},
                "apk_path = ? AND last_updated = ?", new String[]{apkPath, lastUpdated}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
