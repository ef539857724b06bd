/*
 * Shows a vivo splash ad in a caller's container and calls SplashCallback.gotoMain once when it
 * ends. It ends by skip, time-out, failure, a click, or the activity resuming after a pause. show
 * resets per-call state, picks the position id, registers activity lifecycle callbacks and starts
 * a load, and onAdReady adds the ad view to the container. notifySplashFinish is the single exit
 * point, guarded by isNotifyed.
 */
package com.renritia.common.ads.impl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.renritia.common.DfGameAdSdk;
import com.renritia.common.RwAdConstant;
import com.renritia.common.callback.SplashCallback;

import java.util.Map;

public class SplashAdImpl {
    private static final String TAG = "SplashAdImpl";
    private static boolean isFaildAgainShow = false;
    private Activity mActivity;

    private SplashCallback mSplashCallback;
    private FrameLayout mContainerView;

    // 设置开屏的超时时间
    private int AD_TIME_OUT = 5 * 1000;
    private UnifiedVivoSplashAd mSplashAd;
    private AdParams.Builder builder;
    private View adView;

    /**
     * Guards gotoMain so it runs once per show. show resets it, and it is set even when no
     * callback is registered.
     */
    boolean isNotifyed = false;

    Handler mHandler = new Handler();

    private UnifiedVivoSplashAdListener splashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdShow() {
            mIsShow = true;
            // This flag makes later shows in the process use the restart position id. It also lets
            // AdManagerHolder log in without first showing SplashActivity.
            RwAdConstant.isShowSplashADSuccess = true;
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onNoAD:" + vivoAdError.getCode() + " " + vivoAdError.getMsg());
            // A failure marks isFaildAgainShow, ends the splash, and destroys any ad that
            // notifySplashFinish left in place.
            if (mReqAdTimes >= 0) {
                isFaildAgainShow = true;
                mIsShow = false;
                notifySplashFinish();
                if (mSplashAd != null) {
                    mSplashAd.destroy();
                }

            } else {
                mReqAdTimes++;
                showSplashAD();
            }
        }

        @Override
        public void onAdReady(View view) {
            adView = view;
            //广告准备就绪
            handlerBidding();
        }

        @Override
        public void onAdClick() {
            // After a click the splash ends 2 s later unless the activity has paused; in that case
            // onActivityResumed ends it instead.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!paused) {
                        notifySplashFinish();
                    }
                }
            }, 2000);
        }

        @Override
        public void onAdSkip() {
            mIsShow = false;
            if (!paused) {
                notifySplashFinish();
            }

        }

        @Override
        public void onAdTimeOver() {
            mIsShow = false;
            notifySplashFinish();
        }

    };


    private void notifySplashFinish() {
        // The ad is destroyed before gotoMain, so it is released before the next screen starts.
        if (mSplashCallback != null && !isNotifyed) {
            if (mSplashAd != null) {
                mSplashAd.destroy();
                mSplashAd = null;
            }
            mSplashCallback.gotoMain();
        }
        isNotifyed = true;
    }

    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        mActivity = null;
        mSplashCallback = null;
        if (null != mSplashAd) {
            mSplashAd.destroy();
        }
    }

    private boolean mIsShow = false;
    private Handler handler = new Handler();
    public boolean paused = false;

    public void show(Activity activity, Map<String, Object> extraInfo, FrameLayout containerView, SplashCallback splashCallback) {
        isNotifyed = false;
        mActivity = activity;
        mSplashCallback = splashCallback;
        mContainerView = containerView;
        paused = false;
        registerActivityLifecycleCallbacks();

        String splashId;
        // Example: the first show in a process uses the configured splash code. Once any splash
        // has been shown and reQiDongSplashPosid is set, later shows use that restart id instead.
        if (RwAdConstant.isShowSplashADSuccess && !(RwAdConstant.reQiDongSplashPosid.equals(""))) {
            splashId = RwAdConstant.reQiDongSplashPosid;
        } else {
            splashId = DfGameAdSdk.getInstance().getAdSdkConfig().getAdParam().getSplash_code();
        }

        builder = new AdParams.Builder(splashId);
        //开屏广告超时时间
        builder.setFetchTimeout(AD_TIME_OUT);
        showSplashAD();
    }

    private int mReqAdTimes = 0;


    private void showSplashAD() {
        // Any previous ad is destroyed first, so only one splash ad object exists at a time.
        // builder and mActivity come from show, which must run before this.
        if (null != mSplashAd) {
            mSplashAd.destroy();
            mSplashAd = null;
        }
        mSplashAd = new UnifiedVivoSplashAd(mActivity, splashAdListener, builder.build());

        //开屏广告请求
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSplashAd.loadAd();
            }
        });
    }

    private void handlerBidding() {
        // The view is added only while an ad object exists. A view that arrives after
        // notifySplashFinish has nulled mSplashAd is dropped.
        if (mSplashAd != null) {
            mContainerView.addView(adView);
        }
    }

    private void registerActivityLifecycleCallbacks() {
        // Each show registers a new callback object that matches only the current mActivity. It
        // removes itself when that activity is destroyed, after onDestroy releases the ad.
        mActivity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Resuming the splash activity after it paused, for example returning from a
                // clicked ad, ends the splash.
                if (mActivity == activity && paused) {
                    paused = false;
                    mIsShow = false;
                    notifySplashFinish();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (mActivity == activity) {
                    paused = true;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (mActivity == activity) {
                    onDestroy();
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
    }

    private int otherAdPrice = 5000;




}
