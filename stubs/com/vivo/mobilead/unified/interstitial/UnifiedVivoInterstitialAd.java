// Stand-in of the vivo ad SDK; a game brings vivo's own.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.BaseVivoAd;

public class UnifiedVivoInterstitialAd extends BaseVivoAd<UnifiedVivoInterstitialAdListener> {
    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        super(activity, params, listener);
    }

    public void loadAd() {
        load(listener::onAdFailed, listener::onAdReady);
    }

    /** Shown, then closed. */
    public void showAd() {
        handler.post(listener::onAdShow);
        handler.post(listener::onAdClose);
    }
}
