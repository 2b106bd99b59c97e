// Stand-in for Kwai ad SDK internals under the obfuscated name com.kwai.network.core.sn of the shipped build (Kwai is not served): its listener of one value
package com.kwai.network.core;

public class sn {
    public interface b_2 {
        void a(Object value);
    }
}
