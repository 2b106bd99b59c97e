// Stand-in for a Trustlook cloud-scan SDK internal (renamed into this package), not served by any registry.
package app.core;

import android.content.Context;
import app.storage.DatabaseHelper;

public class StoreManager {
    private static StoreManager instance;
    public Object simplifiedAppStore;

    private StoreManager(Context context) {
        simplifiedAppStore = new SimplifiedAppStore(DatabaseManager.getInstance(context).helper);
    }

    public static synchronized StoreManager getInstance(Context context) {
        if (instance == null || DatabaseManager.getInstance(context).helper != ((SimplifiedAppStore) instance.simplifiedAppStore).helper) {
            instance = new StoreManager(context);
        }
        return instance;
    }
}
