// Stand-in for the AnyThink SDK's show config (com.anythink; the SDK is not on Maven Central)
package com.anythink.core.api;

public class ATShowConfig {
    private String scenarioId = "";
    private String showCustomExt = "";

    public String getScenarioId() {
        return scenarioId;
    }

    public String getShowCustomExt() {
        return showCustomExt;
    }
}
