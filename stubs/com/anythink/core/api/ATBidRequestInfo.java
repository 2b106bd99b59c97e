// Stand-in for the AnyThink SDK's bid request info base (com.anythink; the SDK is not on Maven Central)
package com.anythink.core.api;

public abstract class ATBidRequestInfo {
}
