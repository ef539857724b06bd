/*
 * An activity that fills its window with a FrameLayout and asks AdManagerHolder to show the splash
 * ad in it, finishing itself when the splash callback says to go on. startForExitAd stores a
 * finish listener statically before starting the page. That listener is taken and cleared before
 * it is called, so it fires at most once even if gotoMain comes again.
 */
package com.renritia.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.renritia.common.ads.AdManagerHolder;
import com.renritia.common.callback.SplashActivityFinishListener;
import com.renritia.common.callback.SplashCallback;

import java.util.HashMap;

/**
 * 开屏页: shows the splash ad in a full screen FrameLayout, then finishes and tells the listener
 * once.
 */
public class SplashActivity extends Activity {
    private static SplashActivityFinishListener sFinishListener;

    public static void startForExitAd(Activity activity, SplashActivityFinishListener listener) {
        sFinishListener = listener;
        activity.startActivity(new Intent(activity, SplashActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        AdManagerHolder.getInstance().showSplashAd(this, new HashMap<>(), container, new SplashCallback() {
            @Override
            public void gotoMain() {
                finish();
                if (sFinishListener != null) {
                    SplashActivityFinishListener listener = sFinishListener;
                    // Cleared before onFinish, so a listener that starts another splash page keeps
                    // the new listener it sets.
                    sFinishListener = null;
                    listener.onFinish();
                }
            }
        });
    }
}
