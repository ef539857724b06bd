/*
 * Covers init results, the consent path that delays login behind the splash screen,
 * SplashActivity, AdsDialog and the exit confirm dialog, using Robolectric to catch started
 * activities and the latest AlertDialog. runSplashActivity opens the SplashActivity that the code
 * under test started and gives its splash 3000 ms of looper time. exitAndPress calls onExit,
 * clicks one button of the dialog and returns whatever activity the Application started. An empty
 * app id is how these tests make the ad SDK init fail.
 */
package com.renritia.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import com.renritia.common.activity.AdsDialog;
import com.renritia.common.activity.SplashActivity;
import com.renritia.common.ads.AdManagerHolder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** Init, consent and login, the splash screen, and exit. */
public class SdkFlowTest extends AdTestBase {

    @Test
    public void initReportsTheAdSdkResult() {
        init("app", "pos");
        // An empty app id fails, and the ad SDK's message is appended after fail.
        init("", "pos");
        assertEquals(List.of("init", "fail media id is empty"), events);
    }

    /** Opens the SplashActivity that was started, lets its splash ad run out, and returns it. */
    private Activity runSplashActivity() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        assertTrue(!splash.isFinishing());
        idle(3000);
        return splash;
    }

    @Test
    public void splashActivityFinishesThenTellsTheListener() {
        SplashActivity.startForExitAd(activity, () -> events.add("finish"));
        Activity splash = runSplashActivity();
        assertTrue(splash.isFinishing());
        assertEquals(List.of("finish"), events);
    }

    @Test
    public void mainActivityLogsInAfterTheSplashScreen() {
        RwAdConstant.bNeedDelayLoginSdk = true;
        AdManagerHolder.getInstance().registerUserAgreedCallBack(() -> events.add("ready"));
        AdManagerHolder.getInstance().onUserAgreed(activity);
        // With delayed login, nothing may start before 2000 ms; the SplashActivity starts at
        // exactly 2000.
        idle(1999);
        assertNull(shadowOf(activity).peekNextStartedActivity());
        idle(1);
        runSplashActivity();
        // The session callback has fired by the time the splash screen has run.
        assertEquals(List.of("ready"), events);
        assertTrue(!RwAdConstant.isJianKangClose);
        // The health notice counts as closed only 1000 ms after that.
        idle(1000);
        assertTrue(RwAdConstant.isJianKangClose);
    }

    @Test
    public void otherActivityIsReadyAtOnce() {
        AdManagerHolder.getInstance().registerUserAgreedCallBack(() -> events.add("ready"));
        // An anonymous Activity subclass has a different class name from the main activity named
        // at init, so the callback runs at once without a splash.
        AdManagerHolder.getInstance().onUserAgreed(new Activity() {
        });
        assertEquals(List.of("ready"), events);
    }

    private Intent exitAndPress(int button) {
        AdManagerHolder.getInstance().onExit(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        idle(0);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void exitConfirmWithoutCachedAdOpensAdsDialog() {
        // With init failed, no exit ad is cached, so confirming falls back to AdsDialog.
        init("", "pos");
        Intent intent = exitAndPress(DialogInterface.BUTTON_POSITIVE);
        assertEquals(AdsDialog.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void exitConfirmShowsTheCachedExitAd() {
        assertNull(exitAndPress(DialogInterface.BUTTON_POSITIVE));
        // The cached exit ad is added to the main activity's content view instead of starting an
        // activity.
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void exitCancelOpensNothing() {
        assertNull(exitAndPress(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(0, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void adsDialogCloseButtonClosesIt() {
        AdsDialog.show(listener, false, true, true);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity dialog = Robolectric.buildActivity(AdsDialog.class, intent).setup().get();
        ViewGroup content = dialog.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(1).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(List.of("close"), events);
    }
}
