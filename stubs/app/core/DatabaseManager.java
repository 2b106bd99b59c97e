// Stand-in for a Trustlook cloud-scan SDK internal (renamed into this package), not served by any registry.
package app.core;

import android.content.Context;
import app.dao.AppInfoDao;
import app.storage.DatabaseHelper;

public class DatabaseManager {
    private static DatabaseManager instance;
    private final Context appContext;
    public final DatabaseHelper helper;
    public Object appInfoDao;

    private DatabaseManager(Context context) {
        appContext = context.getApplicationContext();
        helper = new DatabaseHelper(appContext);
        appInfoDao = new AppInfoDao(helper);
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new DatabaseManager(context);
        }
        return instance;
    }
}
