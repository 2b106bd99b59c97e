// Stand-in for the AnyThink SDK's show request params (com.anythink; the SDK is not on Maven Central)
package com.anythink.core.common.entity;

import java.util.Map;

public class CleanGroup {
    private Map<String, Object> customRule;

    public void setCustomRule(Map<String, Object> customRule) {
        this.customRule = customRule;
    }
}
