// Stand-in for Kwai ad SDK internals under the obfuscated name com.kwai.network.core.ns of the shipped build (Kwai is not served): the step run for a js; with no Kwai ad there is none to run
package com.kwai.network.core;

public final class ns {
    public static void a(js target) {
    }
}
