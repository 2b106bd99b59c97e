// Stand-in for one of WorkManager's generated Room insertion adapters (an anonymous EntityInsertionAdapter in a
// *Dao_Impl, folded under this name): it keeps the database and which adapter it is.
package workdb;

public class EntityAdapter {
    public final Object database;
    public final int kind;

    public EntityAdapter(Object database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
