// Stand-in for a SQLite open helper (Room-style internals, not served), under the obfuscated name as used: it runs
// the create and upgrade callbacks it is given; its owner hands out the per-database state.
package xa;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class a_2 extends SQLiteOpenHelper {
    public final va.g create;
    public final Object owner;
    public final va.h upgrade;

    public a_2(Context context, String name, va.g create, Object owner, va.h upgrade) {
        super(context, name, null, 1);
        this.create = create;
        this.owner = owner;
        this.upgrade = upgrade;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        create.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        upgrade.onUpgrade(db, oldVersion, newVersion);
    }
}
