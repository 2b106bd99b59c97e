// Stand-in for the AnyThink SDK's bid request info listener (com.anythink; the SDK is not on Maven Central)
package com.anythink.core.api;

public interface ATBidRequestInfoListener {
    void onSuccess(ATBidRequestInfo info);

    void onFailed(String message);
}
