/*
 * Keeps one process-wide instance that holds the Application, the main activity's class name and
 * the config parsed from the game's JSON, and the ad code reads these back through the getters.
 * init stores all three first, then asks AdManagerHolder for its first-stage setup. Only when that
 * succeeds does it start AdManagerHolder's full init, passing the game's callback through. A
 * first-stage failure goes straight to the game's onInitFail. showInsertAd just hands its
 * arguments on to AdManagerHolder.
 */
package com.renritia.common;

import android.app.Activity;
import android.app.Application;

import com.google.gson.Gson;
import com.renritia.common.ads.AdManagerHolder;
import com.renritia.common.bean.AdSdkConfig;
import com.renritia.common.callback.CommonAdListener;
import com.renritia.common.callback.DFInitCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * The game's entry: holds the config that the channel's AdManagerHolder reads.
 */
public class DfGameAdSdk {
    private static final DfGameAdSdk instance = new DfGameAdSdk();

    //为true时不展示插屏和退出广告
    public boolean versionNoads = false;

    private Application mApplication;
    private String mMainActivityName;
    private AdSdkConfig mAdSdkConfig;

    public static DfGameAdSdk getInstance() {
        return instance;
    }

    /**
     * Called from the game's Application.onCreate. The config is read before anything else, and
     * the ad SDK is set up only once mustFirstInit has completed.
     */
    public void init(Application application, String mainActivityName, String configJson, DFInitCallback initCallback) {
        mApplication = application;
        mMainActivityName = mainActivityName;
        // Gson fills AdSdkConfig by field name, so the JSON keys must match adParam and its
        // snake_case fields; a missing key leaves that field null, or false for debug. This runs
        // before any init because the ad classes read their posids from here.
        mAdSdkConfig = new Gson().fromJson(configJson, AdSdkConfig.class);
        AdManagerHolder.getInstance().mustFirstInit(application, new DFInitCallback() {
            @Override
            public void onInitCompleted() {
                // The map is new and empty on every call.
                AdManagerHolder.getInstance().init(application, new HashMap<>(), initCallback);
            }

            @Override
            public void onInitFail(String msg) {
                initCallback.onInitFail(msg);
            }
        });
    }

    public void showInsertAd(Activity activity, Map<String, Object> map, boolean tryAgainReqAd, CommonAdListener adListener) {
        AdManagerHolder.getInstance().showInsertAd(activity, map, tryAgainReqAd, adListener);
    }

    public Application getApplication() {
        return mApplication;
    }

    public String getMainActivityName() {
        return mMainActivityName;
    }

    public AdSdkConfig getAdSdkConfig() {
        return mAdSdkConfig;
    }
}
