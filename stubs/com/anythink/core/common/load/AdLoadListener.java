// Stand-in for the AnyThink SDK's internal load listener (com.anythink; the SDK is not on Maven Central)
package com.anythink.core.common.load;

public interface AdLoadListener {
}
