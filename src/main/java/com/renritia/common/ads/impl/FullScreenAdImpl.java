/*
 * Shared base for the interstitial and the reward video. show stores the activity, the retry flag
 * and the listener, then calls the subclass's loadad, whose listener reports back through the
 * notify methods. A failure with the flag set clears the flag and loads again, so at most one
 * retry follows each show. A second failure, or a first one without the flag, reaches onAdFailed.
 */
package com.renritia.common.ads.impl;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.renritia.common.callback.CommonAdListener;

import java.util.Map;

/**
 * 插屏和激励视频共用: 加载成功后直接展示，失败时按需再请求一次
 */
abstract class FullScreenAdImpl {
    protected Activity mActivity;
    //失败后是否再请求一次
    private boolean mTryAgainReqAd = false;
    //回调，可以为空
    protected CommonAdListener mCommonAdListener = null;

    public void show(Activity activity, Map<String, Object> map, boolean tryAgainReqAd, CommonAdListener adListener) {
        mActivity = activity;
        mTryAgainReqAd = tryAgainReqAd;
        mCommonAdListener = adListener;
        loadad();
    }

    //请求
    protected abstract void loadad();

    protected void notifyFailed(String tag, VivoAdError vivoAdError) {
        Log.d(tag, "onAdFailed:" + vivoAdError.getCode() + " " + vivoAdError.getMsg());
        if (mTryAgainReqAd) {
            //只重试一次
            mTryAgainReqAd = false;
            loadad();
        } else if (mCommonAdListener != null) {
            mCommonAdListener.onAdFailed(vivoAdError.getMsg());
        }
    }

    protected void notifyShow() {
        if (mCommonAdListener != null) {
            mCommonAdListener.onAdShow();
        }
    }

    protected void notifyClosed() {
        if (mCommonAdListener != null) {
            mCommonAdListener.onAdClosed();
        }
    }
}
