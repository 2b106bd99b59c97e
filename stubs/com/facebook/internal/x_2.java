// Stand-in for the Facebook SDK's FetchedAppSettingsManager under the obfuscated name com.facebook.internal.x_2 of the shipped build (facebook-core names it otherwise); h reads the real manager's cached settings
package com.facebook.internal;

import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class x_2 {
    /** Callbacks waiting for the settings. */
    public static final List<Object> e = new CopyOnWriteArrayList<>();

    public static void d() {
        FetchedAppSettingsManager.loadAppSettingsAsync();
    }

    public static Settings h(String appId, boolean forceRequery) {
        FetchedAppSettings settings = FetchedAppSettingsManager.queryAppSettings(appId, forceRequery);
        return settings == null ? null : new Settings(settings);
    }

    /** The fetched settings: n = the restrictive data filter params, o = the blocklisted events. */
    public static final class Settings {
        public final String n;
        public final org.json.JSONArray o;

        Settings(FetchedAppSettings settings) {
            n = settings.getRestrictiveDataSetting();
            o = settings.getBlocklistEvents();
        }
    }
}
