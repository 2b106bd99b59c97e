package firebase.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import runtime.AppContextHolder;

/**
 * Responsible for loading Firebase related configuration
 *
 */
public final class FirebaseDataCollectionConfig {
    /**
     * The same name is used as the preference key and as the manifest meta-data key.
     */
    private static final String FIREBASE_DATA_COLLECTION_DEFAULT_ENABLED =
            "firebase_data_collection_default_enabled";
    public final boolean dataCollectionEnabled;
    public final Context context;

    /**
     * Precedence: a value stored in the preference file for this persistence key wins, then the
     * manifest meta-data, then true. The result is fixed at construction.
     */
    public FirebaseDataCollectionConfig(final Context context, final String persistenceKey) {
        // need an application context
        this.context = AppContextHolder.from(context);
        // retrieve Firebase data collection preferences
        final SharedPreferences sharedPreferences =
                this.context.getSharedPreferences(
                        "com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);
        // Checked with contains first so that an unset preference falls through to the manifest,
        // rather than taking the true default of getBoolean.
        if (sharedPreferences.contains(FIREBASE_DATA_COLLECTION_DEFAULT_ENABLED)) {
            dataCollectionEnabled =
                    sharedPreferences.getBoolean(FIREBASE_DATA_COLLECTION_DEFAULT_ENABLED, true);
        } else {
            dataCollectionEnabled = isFirebaseDataCollectionDefaultEnabled();
        }
    }

    /**
     * Returns the default Firebase Data Collection enabled setting based on information in the
     * application's AndroidManifest.xml meta-data.
     *
     * <p>To change this value, add the following to the application tag in AndroidManifest.xml:
     *
     * <pre>{@code
     * <meta-data android:name="firebase_data_collection_default_enabled" android:value="false" />
     * }</pre>
     *
     * <p>Returns true if there is no such meta-data value set.
     */
    private boolean isFirebaseDataCollectionDefaultEnabled() {
        // A missing package manager, application info, meta-data or key, or an unknown package
        // name, all lead to true.
        try {
            final PackageManager packageManager = context.getPackageManager();

            if (packageManager != null) {
                final ApplicationInfo applicationInfo =
                        packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null
                        && applicationInfo.metaData != null
                        && applicationInfo.metaData.containsKey(
                        FIREBASE_DATA_COLLECTION_DEFAULT_ENABLED)) {
                    return applicationInfo.metaData.getBoolean(
                            FIREBASE_DATA_COLLECTION_DEFAULT_ENABLED);
                }
            }
        } catch (final PackageManager.NameNotFoundException e) {
            // Ignore unable to retrieve meta data
        }

        // default when no meta-data value is set
        return true;
    }
}
