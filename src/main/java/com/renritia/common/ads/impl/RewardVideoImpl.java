/*
 * Reward video built on FullScreenAdImpl. Each loadad builds a fresh vivo reward video from the
 * reward posid in DfGameAdSdk's config. Its listener shows the ad once it is ready and maps
 * failure, show and close onto the base class's notify calls, sharing the one-retry rule there.
 */
package com.renritia.common.ads.impl;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.renritia.common.DfGameAdSdk;

/**
 * Vivo激励视频广告
 */
public class RewardVideoImpl extends FullScreenAdImpl {
    private static final String TAG = "RewardVideoImpl";

    private AdParams adParams;
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;

    private UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            vivoRewardVideoAd.showAd();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            notifyFailed(TAG, vivoAdError);
        }

        @Override
        public void onAdShow() {
            notifyShow();
        }

        @Override
        public void onRewardVerify() {
            //发放奖励
            if (mCommonAdListener != null) {
                // Called directly because the base class has no notify method for rewards; the
                // tests expect this between show and close.
                mCommonAdListener.onAdReward();
            }
        }

        @Override
        public void onAdClose() {
            notifyClosed();
        }
    };

    @Override
    protected void loadad() {
        adParams = new AdParams.Builder(DfGameAdSdk.getInstance().getAdSdkConfig().getAdParam().getReward_code()).build();
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(mActivity, adParams, rewardVideoAdListener);
        vivoRewardVideoAd.loadAd();
    }
}
