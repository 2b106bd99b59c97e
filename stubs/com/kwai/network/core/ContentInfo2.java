// Stand-in for the Kwai ad SDK's ContentInfo2 proto message (its fields are not read here) (com.kwai.network.core; the SDK is not on Maven Central)
package com.kwai.network.core;

public final class ContentInfo2 extends ProtoMessage {
}
