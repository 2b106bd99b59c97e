// Stand-in for Kwai ad SDK internals under the obfuscated name com.kwai.network.core.io_2 of the shipped build (Kwai is not served): takes sensor values; it keeps the last ones per type
package com.kwai.network.core;

import java.util.HashMap;
import java.util.Map;

public class io_2 {
    public final Map<Integer, float[]> values = new HashMap<>();

    public static void b(io_2 target, int type, float[] values) {
        target.values.put(type, values);
    }
}
