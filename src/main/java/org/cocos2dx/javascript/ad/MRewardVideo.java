/*
 * Loads and plays rewarded video ads through the mediation SDK, sending load, show, click, close,
 * finish, error and reward events to JavaScript through AppActivity.listenerMSDK_Video. showView
 * stores the user id and extra data and marks the request as player-started, then either plays a
 * ready ad or starts a load; the load's onRewardVideoCached callback then plays it.
 * loadAdWithCallback waits for the SDK config through mSettingConfigCallback when needed. When an
 * ad closes, the next one is preloaded with isAutoPlayer cleared, so it stays cached until the
 * next showView. init resets the request fields and derives orientation from AppConfig.VERTICAL.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

/**
 * Title:视频广告
 */
public class MRewardVideo {
    /**
     * Stays at 1 until init runs, whatever AppConfig.VERTICAL holds.
     */
    private int orientation = 1;//1:竖屏 2:横屏
    /**
     * loadAd reads userId and media_extra when it builds the slot, so a preload started from
     * onRewardedAdClosed reuses the values from the previous showView.
     */
    public String userId = "";
    public String media_extra = "";
    private TTRewardAd mttRewardAd;

    /**
     * Set to true by either load callback and to false only when a load fails; it is not cleared
     * when an ad is shown, so every show check also requires isReady().
     */
    private boolean loadSuccess = false;
    /**
     * True from showView until the ad closes; while set, a newly cached ad starts playing and
     * video errors are sent to JavaScript.
     */
    private boolean isAutoPlayer = false; //是否点击播放的

    //初始化
    public void init(){
        userId = "";
        media_extra = "";
        isAutoPlayer = false;//手动加载完之后
        if (AppConfig.VERTICAL){
            orientation = 1;
        }
        else {
            orientation = 2;
        }
    }

