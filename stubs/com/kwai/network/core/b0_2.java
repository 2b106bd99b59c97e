// Stand-in for Kwai ad SDK internals under the obfuscated name com.kwai.network.core.b0_2 of the shipped build (Kwai is not served): its listener interfaces (sensor values; a marker one)
package com.kwai.network.core;

public class b0_2 {
    public static class a_2 {
        public interface a_3 {
            void a(int type, float[] values);
        }

        public interface d_2 {
        }
    }
}
