/*
 * Result of a banner load: shown once placed, or failed with a message.
 */
package com.renritia.common.callback;

/**
 * banner广告回调
 */
public interface BannerAdCallback {
    void onAdShow();

    void onAdFailed(String msg);
}
