// Stand-in of the vivo ad SDK; a game brings vivo's own.
package com.vivo.mobilead.unified.exitFloat;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoExitFloatExtraAdListener {
    void onAdShow();

    void onAdFailed(VivoAdError error);

    void onAdClick(int area);

    void onAdClose();
}
