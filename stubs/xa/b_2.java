// Stand-in for a SQLite database wrapper (Room-style internals, not served), under the obfuscated name as used.
package xa;

import android.database.sqlite.SQLiteDatabase;

public class b_2 {
    public final Object owner;
    public final SQLiteDatabase db;
    public final c_2 state;

    public b_2(Object owner, SQLiteDatabase db, c_2 state) {
        this.owner = owner;
        this.db = db;
        this.state = state;
    }
}
