/*
 * The methods have empty defaults, so a listener overrides only the ad events it wants.
 */
package com.renritia.common.callback;

/**
 * 广告回调，只需重写关心的方法
 */
public abstract class CommonAdListener {
    public void onAdShow() {
    }

    public void onAdFailed(String msg) {
    }

    public void onAdClosed() {
    }

    //激励视频发放奖励
    public void onAdReward() {
    }
}
