// Stand-in of the vivo ad SDK; a game brings vivo's own.
package com.vivo.mobilead.unified.exitFloat;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.manager.VivoAdManager;

public class UnifiedVivoExitFloadAdHelper {
    /** The SDK caches an exit ad once it is set up. */
    public static boolean hasAd() {
        return VivoAdManager.getInstance().isInitSuccess();
    }

    /** A plain view over the activity's content stands for the exit ad; tapping it closes it. */
    public static void showAd(Activity activity, UnifiedVivoExitFloatExtraAdListener listener) {
        View view = new View(activity);
        view.setBackgroundColor(Color.DKGRAY);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        view.setOnClickListener(v -> listener.onAdClose());
        new Handler(Looper.getMainLooper()).post(listener::onAdShow);
    }
}
