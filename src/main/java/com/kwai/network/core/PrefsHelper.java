/*
 * Reads and writes string values in named SharedPreferences, encrypting with CryptoUtils on write
 * and decrypting on read. Both paths get the preferences from ServiceManager's context. If that
 * fails, they log and then either return the default or skip the write. A value already recognised
 * as encrypted is never encrypted a second time.
 */
package com.kwai.network.core;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.kuaishou.commercial.utility.ioc.ServiceManager;

public class PrefsHelper {

    // Stores the value encrypted; a value that is already encrypted is not written.
    public static void putString2(String value, String pref, String key) {
        if (!CryptoUtils.isEncrypted(value)) {
            // The argument order here is value, pref, key. The false flag is passed because the
            // value was just encrypted.
            putPreference(pref, key, CryptoUtils.encrypt(value), false);
        }
    }

    public static String getString(String pref, String key, String defaultValue) {
        SharedPreferences sharedPreferences = null;
        try {
            // Mode 0 is Context.MODE_PRIVATE.
            sharedPreferences = ServiceManager.getContext().getSharedPreferences(pref, 0);
        } catch (Throwable throwable) {
            Log2.logThrowable(throwable);
        }
        if (sharedPreferences == null) {
            return defaultValue;
        }

        String value = sharedPreferences.getString(key, defaultValue);
        // An empty stored string counts as missing and yields the default.
        if (value == null || TextUtils.isEmpty(value)) {
            return defaultValue;
        }

        // A value equal to the default comes back unchanged. Only strings that CryptoUtils
        // recognises as encrypted are decrypted, so plaintext written earlier reads back as is.
        if (! TextUtils.equals(value, defaultValue) && CryptoUtils.isEncrypted(value)) {
            return CryptoUtils.decrypt(value);
        }

        return value;
    }

    public static void putPreference(String pref, String key, String value, boolean shouldEncrypt) {
        SharedPreferences sharedPreferences = null;
        try {
            sharedPreferences = ServiceManager.getContext().getSharedPreferences(pref, 0);
        } catch (Throwable throwable) {
            Log2.logThrowable(throwable);
        }
        if (sharedPreferences == null) {
            return;
        }
        if (shouldEncrypt && !CryptoUtils.isEncrypted(value)) {
            value = CryptoUtils.encrypt(value);
        }

        // apply updates the in-memory map at once and writes to disk asynchronously.
        sharedPreferences.edit().putString(key, value).apply();
    }
}
