package com.renritia.common;

/**
 * Switches and posids shared by the SDK; the game sets the posids.
 */
public class RwAdConstant {
    //登录是否延迟到健康提示之后
    public static boolean bNeedDelayLoginSdk = false;
    //健康提示后进入游戏的延迟(毫秒)
    public static long jiankangAfterGameDelaytime = 4000;
    //本次进程是否已展示过开屏
    public static boolean isShowSplashADSuccess = false;
    //健康防沉迷弹窗是否已关闭
    public static boolean isJianKangClose = false;
    //vivo浮窗图标广告位
    public static String vivoFloatIconPosid = "";
    //热启动开屏广告位
    public static String reQiDongSplashPosid = "";
}
