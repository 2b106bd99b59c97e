// Stand-in for Firebase Analytics' (play-services-measurement) event store under the name used here (names of the shipped build; the served artifacts name these internals otherwise)
package app.analytics;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class EventDatabase {
    public Object delegate;
    private final Logger logger = new Logger();
    private SQLiteDatabase db;

    /**
     * This stub's database lives in memory and is lost with the process, while the Analytics event
     * store keeps its database on disk.
     */
    public SQLiteDatabase openDatabase() {
        if (db == null) {
            db = SQLiteDatabase.create(null);
        }
        return db;
    }

    public Logger getLogger() {
        return logger;
    }

    public long queryLong(long defaultValue, String sql, String[] args) {
        try (Cursor c = openDatabase().rawQuery(sql, args)) {
            return c.moveToFirst() ? c.getLong(0) : defaultValue;
        }
    }

    public void storeDefaults(Bundle defaults, String appId) {
    }

    public void deleteDefaults(String appId) {
    }

    public void backfillDefaults(Bundle defaults, String appId) {
    }

    public List<Object> getUserProperties(String appId, String name, String origin) {
        return new ArrayList<>();
    }

    public List<Object> getConditionalProperties(String appId, String name, String origin) {
        return new ArrayList<>();
    }
}
