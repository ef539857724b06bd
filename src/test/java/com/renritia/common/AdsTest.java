/*
 * Drives AdManagerHolder's ad methods against the vivo SDK classes on the test classpath. It
 * checks both the views left in containers and the order of callbacks that Recorder logs. Each
 * test calls an ad method, runs the main looper with idle so that posted load answers arrive, then
 * asserts. Setup has already given every posid the value pos, and an init with an empty posId is
 * used to force load failures.
 */
package com.renritia.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renritia.common.ads.AdManagerHolder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;

/** Splash, banner, float icon, interstitial and reward video ads. */
public class AdsTest extends AdTestBase {
    private final AdManagerHolder ads = AdManagerHolder.getInstance();
    private final FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());

    @Test
    public void splashAdShowsThenGoesToMainOnce() {
        ads.showSplashAd(activity, new HashMap<>(), container, () -> events.add("main"));
        idle(0);
        assertEquals(1, container.getChildCount());
        assertTrue(RwAdConstant.isShowSplashADSuccess);
        // After 3000 ms of looper time and a pause and resume of the main activity, events must
        // still hold main exactly once.
        idle(3000);
        controller.pause().resume();
        assertEquals(List.of("main"), events);
    }

    @Test
    public void bannerShowsAtItsSizeAndHides() {
        ads.showBannerAd(activity, new HashMap<>(), container, listener, 300, 100);
        idle(0);
        View banner = container.getChildAt(0);
        assertEquals(300, banner.getLayoutParams().width);
        assertEquals(100, banner.getLayoutParams().height);
        ads.hideBannerAd(new HashMap<>());
        assertEquals(0, container.getChildCount());
        // An empty posId makes the next banner load fail; init's own word lands between the first
        // show and that fail.
        init("app", "");
        ads.showBannerAd(activity, new HashMap<>(), container, listener, 300, 100);
        idle(0);
        assertEquals(List.of("show", "init", "fail"), events);
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void floatIconShowsAtItsOffsetsAndHides() {
        ads.showFloatIconAd(activity, false, 10, 20, listener);
        idle(0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content().getChildAt(0).getLayoutParams();
        assertEquals(10, params.leftMargin);
        assertEquals(20, params.topMargin);
        content().getChildAt(0).performClick();
        assertEquals(List.of("show", "close"), events);
        // A second show with no listener, followed by a hide, must leave the content view empty.
        ads.showFloatIconAd(activity, false, 10, 20, null);
        idle(0);
        ads.hideFloatIconAd();
        idle(0);
        assertEquals(0, content().getChildCount());
    }

    @Test
    public void floatIconLoadsOnlyThenShowsTheLoadedAd() {
        ads.showFloatIconAd(activity, true, 0, 0, listener);
        idle(0);
        assertEquals(0, content().getChildCount());
        // The only listener given is the load-only call's, yet the list expects both show and
        // fail. The next show places the icon loaded earlier even though the posid is now empty,
        // and the show after that fails.
        RwAdConstant.vivoFloatIconPosid = "";
        ads.showFloatIconAd(activity, false, 0, 0, null);
        idle(0);
        assertEquals(1, content().getChildCount());
        ads.showFloatIconAd(activity, false, 0, 0, null);
        idle(0);
        assertEquals(List.of("show", "fail"), events);
    }

    @Test
    public void insertAdShowsAndCloses() {
        ads.showInsertAd(activity, new HashMap<>(), false, listener);
        idle(0);
        assertEquals(List.of("show", "close"), events);
    }

    @Test
    public void failedInsertAdIsRequestedOnceMoreWhenAsked() {
        init("app", "");
        ads.showInsertAd(activity, new HashMap<>(), true, listener);
        // After one task no fail is logged yet; after idle exactly one fail is, so the first
        // failure went to the retry rather than to the listener.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(List.of("init"), events);
        idle(0);
        assertEquals(List.of("init", "fail"), events);
    }

    @Test
    public void rewardAdRewardsThenCloses() {
        ads.showRewardAd(activity, new HashMap<>(), false, listener);
        idle(0);
        assertEquals(List.of("show", "reward", "close"), events);
    }
}
