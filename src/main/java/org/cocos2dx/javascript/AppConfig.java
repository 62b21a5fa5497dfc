/*
 * Collects app-wide settings as static fields: a log flag, app and SDK identifiers, ad unit IDs,
 * ad sizes and an orientation flag. The ad classes read TAG, AInterstitialID, AInsertWidth,
 * AInsertHeight, ARewardedVideoID and VERTICAL from here.
 */
package org.cocos2dx.javascript;

public class AppConfig {
    //Log
    public static final Boolean isDebugLog = false;//是否开始打印日志

    //AppInfo
    public static final String fairguardkey = "YOUR_FAIRGUARD_KEY";//代码水印
    public static final String shumeisetAppId = "YOUR_SHUMEI_APP_ID";
    public static final String AppId = "YOUR_APP_ID";//头条应用Id
    public static final String AppKey = "";
    public static final String PublicKey = "";

    public static final String UMInitId = "YOUR_UMENG_APP_KEY";
    public static final String JLInitId = "YOUR_JL_APP_ID";
    public static final String JLChannel = "jiunajiahuo";
    /**
     * Unlike the other identifiers this field is not final, so it can be reassigned at runtime.
     */
    public static String wxAppId = "YOUR_WX_APP_ID";//微信Id
    public static final String AppName = "救那家伙";

    public static final String Organization = "YOUR_SHUMEI_ORGANIZATION";
    /**
     * Bound to AppName, so renaming the app changes both values.
     */
    public static final String GameName = AppName;
    public static final String GameCode = "3";
    public static final String GameCodeName = "1.0.3";//游戏的代码名

    public static final String GamePackageName = "conm.zenvezo.jnjh";//游戏的包名

    //AD
    public static final String TAG = "AD_TAG";

    public static final int ABannerWidth = 600;   //banner宽
    public static final int ABannerHeight = 90;    //banner高

    /**
     * Passed as the interstitial slot's image size in MInterstitialView, giving a 600 by 900
     * request.
     */
    public static final int AInsertWidth = 600;   //插屏广告宽度
    public static final int AInsertHeight = 900;  //插屏广告高度

    /**
     * Not final, so it can be changed at runtime; MRewardVideo.init reads it to choose orientation
     * 1 when true and 2 when false.
     */
    public static boolean VERTICAL = true;//设置是横屏还是竖屏

    //AD - 头条 - 穿山甲 - 开屏广告
    public static final String ASplashID = "YOUR_SPLASH_AD_ID";//开屏广告
    public static final String ASplash_CSJ_ID = "YOUR_CSJ_APP_ID";
    public static final String ASplash_CSJ_AD_ID = "YOUR_CSJ_AD_ID";
    public static final String ASplash_CSJ_Code_ID = "";

    //穿山甲
    public static final String ANativeID = "";//原生广告
    /**
     * Used as the unit ID for every TTInterstitialAd that MInterstitialView creates.
     */
    public static final String AInterstitialID = "YOUR_INTERSTITIAL_AD_ID";//穿山甲的插屏广告
    /**
     * Used as the unit ID for every TTRewardAd that MRewardVideo creates.
     */
    public static final String ARewardedVideoID = "YOUR_REWARDED_VIDEO_AD_ID";//穿山甲的激励视频广告
    public static final String ABannerID = "YOUR_BANNER_AD_ID";//穿山甲的横幅广告
    public static final String FullvideoID = "YOUR_FULL_VIDEO_AD_ID";//穿山甲的整版广告

}
