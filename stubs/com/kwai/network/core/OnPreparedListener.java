// Stand-in for the Kwai ad SDK's player OnPreparedListener (com.kwai.network.core; the SDK is not on Maven Central)
package com.kwai.network.core;

public interface OnPreparedListener {
}
