// Stand-in for Tencent MMKV (com.tencent.mmkv:mmkv): its native library can't load on the JVM.
// Keeps the values of each store id in memory; works with or without initialize().
package com.tencent.mmkv;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike MMKV, this class implements neither SharedPreferences nor its Editor, so it can't stand
 * where one is expected.
 */
public class MMKV {
    private static final Map<String, MMKV> stores = new HashMap<>();
    private static String rootDir;
    private final Map<String, Object> values = new HashMap<>();

    public static String initialize(Context context) {
        rootDir = context.getFilesDir().getAbsolutePath() + "/mmkv";
        return rootDir;
    }

    /**
     * Creates a store even before initialize(), unlike MMKV, which throws IllegalStateException
     * until initialize() has run.
     */
    public static synchronized MMKV mmkvWithID(String mmapID) {
        MMKV kv = stores.get(mmapID);
        if (kv == null) {
            kv = new MMKV();
            stores.put(mmapID, kv);
        }
        return kv;
    }

    public synchronized boolean encode(String key, long value) { values.put(key, value); return true; }
    public synchronized boolean encode(String key, int value) { values.put(key, value); return true; }
    public synchronized boolean encode(String key, boolean value) { values.put(key, value); return true; }
    public synchronized boolean encode(String key, String value) { values.put(key, value); return true; }

    public long decodeLong(String key) { return decodeLong(key, 0L); }
    public synchronized long decodeLong(String key, long defaultValue) {
        Object v = values.get(key);
        return v instanceof Long ? (Long) v : defaultValue;
    }
    public int decodeInt(String key) { return decodeInt(key, 0); }
    public synchronized int decodeInt(String key, int defaultValue) {
        Object v = values.get(key);
        return v instanceof Integer ? (Integer) v : defaultValue;
    }
    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }
    public synchronized String decodeString(String key, String defaultValue) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    // SharedPreferences-style members (MMKV implements SharedPreferences and its Editor).
    public int getInt(String key, int defValue) { return decodeInt(key, defValue); }
    public long getLong(String key, long defValue) { return decodeLong(key, defValue); }
    public boolean getBoolean(String key, boolean defValue) { return decodeBool(key, defValue); }
    public String getString(String key, String defValue) { return decodeString(key, defValue); }
    public MMKV putInt(String key, int value) { encode(key, value); return this; }
    public MMKV putLong(String key, long value) { encode(key, value); return this; }
    public MMKV putBoolean(String key, boolean value) { encode(key, value); return this; }
    public MMKV putString(String key, String value) { encode(key, value); return this; }
    public synchronized boolean encode(String key, double value) { values.put(key, value); return true; }
    public synchronized double decodeDouble(String key) {
        Object v = values.get(key);
        return v instanceof Double ? (Double) v : 0.0D;
    }
}
