/*
 * Bundles one reward ad's response, config and request with a rewarded flag, and derives a request
 * id and lazily parsed riaid data from them.
 */
package com.kwai.network.core

import com.kwai.network.framework.adCommon.model.KNAdInfo

class RewardContext(
    val rewardResponse: KNAdInfo,
    var rewardConfig: RewardModels.RewardConfig,
    var rewardRequest: RewardModels.RewardRequest
) {
    var rewarded = false
    /**
     * Read once at construction from extras keyed by the request's hashCode as a string; empty if
     * absent, and later rewardRequest changes do not update it.
     */
    val requestId: String =
        (rewardRequest.extras.get(rewardRequest.hashCode().toString()) as String?) ?: ""
    /**
     * Parsed on first riaid.value access, then cached.
     */
    val riaid =
        lazy {
            RiaidParser.parse(rewardResponse.knPackInfo?.riaidBase64Str)
        }
}
