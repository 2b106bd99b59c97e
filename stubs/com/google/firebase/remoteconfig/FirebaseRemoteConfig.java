// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served). There is no
// server to fetch from: fetchAndActivate() activates nothing, and each value is the SDK's static default
// for a key that has none, "".
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    /**
     * Needs no initialised FirebaseApp here, unlike the real getInstance(), which throws without
     * one.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        return new FirebaseRemoteConfigValue("");
    }
}
