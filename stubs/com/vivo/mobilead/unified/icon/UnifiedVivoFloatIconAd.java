// Stand-in of the vivo ad SDK; a game brings vivo's own.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.BaseVivoAd;

public class UnifiedVivoFloatIconAd extends BaseVivoAd<UnifiedVivoFloatIconAdListener> {
    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        super(activity, params, listener);
    }

    public void loadAd() {
        load(listener::onAdFailed, listener::onAdReady);
    }

    /** A small icon at x, y on the activity's content; tapping it closes it. */
    public void showAd(Activity activity, int x, int y) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(120, 120);
        params.leftMargin = x;
        params.topMargin = y;
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(adView(Color.MAGENTA), params);
        view.setOnClickListener(v -> {
            destroy();
            listener.onAdClose();
        });
        handler.post(listener::onAdShow);
    }
}
