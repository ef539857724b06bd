/*
 * Robolectric base for the ad tests. Before each test it resets the RwAdConstant flags and
 * versionNoads, sets the float icon posid, runs a full init with every ad posid set, clears
 * events, and builds a resumed Activity. Recorder turns each ad callback into a word in events,
 * and init adds init or fail plus the message, so a test checks the order of callbacks with one
 * list comparison. idle advances the main looper's clock and runs the tasks due by then, including
 * posted init answers and ad callbacks.
 */
package com.renritia.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.renritia.common.callback.BannerAdCallback;
import com.renritia.common.callback.CommonAdListener;
import com.renritia.common.callback.DFInitCallback;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Each test starts from a fresh init with every posid set, and a resumed main activity. */
@RunWith(RobolectricTestRunner.class)
public abstract class AdTestBase {
    protected final List<String> events = new ArrayList<>();
    protected ActivityController<Activity> controller;
    protected Activity activity;

    protected final Recorder listener = new Recorder();

    /** Records what an ad callback hears in events. */
    protected class Recorder extends CommonAdListener implements BannerAdCallback {
        @Override
        public void onAdShow() {
            events.add("show");
        }

        @Override
        public void onAdFailed(String msg) {
            events.add("fail");
        }

        @Override
        public void onAdClosed() {
            events.add("close");
        }

        @Override
        public void onAdReward() {
            events.add("reward");
        }
    }

    @Before
    public void reset() {
        RwAdConstant.isShowSplashADSuccess = false;
        RwAdConstant.bNeedDelayLoginSdk = false;
        RwAdConstant.isJianKangClose = false;
        RwAdConstant.vivoFloatIconPosid = "icon";
        DfGameAdSdk.getInstance().versionNoads = false;
        init("app", "pos");
        // Cleared after init, so the init word from setup never shows up in a test's list.
        events.clear();
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
    }

    /** Loads a config whose ad posids are all posId (empty ones fail to load). */
    protected void init(String appId, String posId) {
        // %2$s reuses posId for all four ad codes, so an empty posId makes every ad request fail
        // while init still reports success on the app id, as the banner test's init word shows.
        String json = String.format("{\"debug\":true,\"adParam\":{\"app_id\":\"%s\",\"app_key\":\"key\",\"splash_code\":\"%2$s\","
                + "\"banner_code\":\"%2$s\",\"insert_code\":\"%2$s\",\"reward_code\":\"%2$s\"}}", appId, posId);
        DfGameAdSdk.getInstance().init(RuntimeEnvironment.getApplication(), Activity.class.getName(), json, new DFInitCallback() {
            @Override
            public void onInitCompleted() {
                events.add("init");
            }

            @Override
            public void onInitFail(String msg) {
                events.add("fail " + msg);
            }
        });
        // idle(0) runs the tasks already posted, so the init answer is in events by the time init
        // returns.
        idle(0);
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
