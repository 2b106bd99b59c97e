// Stand-in for the AnyThink SDK's ADX bid floor info (com.anythink; the SDK is not on Maven Central)
package com.anythink.core.basead.adx.api;

public class ATAdxBidFloorInfo {
}
