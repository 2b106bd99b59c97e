// Stand-in for a SQLite helper's create callback (Room-style internals, not served), under the obfuscated name as used.
package va;

import android.database.sqlite.SQLiteDatabase;

public interface g {
    void onCreate(SQLiteDatabase db);
}
