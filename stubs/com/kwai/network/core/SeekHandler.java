// Stand-in for the Kwai ad SDK's seek-listener implementation (com.kwai.network.core; the SDK is not on Maven Central)
package com.kwai.network.core;

public class SeekHandler implements OnSeekCompleteListener {
}
