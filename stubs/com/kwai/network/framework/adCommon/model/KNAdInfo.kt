// Stand-in for the Kwai ad SDK's ad info model (com.kwai.network.framework.adCommon.model.KNAdInfo; the SDK is not on Maven Central):
// only knPackInfo.riaidBase64Str, which RewardContext reads.
package com.kwai.network.framework.adCommon.model

class KNAdInfo {
    var knPackInfo: KNPackInfo? = null

    class KNPackInfo {
        var riaidBase64Str: String? = null
    }
}
