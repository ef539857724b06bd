// Stand-in of the vivo ad SDK; a game brings vivo's own.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.BaseVivoAd;

public class UnifiedVivoSplashAd extends BaseVivoAd<UnifiedVivoSplashAdListener> {
    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        super(activity, params, listener);
    }

    /** Ready with its view, shown, and over 3 s later. */
    public void loadAd() {
        load(listener::onAdFailed, () -> {
            listener.onAdReady(adView(Color.rgb(255, 140, 0)));
            listener.onAdShow();
            handler.postDelayed(listener::onAdTimeOver, 3000);
        });
    }
}
