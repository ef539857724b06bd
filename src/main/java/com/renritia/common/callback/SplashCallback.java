/*
 * Told when the splash ad is over, so the game can go on.
 */
package com.renritia.common.callback;

/**
 * 开屏结束，进入游戏
 */
public interface SplashCallback {
    void gotoMain();
}
