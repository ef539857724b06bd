/*
 * The contract each channel's ad SDK class fulfils for the game: two-step init, user consent,
 * splash, banner, float icon, interstitial, full video and reward ads, exit, and activity
 * lifecycle hooks. mustFirstInit comes first, and DfGameAdSdk calls init only from its
 * onInitCompleted. Only two methods have bodies here: onUserAgreed does nothing, and
 * setJianKangClose sets the shared flag in RwAdConstant. Everything else is left to subclasses.
 */
package com.renritia.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import com.renritia.common.RwAdConstant;
import com.renritia.common.callback.BannerAdCallback;
import com.renritia.common.callback.CommonAdListener;
import com.renritia.common.callback.DFInitCallback;
import com.renritia.common.callback.SplashCallback;
import com.renritia.common.callback.UserAgreeCallback;

import java.util.Map;

/**
 * What every channel's ad SDK offers the game.
 */
public abstract class IAdSdk {

    public abstract void mustFirstInit(Context context, DFInitCallback initCallback);

    public abstract void init(Context context, Map<String, Object> map, DFInitCallback initCallback);

    public abstract void registerUserAgreedCallBack(UserAgreeCallback userAgreeCallback);

    /**
     * Hook for what every channel does once the user agreed; subclasses call super.
     */
    public void onUserAgreed(Activity activity) {
    }

    //健康防沉迷弹窗已关闭
    public void setJianKangClose() {
        // This is a static field, so the flag is shared with every reader of RwAdConstant in the
        // process.
        RwAdConstant.isJianKangClose = true;
    }

    public abstract void showSplashAd(Activity activity, Map<String, Object> map, FrameLayout container, SplashCallback splashCallback);

    public abstract void showBannerAd(Activity activity, Map<String, Object> map, FrameLayout containerView, BannerAdCallback bannerAdCallback, int widthInt, int heightInt);

    public abstract void hideBannerAd(Map<String, Object> map);

    /**
     * loadOnly asks for the icon to be fetched without being placed, and offsetX and offsetY
     * become its left and top margins in the content view, as the float icon tests expect.
     */
    public abstract void showFloatIconAd(Activity activity, boolean loadOnly, int offsetX, int offsetY, CommonAdListener adListener);

    public abstract void hideFloatIconAd();

    public abstract void showInsertAd(Activity activity, Map<String, Object> map, boolean tryAgainReqAd, CommonAdListener adListener);

    public abstract void showFullVideoAd(Activity activity, Map<String, Object> map, boolean tryAgainReqAd, CommonAdListener adListener);

    public abstract void showRewardAd(Activity activity, Map<String, Object> map, boolean tryAgainReqAD, CommonAdListener adListener);

    public abstract void onExit(Activity activity);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void onRestart(Activity activity);

    public abstract void onTerminate(Context context);

    public abstract void onNewIntent(Activity activity, Intent intent);

    public abstract void requestPermissionIfNecessary(Context context);
}
