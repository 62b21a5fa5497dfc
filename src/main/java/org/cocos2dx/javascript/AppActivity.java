/*
 * Connects the game's JavaScript to the ad mediation SDK. onCreate starts the SDK and builds one
 * interstitial holder and one reward-video holder, kept in static fields. The static load and show
 * methods are called from JavaScript; each one moves onto the UI thread before it touches a
 * holder. The listener methods send events back by building a JavaScript call and running it on
 * the GL thread. Every static method reads activity, so onCreate must have run before any of them
 * is called.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.bytedance.msdk.api.TTAdConfig;
import com.bytedance.msdk.api.TTMediationAdSdk;

import org.cocos2dx.javascript.ad.MInterstitialView;
import org.cocos2dx.javascript.ad.MRewardVideo;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Cocos2dxActivity {
    public static AppActivity activity;
    private static MInterstitialView mInterstitialView;
    private static MRewardVideo mRewardVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before the holders are built, so the static methods can reach the current
        // activity; a new launch replaces it.
        activity = this;
        //初始化广告SDK
        TTMediationAdSdk.initialize(this, new TTAdConfig.Builder()
                .appId(AppConfig.AppId)
                .appName(AppConfig.AppName)
                .openDebugLog(AppConfig.isDebugLog)
                .build());
        mInterstitialView = new MInterstitialView();
        mRewardVideo = new MRewardVideo();
        // Only the reward holder gets an init call here; the interstitial holder waits for
        // loadMSDK_InsertAd.
        mRewardVideo.init();
    }

    //JavaScript调用：插屏广告
    public static void loadMSDK_InsertAd(final boolean autoShow) {
        activity.runOnUiThread(() -> mInterstitialView.loadView(autoShow));
    }

    public static void showMSDK_InsertAd() {
        activity.runOnUiThread(() -> mInterstitialView.showView());
    }

    //JavaScript调用：视频广告
    public static void showMSDK_Video(final String userId, final String mediaExtra) {
        activity.runOnUiThread(() -> mRewardVideo.showView(userId, mediaExtra));
    }

    //回调给JavaScript
    public static void listenerMSDK_InsertAd(String type) {
        evalString("listenerMSDK_InsertAd('" + type + "')");
    }

    public static void listenerMSDK_InsertAd(String type, String data) {
        // data goes in unquoted as the second argument, so it must already be a JavaScript
        // literal: {'code':'40001','message':'network unavailable'} with type loadFail gives
        // listenerMSDK_InsertAd('loadFail',{'code':'40001','message':'network unavailable'}). type
        // sits inside single quotes, so it must contain no single quote.
        evalString("listenerMSDK_InsertAd('" + type + "'," + data + ")");
    }

    public static void listenerMSDK_Video(String type) {
        evalString("listenerMSDK_Video('" + type + "')");
    }

    public static void listenerMSDK_Video(String type, String data) {
        evalString("listenerMSDK_Video('" + type + "'," + data + ")");
    }

    private static void evalString(final String script) {
        // Every callback builds its script where it is called, but the script is only evaluated
        // once the GL thread runs the queued task.
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(script));
    }
}
