// Stands in for Pangle's BiddingTokenCallback (Pangle is not served).
package com.bytedance.sdk.openadsdk.api.init

fun interface BiddingTokenCallback {
    fun onBiddingTokenCollected(token: String?)
}
