/*
 * Connects the game's ad layer to the vivo union and vivo ad SDKs through one shared instance
 * reached by getInstance. init starts both SDKs with the app key and app id from DfGameAdSdk's
 * config, and reports only the ad SDK's result to the DFInitCallback. Most show and hide calls are
 * passed to a per-type implementation object held in a field. onUserAgreed runs once consent is
 * given. On the main activity it reports consent to the union SDK, registers the account callback
 * and logs in after a delay, first showing SplashActivity if no splash ad has been shown yet.
 * onExit shows an interstitial, then the union SDK exit dialog, and on confirmation an exit float
 * ad or AdsDialog before the process ends.
 */
package com.renritia.common.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.FrameLayout;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.exitFloat.UnifiedVivoExitFloadAdHelper;
import com.vivo.mobilead.unified.exitFloat.UnifiedVivoExitFloatExtraAdListener;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.renritia.common.DfGameAdSdk;
import com.renritia.common.RwAdConstant;
import com.renritia.common.activity.AdsDialog;
import com.renritia.common.activity.SplashActivity;
import com.renritia.common.ads.impl.BannerAdImpl;
import com.renritia.common.ads.impl.InteractionExpressAdImpl;
import com.renritia.common.ads.impl.NativeFloatIconImpl;
import com.renritia.common.ads.impl.RewardVideoImpl;
import com.renritia.common.ads.impl.SplashAdImpl;
import com.renritia.common.base.IAdSdk;
import com.renritia.common.callback.BannerAdCallback;
import com.renritia.common.callback.CommonAdListener;
import com.renritia.common.callback.DFInitCallback;
import com.renritia.common.callback.SplashActivityFinishListener;
import com.renritia.common.callback.SplashCallback;
import com.renritia.common.callback.UserAgreeCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one implementation object per ad type, and those objects keep their own load and show
 * state between calls. For that reason the same instance must be reused, which getInstance
 * provides.
 */
public class AdManagerHolder extends IAdSdk {

    /**
     * banner广告
     */
    BannerAdImpl bannerAd = new BannerAdImpl();

    /**
     * Vivo原生浮窗广告
     */
    NativeFloatIconImpl floatIconAd = new NativeFloatIconImpl();

    /**
     * banner广告
     */
    Map<Integer, BannerAdImpl> bannerAdMap = new HashMap<>();
    /**
     * 插屏广告
     */
    InteractionExpressAdImpl interactionExpressAd = new InteractionExpressAdImpl();
    /**
     * 激励视频广告
     */
    RewardVideoImpl rewardVideo = new RewardVideoImpl();
    /**
     * 开屏广告
     */
    SplashAdImpl splashAd = new SplashAdImpl();

    /**
     * Set by registerUserAgreedCallBack and read in onUserAgreed. While it is null, onSessionReady
     * is simply not delivered, so it must be registered before consent is reported.
     */
    UserAgreeCallback userAgreeCallback = null;


    public static AdManagerHolder getInstance() {
        return XMSingletonHolder.instance;
    }

    /**
     * Lazy holder: instance is built when this nested class is first initialized, normally on the
     * first getInstance call. JVM class initialization makes that construction happen once, even
     * across threads.
     */
    public static class XMSingletonHolder {
        public static final AdManagerHolder instance = new AdManagerHolder();
    }

    public void prepareAllAd(Activity activity, Map<String, Object> map) {

    }

    @Override
    public void hideBannerAd(Map<String, Object> map) {
        bannerAd.hideBannerAd(map);
    }

