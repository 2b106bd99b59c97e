// Stand-in for a SQLite helper's upgrade callback (Room-style internals, not served), under the obfuscated name as used.
package va;

import android.database.sqlite.SQLiteDatabase;

public interface h {
    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