    //展示。加载完之后，自动播放
    public void showView(String _userId,String _media_extra){
        // Set before the readiness check, so a load started below plays as soon as
        // onRewardVideoCached fires.
        this.isAutoPlayer = true;
        this.userId = _userId;
        this.media_extra = _media_extra;
        // A ready preloaded ad plays at once with the listener below; otherwise the new userId and
        // media_extra go into a fresh load.
        if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
            Log.d(AppConfig.TAG,"有缓存，开始播放");
            mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
        } else {
            Log.d(AppConfig.TAG,"无缓存，加载");
            loadAdWithCallback();
        }
    }
    /**
     * When isCacheReadyToShow is true, an ad that is not ready is only logged; when it is false,
     * another load is started.
     */
    private void showAd(boolean isCacheReadyToShow){
        if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
            mttRewardAd.showRewardAd(AppActivity.activity,mTTRewardedAdListener);
        } else {
            Log.d(AppConfig.TAG,"请先加载广告 loadSuccess="+loadSuccess+",mttRewardAd="+mttRewardAd+", mttRewardAd.isReady():"+(mttRewardAd != null && mttRewardAd.isReady()));
            if (!isCacheReadyToShow) {
                loadAdWithCallback();
            }
        }
    }
    /**
     * Loads immediately when configLoadSuccess() is true; otherwise mSettingConfigCallback calls
     * loadAd once the config has been fetched.
     */
    private void loadAdWithCallback() {
        if (TTMediationAdSdk.configLoadSuccess()) {
            loadAd();
        } else {
            Log.e(AppConfig.TAG,"load ad 当前config配置不存在，正在请求config配置....");
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    private void loadAd() {
        // Each load replaces the field, and the listener reads the current object when it reports
        // show details.
        mttRewardAd = new TTRewardAd(AppActivity.activity, AppConfig.ARewardedVideoID);
        TTVideoOption ttVideoOption = VideoOptionUtil.getTTVideoOption();
        // The same media_extra string is stored under both the "pangle" and "gdt" keys of the
        // custom data sent with the slot.
        Map<String,String> customData = new HashMap<>();
        customData.put("pangle",media_extra);
        customData.put("gdt",media_extra);

        // Every slot requests a fixed reward of 1 of the named item, along with the userId and
        // orientation current at load time.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setTTVideoOption(ttVideoOption)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(1)//奖励的数量
                .setUserID(userId)//用户id
                .setCustomData(customData)//自定义数据
                .setOrientation(orientation);//视频播放方向
        mttRewardAd.loadRewardAd(builder.build(), new TTRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                loadSuccess = true;
                Log.e(AppConfig.TAG,"加载成功 load RewardVideo ad success !"+mttRewardAd.isReady());
                // If isReady() is false, JavaScript receives loadFail without details while
                // loadSuccess stays true; playback waits for onRewardVideoCached.
                if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
                    //回调给JavaScript - cocos/Cpp
                    AppActivity.listenerMSDK_Video("loadSuccess");
                }
                else {
                    //回调给JavaScript - cocos/Cpp
                    Log.e(AppConfig.TAG,"视频加载不成功");
                    AppActivity.listenerMSDK_Video("loadFail");
                }
            }

            @Override
            public void onRewardVideoCached() {
                Log.d(AppConfig.TAG, "激励视频素材缓存成功！ onRewardVideoCached...." + "缓存成功" + mttRewardAd.isReady());
                loadSuccess = true;
                // Playback starts here only for player-started requests; a preload made after a
                // close just stays cached.
                if(isAutoPlayer){
                    showAd(true);
                }
            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                // Cleared so that the show checks fall through to a new load on the next showView.
                loadSuccess = false;
                Log.e(AppConfig.TAG,"加载失败 load RewardVideo ad error : " + adError.code + ", " + adError.message);
                //回调给JavaScript - cocos/Cpp
                AppActivity.listenerMSDK_Video("loadFail","{'code':'"+adError.code+"','message':'"+adError.message+"'}");
            }
        });
    }


    //初始化的Listener
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        // Calls loadAd directly because this runs only after the config is available.
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
            //加载广告
            loadAd();
        }
    };
    /**
     * Passed to every showRewardAd call, so all playback events from either show path come through
     * here.
     */
    private TTRewardedAdListener mTTRewardedAdListener = new TTRewardedAdListener() {

        @Override
        public void onRewardedAdShow() {
            Log.d(AppConfig.TAG, "激励视频广告展示onRewardedAdShow");
            int adNetworkPlatformId = mttRewardAd.getAdNetworkPlatformId();
            String adNetworkRitId = mttRewardAd.getAdNetworkRitId();
            String preEcpm = mttRewardAd.getPreEcpm();
            Log.e(AppConfig.TAG, "视频广告  信息 adNetworkPlatformId: " + adNetworkPlatformId + "   adNetworkRitId：" + adNetworkRitId + "   preEcpm: " + preEcpm);

            //整理信息，然后给JavaScript发送信号
            AppActivity.listenerMSDK_Video("show","{'adId':'"+adNetworkRitId+"','ecpm':'"+preEcpm+"','platformId':"+adNetworkPlatformId+"}");
        }

        @Override
        public void onRewardClick() {
            Log.d(AppConfig.TAG, "激励视频广告点击onRewardClick");

            AppActivity.listenerMSDK_Video("click");
        }

        @Override
        public void onRewardedAdClosed() {
            Log.d(AppConfig.TAG, "激励视频广告关闭 onRewardedAdClosed");

            AppActivity.listenerMSDK_Video("close");

            //加载下一个
            isAutoPlayer = false;
            // loadAd runs here without the config check in loadAdWithCallback; clearing
            // isAutoPlayer just above keeps the preloaded ad from playing until the next showView.
            loadAd();
        }

        @Override
        public void onVideoComplete() {
            Log.d(AppConfig.TAG, "激励视频播放完毕 onVideoComplete");

            AppActivity.listenerMSDK_Video("finish");
        }

        @Override
        public void onVideoError() {
            Log.d(AppConfig.TAG, "激励视频播放失败" + "onVideoError");
            // Errors reach JavaScript only while a player-started request is active; otherwise
            // they are only logged.
            if(isAutoPlayer) {
                AppActivity.listenerMSDK_Video("error");
            }
        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            // The custom data comes back as a raw Map whose adnName value names the network; only
            // the "gdt" case logs its transId.
            Map customData = rewardItem.getCustomData();
            if (customData != null) {
                String adnName = (String) customData.get("adnName");
                // A null adnName becomes the empty string because a switch on a null String throws
                // a NullPointerException.
                switch (adnName == null ? "" : adnName) {
                    case "gdt":
                        //注意：针对广点通的平台才回传
                        Logger.d(AppConfig.TAG, "rewardItem gdt: " + customData.get("transId"));
                        break;
                    default:
                        break;
                }
            }

            Log.d(AppConfig.TAG, "激励视频播放完毕，验证是否有效发放奖励的回调 onRewardVerify");
            // Sent only for a verified reward, whether or not customData is present.
            if (rewardItem.rewardVerify()) {
                AppActivity.listenerMSDK_Video("reward");
            }
        }

        // A skip is only logged and sends no event to JavaScript.
        @Override
        public void onSkippedVideo() {
            Log.d(AppConfig.TAG, "激励视频广告不存在该回调");
        }
    };
}