    @Override
    public void init(Context context, Map<String, Object> map, DFInitCallback initCallback) {
        //vivo游戏中心的sdk初始化
        VivoConfigInfo configinfo = new VivoConfigInfo();
        // setPassPrivacy(true) is set before initSdk; the user's consent itself is reported later
        // through VivoUnionSDK.onPrivacyAgreed in onUserAgreed.
        configinfo.setPassPrivacy(true);
        // The union SDK is started with the app key, while the ad SDK below uses the app id; both
        // values come from the same AdParam object.
        VivoUnionSDK.initSdk(context, DfGameAdSdk.getInstance().getAdSdkConfig().getAdParam().getApp_key(), false, configinfo);

        VAdConfig adConfig = new VAdConfig.Builder()
                .setMediaId(DfGameAdSdk.getInstance().getAdSdkConfig().getAdParam().getApp_id()) // Media ID
                .setDebug(DfGameAdSdk.getInstance().getAdSdkConfig().getDebug()) // 是否打印日志
                .setCustomController(new VCustomController() {
                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }
                }).build();
        // context is cast to Application, so init must receive the application context; passing an
        // Activity throws ClassCastException. Only the ad SDK's result reaches initCallback, and
        // the union SDK init above reports nothing here.
        VivoAdManager.getInstance().init((Application) context, adConfig, new VInitCallback() {
            @Override
            public void suceess() {
                initCallback.onInitCompleted();
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                initCallback.onInitFail(vivoAdError.getMsg());
            }
        });
    }

    @Override
    public void mustFirstInit(Context context, DFInitCallback initCallback) {
        // No step has to run before init here, so completion is reported at once.
        initCallback.onInitCompleted();
    }

    @Override
    public void onUserAgreed(Activity activity) {
        // Only the activity whose class name matches getMainActivityName starts the login flow;
        // any other activity just reports the session as ready.
        if (activity.getClass().getName().equals(DfGameAdSdk.getInstance().getMainActivityName())) {
            VivoUnionSDK.onPrivacyAgreed(activity);
            VivoUnionSDK.registerAccountCallback(activity, new VivoAccountCallback() {
                @Override
                public void onVivoAccountLogin(String s, String s1, String s2) {
                    if (userAgreeCallback != null) {
                        userAgreeCallback.onSessionReady();
                    }
                    new Handler(activity.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //健康防沉迷弹窗接口
                            setJianKangClose();
                        }
                    }, 1000);
                }

                @Override
                public void onVivoAccountLogout(int i) {

                }

                @Override
                public void onVivoAccountLoginCancel() {

                }
            });

            long loginDelays = 1000;
            if (RwAdConstant.bNeedDelayLoginSdk) {
                loginDelays = RwAdConstant.jiankangAfterGameDelaytime / 2;
            }

            // new Handler() binds to the calling thread's Looper, so onUserAgreed must be called
            // on a thread that has one. The posted work still moves to the UI thread through
            // runOnUiThread before calling SDK methods.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // SplashAdImpl sets isShowSplashADSuccess in onAdShow. If it is still false,
                    // SplashActivity is started first and login waits for its finish listener;
                    // otherwise login starts directly.
                    if (!RwAdConstant.isShowSplashADSuccess) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SplashActivity.startForExitAd(activity, new SplashActivityFinishListener() {
                                    @Override
                                    public void onFinish() {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                VivoUnionSDK.login(activity);
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    } else {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                VivoUnionSDK.login(activity);
                            }
                        });
                    }
                }
            }, loginDelays);

        } else {
            //直接调用回调
            if (userAgreeCallback != null) {
                userAgreeCallback.onSessionReady();
            }
        }
        // The base class hook runs for every activity, after either branch.
        super.onUserAgreed(activity);
    }

    @Override
    public void registerUserAgreedCallBack(UserAgreeCallback userAgreeCallback) {
        this.userAgreeCallback = userAgreeCallback;
    }

    @Override
    public void showFloatIconAd(Activity activity, boolean loadOnly, int offsetX, int offsetY, CommonAdListener adListener) {
        floatIconAd.show(activity, loadOnly, offsetX, offsetY, adListener);
    }

    @Override
    public void hideFloatIconAd() {
        floatIconAd.hide();
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onRestart(Activity activity) {
    }

    @Override
    public void onTerminate(Context context) {
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
    }

    @Override
    public void requestPermissionIfNecessary(Context context) {
    }

    @Override
    public void showBannerAd(Activity activity, Map<String, Object> map, FrameLayout containerView, BannerAdCallback bannerAdCallback, int widthInt, int heightInt) {
        bannerAd.show(activity, map, containerView, bannerAdCallback, widthInt, heightInt);
    }

    @Override
    public void showInsertAd(Activity activity, Map<String, Object> map, boolean tryAgainReqAd, CommonAdListener adListener) {
        interactionExpressAd.show(activity, map, tryAgainReqAd, adListener);
    }

    @Override
    public void showFullVideoAd(Activity activity, Map<String, Object> map, boolean tryAgainReqAd, CommonAdListener adListener) {

    }

    @Override
    public void showRewardAd(Activity activity, Map<String, Object> map, boolean tryAgainReqAD, CommonAdListener adListener) {
        rewardVideo.show(activity, map, tryAgainReqAD, adListener);
    }

    @Override
    public void showSplashAd(Activity activity, Map<String, Object> map, FrameLayout container, SplashCallback splashCallback) {
        splashAd.show(activity, map, container, splashCallback);
    }


    @Override
    public void onExit(Activity activity) {
        //显示插屏
        if (!DfGameAdSdk.getInstance().versionNoads) {
            // The interstitial is requested with an empty map and no listener, and the exit dialog
            // opens right after without waiting for it.
            DfGameAdSdk.getInstance().showInsertAd(activity, new HashMap<>(), false, null);
        }
        // Cancelling the union SDK dialog leaves the game running; only confirmation leads to the
        // exit ad and the end of the process.
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
            }

            @Override
            public void onExitConfirm() {
                //确认退出后展示退出浮层广告，再执行退出游戏的逻辑
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showVivoExitFloadAd(activity);
                    }
                });
            }
        });
    }

    /**
     * When a cached exit float ad exists and ads are allowed, it is shown with adListener, which
     * ends the process when the ad fails or closes. Otherwise the process ends when AdsDialog is
     * closed.
     */
    private void showVivoExitFloadAd(Activity activity) {
        if (UnifiedVivoExitFloadAdHelper.hasAd() && !DfGameAdSdk.getInstance().versionNoads) {
            UnifiedVivoExitFloadAdHelper.showAd(activity, adListener);
        } else {
            AdsDialog.show(new CommonAdListener() {
                       @Override
                       public void onAdClosed() {
                           activity.finish();
                           System.exit(0);
                       }
                   }
                    , false
                    , true
                    , true
            );
        }

    }

    /**
     * Listener for the exit float ad. Both failure and close call System.exit(0), so after exit
     * confirmation the process ends whichever way the ad resolves; shows and clicks are ignored.
     */
    private UnifiedVivoExitFloatExtraAdListener adListener = new UnifiedVivoExitFloatExtraAdListener() {
        @Override
        public void onAdShow() {
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            System.exit(0);
        }

        @Override
        public void onAdClick(int i) {
        }

        @Override
        public void onAdClose() {
            System.exit(0);
        }
    };
}
