/*
 * Called after SplashActivity finishes, at most once per stored listener.
 */
package com.renritia.common.callback;

/**
 * SplashActivity 关闭后的回调
 */
public interface SplashActivityFinishListener {
    void onFinish();
}
