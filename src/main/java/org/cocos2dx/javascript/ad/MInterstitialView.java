/*
 * Loads and shows interstitial ads through the mediation SDK and reports each stage to JavaScript
 * through AppActivity.listenerMSDK_InsertAd. loadView stores the autoShow choice, then loads at
 * once if the SDK config is already present, or registers mSettingConfigCallback so loading starts
 * when the config arrives. loadInteractionAd puts a new ad object in mInterstitialAd, and its load
 * callback sets isLoadSuccess and calls showView when autoShow is on. showView shows only when the
 * flag, the object and isReady() all agree, and it attaches interstitialListener just before
 * showing.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

/**
 * Title: 插屏广告
 */
public class MInterstitialView {
    /**
     * Replaced on every load; the listener callbacks read this field when they fire, so they
     * report on whichever ad it holds at that moment.
     */
    private TTInterstitialAd mInterstitialAd;
    /**
     * Set only by the load callbacks and not reset when an ad is shown or closed, so showView also
     * requires isReady().
     */
    private boolean isLoadSuccess = false;//需要判断是否加载成功
    /**
     * loadView overwrites this on every call, so a value set directly lasts only until the next
     * loadView.
     */
    public boolean autoShow = true;//是否自动show。加载成功之后

    //初始化的Listener
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        // Runs after loadView has registered this callback and the SDK has fetched its config; the
        // deferred load then uses the autoShow value stored before registration.
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
            //加载广告
            loadInteractionAd();
        }
    };

    //插屏了广告回调
    TTInterstitialAdListener interstitialListener = new TTInterstitialAdListener() {

        // Reads the platform id, network ad unit id and pre-ecpm from the ad in the field and
        // sends them with the show event, with platformId unquoted; for example, platform 3 gives
        // {'adId':'…','ecpm':'…','platformId':3}.
        @Override
        public void onInterstitialShow() {
            Log.d(AppConfig.TAG,"插屏广告show onInterstitialShow");
            int adNetworkPlatformId = mInterstitialAd.getAdNetworkPlatformId();
            String adNetworkRitId = mInterstitialAd.getAdNetworkRitId();
            String preEcpm = mInterstitialAd.getPreEcpm();
            Log.e(AppConfig.TAG,"插屏广告  信息 adNetworkPlatformId: "+adNetworkPlatformId+"   adNetworkRitId："+adNetworkRitId+"   preEcpm: "+preEcpm);

            //给javaScript发送信息
            AppActivity.listenerMSDK_InsertAd("show","{'adId':'"+adNetworkRitId+"','ecpm':'"+preEcpm+"','platformId':"+adNetworkPlatformId+"}");
        }

        @Override
        public void onInterstitialAdClick() {
            Log.d(AppConfig.TAG,"插屏广告click onInterstitialAdClick");
            //点击
            AppActivity.listenerMSDK_InsertAd("click");
        }

        // This only notifies JavaScript and loads nothing, so another loadView call is needed
        // before a further interstitial can be shown.
        @Override
        public void onInterstitialClosed(){
            Log.d(AppConfig.TAG,"插屏广告close onInterstitialClosed");
            //关闭插屏广告
            AppActivity.listenerMSDK_InsertAd("close");
        }

        @Override
        public void onAdOpened() {
            Log.d(AppConfig.TAG,"插屏广告onAdOpened onAdOpened");
        }

        @Override
        public void onAdLeftApplication() {
            Log.d(AppConfig.TAG,"插屏广告onAdLeftApplication");
        }
    };

    /**
     * The Boolean argument is unboxed into a boolean field, so passing null throws a
     * NullPointerException here.
     */
    public void loadView(Boolean _autoShow){
        this.autoShow = _autoShow;
        if (TTMediationAdSdk.configLoadSuccess()) {
            Log.e(AppConfig.TAG,"load ad 当前config配置存在，直接加载广告");
            loadInteractionAd();
        } else {
            Log.e(AppConfig.TAG,"load ad 当前config配置不存在，正在请求config配置....");
            // The registered callback calls loadInteractionAd when the config is ready.
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }
    /**
     * If no ad is ready, this only logs; it neither starts a load nor notifies JavaScript.
     */
    public void showView(){
        // The null check keeps this diagnostic log from calling isReady() before any load has
        // created an ad object.
        if(null != mInterstitialAd){
            Log.e(AppConfig.TAG,"isLoadSuccess="+isLoadSuccess+",mInterstitialAd.isload="+mInterstitialAd.isReady());
        }

        if (isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()) {
            // The listener is attached just before showAd, so show, click and close events reach
            // JavaScript only for ads shown through this method.
            mInterstitialAd.setTTAdInterstitialListener(interstitialListener);
            mInterstitialAd.showAd(AppActivity.activity);
        } else {
            Log.d(AppConfig.TAG,"显示插屏失败");
        }
    }
    private void loadInteractionAd(){
        // A new object for each call drops any earlier loaded but unshown ad held in this field.
        mInterstitialAd = new TTInterstitialAd(AppActivity.activity, AppConfig.AInterstitialID);
        TTVideoOption ttVideoOption = VideoOptionUtil.getTTVideoOption();

        AdSlot adSlot = new AdSlot.Builder()
                .setAdStyleType(1)
                .setTTVideoOption(ttVideoOption)
                .setImageAdSize(AppConfig.AInsertWidth, AppConfig.AInsertHeight)//设置广告宽高
                .build();
        mInterstitialAd.loadAd(adSlot, new TTInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoadFail(AdError adError) {
                // Cleared so that showView will not try to show after a failed load.
                isLoadSuccess = false;
                Log.e(AppConfig.TAG,"调用插屏广告异步请求接口 失败 load interaction ad error : " + adError.code + ", " + adError.message);
                //回调给JavaScript - cocos/Cpp
                AppActivity.listenerMSDK_InsertAd("loadFail","{'code':'"+adError.code+"','message':'"+adError.message+"'}");
            }

            @Override
            public void onInterstitialLoad() {
                isLoadSuccess = true;
                Log.e(AppConfig.TAG,"调用插屏广告异步请求接口 成功 load interaction ad success ! ");
                Log.e(AppConfig.TAG,"缓存结果："+(mInterstitialAd.isReady() ? "有" : "没有"));
                // isReady() is checked again here; if it is false, JavaScript receives loadFail
                // without error details, even though isLoadSuccess stays true.
                if (isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()) {
                    //回调给JavaScript - cocos/Cpp
                    AppActivity.listenerMSDK_InsertAd("loadSuccess");

                    // showView repeats the same readiness check, then attaches the listener and
                    // shows the ad.
                    if(autoShow){
                        showView();
                    }
                }
                else {
                    //回调给JavaScript - cocos/Cpp
                    Log.e(AppConfig.TAG,"插屏加载不成功");
                    AppActivity.listenerMSDK_InsertAd("loadFail");
                }
            }
        });
    }
}
