// Stands in for Mintegral's reward info (the Mintegral SDK is not served).
package com.mbridge.msdk.out;

public class RewardInfo {
    private final String rewardAmount;
    private final String rewardName;

    public RewardInfo(String rewardAmount, String rewardName) {
        this.rewardAmount = rewardAmount;
        this.rewardName = rewardName;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }
}
