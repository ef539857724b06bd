/*
 * Loads a vivo banner with the banner posid from DfGameAdSdk's config. Once the banner is ready,
 * its view goes into the caller's container at the given width and height and onAdShow is
 * reported; a load failure is logged and its message passed on. show first removes and destroys
 * any banner from an earlier call. It then keeps the container, callback and size in fields that
 * the shared listener reads when the ad answers. hideBannerAd removes both the view and the ad
 * object and does nothing when neither is set.
 */
package com.renritia.common.ads.impl;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.renritia.common.DfGameAdSdk;
import com.renritia.common.callback.BannerAdCallback;

import java.util.Map;

/**
 * Vivo banner广告
 */
public class BannerAdImpl {
    private static final String TAG = "BannerAdImpl";
    //容器
    private FrameLayout mContainerView;
    //回调
    private BannerAdCallback mBannerAdCallback;
    //宽高
    private int mWidth;
    private int mHeight;

    private AdParams adParams;
    private UnifiedVivoBannerAd vivoBannerAd;
    private View adView;

    /**
     * One listener serves every load and reads the fields as they stand when the ad answers.
     */
    private UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdReady(View view) {
            //加载成功，按给定宽高放进容器
            adView = view;
            // The sizes are pixels: with 300 and 100 the banner is laid out 300 by 100 px,
            // whatever size the view would take by itself.
            mContainerView.addView(adView, new FrameLayout.LayoutParams(mWidth, mHeight));
            if (mBannerAdCallback != null) {
                mBannerAdCallback.onAdShow();
            }
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed:" + vivoAdError.getCode() + " " + vivoAdError.getMsg());
            if (mBannerAdCallback != null) {
                mBannerAdCallback.onAdFailed(vivoAdError.getMsg());
            }
        }
    };

    /**
     * Each call replaces the banner shown before.
     */
    public void show(Activity activity, Map<String, Object> map, FrameLayout containerView, BannerAdCallback bannerAdCallback, int widthInt, int heightInt) {
        hideBannerAd(map);
        mContainerView = containerView;
        mBannerAdCallback = bannerAdCallback;
        mWidth = widthInt;
        mHeight = heightInt;

        adParams = new AdParams.Builder(DfGameAdSdk.getInstance().getAdSdkConfig().getAdParam().getBanner_code()).build();
        vivoBannerAd = new UnifiedVivoBannerAd(activity, adParams, bannerAdListener);
        vivoBannerAd.loadAd();
    }

    //移除并销毁
    public void hideBannerAd(Map<String, Object> map) {
        if (adView != null) {
            // This removes the view from the container kept by the last show, which is always set
            // once adView is.
            mContainerView.removeView(adView);
            adView = null;
        }
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
            vivoBannerAd = null;
        }
    }
}
