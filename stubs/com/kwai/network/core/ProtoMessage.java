// Stand-in for the Kwai ad SDK's nano-proto message base (com.kwai.network.core; the SDK is not on Maven Central)
package com.kwai.network.core;

public abstract class ProtoMessage {
    /** Reads fields until the end of input; a message with no known fields skips them all. */
    public ProtoMessage mergeFrom(ProtoInputReader input) {
        int tag;
        while ((tag = input.readTag()) != 0) {
            if (!input.skipField(tag)) {
                return this;
            }
        }
        return this;
    }
}
