/*
 * Loads and shows one vivo float icon ad at a time, tracked by three flags: mIsShowAd (show when
 * ready), mIsLoaded and mIsLoading. show either shows a loaded ad, starts a load, or only records
 * the wish to show so that onAdReady shows it. Each displayed ad is used once, so later shows load
 * a new one.
 */
package com.renritia.common.ads.impl;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.renritia.common.RwAdConstant;
import com.renritia.common.callback.CommonAdListener;

/**
 * Vivo浮窗图标广告
 */
public class NativeFloatIconImpl {
    private static final String TAG = "NativeFloatIconImpl";
    //展示设置
    private boolean mIsShowAd = false;
    //是否加载完成了
    private boolean mIsLoaded = false;
    //是否正在加载广告
    private boolean mIsLoading = false;
    //x坐标
    private int mOffsetX = 0;
    //y坐标
    private int mOffsetY = 0;

    //回调
    private CommonAdListener mCommonAdListener = null;


    private Activity mActivity;

    private AdParams adParams;
    private UnifiedVivoFloatIconAd vivoFloatIconAd;

    public void show(Activity activity, boolean loadOnly, int offsetX, int offsetY, CommonAdListener adListener) {
        // Offsets are stored before the early return, so a call made during a pending load still
        // moves where that ad appears.
        mOffsetX = offsetX;
        mOffsetY = offsetY;


        // A show is already pending on an in-flight load; in this case the newer listener is not
        // stored.
        if (mIsShowAd && mIsLoading) {
            return;
        }
        mActivity = activity;
        if (null != adListener) {
            //只保留最新的回调
            mCommonAdListener = adListener;
        }
        // loadOnly only loads. Otherwise a loaded ad is shown now, or onAdReady of the pending or a
        // new load shows it.
        mIsShowAd = !loadOnly;
        // Example: show(loadOnly=true) starts a load. A later show(false) during that load sets
        // mIsShowAd without starting another load, and onAdReady then shows the ad.
        if (mIsShowAd && mIsLoaded) {
            showad();
        } else if (!mIsLoading) {
            loadad();
        }
    }

    //展示
    private void showad() {
        // Clearing both flags keeps the same ad from being shown twice; the next show then
        // triggers loadad.
        mIsShowAd = false;
        mIsLoaded = false;

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                vivoFloatIconAd.showAd(mActivity,mOffsetX,mOffsetY);
            }
        });

    }

    //请求
    private void loadad() {

        adParams = new AdParams.Builder(RwAdConstant.vivoFloatIconPosid).build();
        // Each load builds a new ad object that replaces the previous one. Callbacks report
        // through whichever mCommonAdListener is current when they fire.
        vivoFloatIconAd=new UnifiedVivoFloatIconAd(mActivity, adParams, new UnifiedVivoFloatIconAdListener() {
            @Override
            public void onAdReady() {
                //加载成功
                mIsLoading = false;
                mIsLoaded = true;
                //加载成功后 如果是直接展示 展示广告
                if (mIsShowAd) {
                    showad();
                }
            }

            @Override
            public void onAdShow() {
                if (mCommonAdListener != null) {
                    mCommonAdListener.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // A failure leaves mIsLoaded false, so the next show requests an ad again.
                mIsLoading = false;
                if (mCommonAdListener != null) {
                    mCommonAdListener.onAdFailed(vivoAdError.getMsg());
                }
            }

            @Override
            public void onAdClose() {
                mIsLoading = false;
                if (mCommonAdListener != null) {
                    mCommonAdListener.onAdClosed();
                }
            }
        });

        mIsLoading = true;
        mIsLoaded = false;
        vivoFloatIconAd.loadAd();
    }

    /**
     * Does nothing until show has set an activity. It destroys the current ad on the UI thread, so
     * the next show loads a new one.
     */
    public void hide() {
        if (mActivity == null) {
            return;
        }
        mIsLoaded = false;
        mIsLoading = false;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (vivoFloatIconAd != null) {
                    vivoFloatIconAd.destroy();
                }
            }
        });
    }

    private void handlerBidding() {

    }
}
