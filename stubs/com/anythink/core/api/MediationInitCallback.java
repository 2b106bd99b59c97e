// Stand-in for the AnyThink SDK's mediation init callback (com.anythink; the SDK is not on Maven Central)
package com.anythink.core.api;

public interface MediationInitCallback {
    void onSuccess();

    void onFail(String message);
}
