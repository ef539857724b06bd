/*
 * Interstitial ad built on FullScreenAdImpl. Each loadad builds a fresh vivo interstitial from the
 * insert posid in DfGameAdSdk's config and the shared listener. That listener shows the ad as soon
 * as it is ready and turns failure, show and close into the base class's notify calls, so the
 * retry rule there applies. The config is read at load time, so a new init changes the posid for
 * the next request.
 */
package com.renritia.common.ads.impl;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.renritia.common.DfGameAdSdk;

/**
 * Vivo插屏广告
 */
public class InteractionExpressAdImpl extends FullScreenAdImpl {
    private static final String TAG = "InteractionExpressAdImpl";

    private AdParams adParams;
    private UnifiedVivoInterstitialAd vivoInterstitialAd;

    private UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {
            vivoInterstitialAd.showAd();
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
        public void onAdClose() {
            notifyClosed();
        }
    };

    @Override
    protected void loadad() {
        adParams = new AdParams.Builder(DfGameAdSdk.getInstance().getAdSdkConfig().getAdParam().getInsert_code()).build();
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(mActivity, adParams, interstitialAdListener);
        vivoInterstitialAd.loadAd();
    }
}
