// Stand-in for a Trustlook cloud-scan SDK internal (renamed into this package), not served by any registry:
// the cache of scan results, by md5.
package app.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import app.storage.DatabaseHelper;
import com.trustlook.sdk.data.b_2;
import com.trustlook.sdk.data.c_2;

public class AppInfoDao {
    public Object database;

    public AppInfoDao(DatabaseHelper helper) {
        this.database = helper.getWritableDatabase();
    }

    /** A renewed key drops the cached results. */
    public void refresh() {
        ((SQLiteDatabase) database).delete("table_appinfo", null, null);
    }

    public b_2 findResult(c_2 app) {
        try (Cursor cursor = ((SQLiteDatabase) database).query("table_appinfo",
                new String[]{"score", "virus_name"}, "md5 = ?", new String[]{app.c}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            b_2 result = new b_2(app.a == null ? "" : app.a, app.c);
            result.u = app.b;
            result.x = cursor.getInt(0);
            result.A = cursor.isNull(1) ? null : cursor.getString(1);
            return result;
        }
    }

    public void save(b_2 result) {
        ContentValues values = new ContentValues();
        values.put("md5", result.n);
        values.put("package_name", result.v);
        values.put("score", result.x);
        values.put("virus_name", result.A);
        ((SQLiteDatabase) database).insertWithOnConflict("table_appinfo", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
