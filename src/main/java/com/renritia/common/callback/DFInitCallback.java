/*
 * Answer of an init step: completed, or failed with its message.
 */
package com.renritia.common.callback;

/**
 * 初始化结果回调
 */
public interface DFInitCallback {
    void onInitCompleted();

    void onInitFail(String msg);
}
