// Stand-in for the AnyThink SDK's ad status info (com.anythink; the SDK is not on Maven Central)
package com.anythink.core.api;

public class ATAdStatusInfo {
}
