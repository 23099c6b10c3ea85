/*
 * Receives the three outcomes AdRewardManager forwards: ad closed, video error and verified reward
 * amount.
 */
package cn.belvenix.flxq.adutil;

public interface OnRewardListener {
    void onAdClose();
    void onVideoError();
    void onRewardNum(int rewardAmount);
}
