/*
 * Told once the session is ready after the user agrees.
 */
package com.renritia.common.callback;

/**
 * 用户同意隐私协议后，会话就绪（登录完成）的回调
 */
public interface UserAgreeCallback {
    void onSessionReady();
}
