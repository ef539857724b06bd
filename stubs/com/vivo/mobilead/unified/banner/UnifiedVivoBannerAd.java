// Stand-in of the vivo ad SDK; a game brings vivo's own.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.BaseVivoAd;

/**
 * Loads a plain blue view as the banner; an empty posid fails.
 */
public class UnifiedVivoBannerAd extends BaseVivoAd<UnifiedVivoBannerAdListener> {
    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        super(activity, params, listener);
    }

    public void loadAd() {
        load(listener::onAdFailed, () -> listener.onAdReady(adView(Color.rgb(0, 120, 215))));
    }
}
