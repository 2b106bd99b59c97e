// Stand-in for the AnyThink SDK's local load setting (com.anythink; the SDK is not on Maven Central)
package com.anythink.core.common.load;

public class LocalLoadSetting {
}
