// Stand-in of the vivo ad SDK; a game brings vivo's own.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.function.Consumer;

/** What the stand-in ad objects share: answers later on the main looper, and a view to remove. */
public abstract class BaseVivoAd<L> {
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected final Activity activity;
    private final AdParams params;
    protected final L listener;
    protected View view;

    protected BaseVivoAd(Activity activity, AdParams params, L listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    /** An empty posid fails; else the ad is ready. */
    protected void load(Consumer<VivoAdError> failed, Runnable ready) {
        handler.post(() -> {
            if (params.getPosId() == null || params.getPosId().isEmpty()) {
                failed.accept(new VivoAdError(402, "posid is empty"));
            } else {
                ready.run();
            }
        });
    }

    /** A plain coloured view standing for the ad. */
    protected View adView(int color) {
        view = new View(activity);
        view.setBackgroundColor(color);
        return view;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
