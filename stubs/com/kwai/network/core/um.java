// Stand-in for Kwai ad SDK internals under the obfuscated name com.kwai.network.core.um of the shipped build (Kwai is not served): a callback with no arguments
package com.kwai.network.core;

public interface um {
    void a();
}
