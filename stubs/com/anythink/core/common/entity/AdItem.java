// Stand-in for the AnyThink SDK's ad tracking detail (com.anythink; the SDK is not on Maven Central)
package com.anythink.core.common.entity;

public class AdItem {
    public String scenarioId;
    private String showCustomExt;

    public void setShowCustomExt(String showCustomExt) {
        this.showCustomExt = showCustomExt;
    }
}
