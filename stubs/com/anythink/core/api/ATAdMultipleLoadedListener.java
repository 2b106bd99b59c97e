// Stand-in for the AnyThink SDK's multiple-loaded listener (com.anythink; the SDK is not on Maven Central)
package com.anythink.core.api;

public interface ATAdMultipleLoadedListener {
}
