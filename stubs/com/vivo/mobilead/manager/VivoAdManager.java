// Stand-in of the vivo ad SDK; a game brings vivo's own.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();
    private boolean initSuccess;

    public static VivoAdManager getInstance() {
        return instance;
    }

    /** Refuses an empty media id; answers later on the main looper. */
    public void init(Application application, VAdConfig config, VInitCallback callback) {
        initSuccess = config.getMediaId() != null && !config.getMediaId().isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (initSuccess) {
                callback.suceess();
            } else {
                callback.failed(new VivoAdError(402, "media id is empty"));
            }
        });
    }

    public boolean isInitSuccess() {
        return initSuccess;
    }
}
