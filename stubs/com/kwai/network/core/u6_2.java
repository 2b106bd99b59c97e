// Stand-in for Kwai ad SDK internals under the obfuscated name com.kwai.network.core.u6_2 of the shipped build (Kwai is not served): a marker interface of the shared callback
package com.kwai.network.core;

public interface u6_2 {
}
