/*
 * Holds the app, SDK and channel names and the ad placement IDs as static fields for other classes
 * to read. Init starts the vivo union SDK through myPlayableVivo.InitStatic, which reads
 * VIVO_APP_ID from here.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

public class myConfig {
    public static final String APP_Name = "StorageHouse";
    public static final String SDK_Name = "web";
    public static final String Channel_Name = "vivo";

    public static String TT_APP_ID = ""; //穿山甲 APPID
    public static String TT_SPLASH_ID = "";
    public static String TT_INTERSTITIAL_ID = "";
    public static String TT_BANNER_ID = "";
    public static String TT_FULLSCREENVIDEO_ID = "";
    public static String TT_NATIVE_ID = "";
    public static String TT_REWARDED_ID = "";

    public static final String VIVO_APP_ID = "YOUR_VIVO_APP_ID"; //vivo APPID
    public static final String VIVO_MEDIA_ID = "YOUR_VIVO_MEDIA_ID";   // vivo 移动广告
    public static final String VIVO_SPLASH_ID= "YOUR_VIVO_SPLASH_ID";   // vivo 开屏
    public static final String VIVO_REWARDED_ID = "YOUR_VIVO_REWARDED_ID";   // vivo 奖励视频

    /**
     * Hands off to InitStatic, which calls initSdk only while m_bInited is false.
     */
    public static void Init(){
        myPlayableVivo.InitStatic();
    }
}
