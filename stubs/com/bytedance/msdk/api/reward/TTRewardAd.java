// Stand-in for the GroMore mediation SDK's reward video ad (see StubAd). Its video has no length:
// it plays to its end as soon as it shows.
package com.bytedance.msdk.api.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.StubAd;

import java.util.Collections;

public class TTRewardAd extends StubAd {
    public TTRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadRewardAd(AdSlot adSlot, TTRewardedAdLoadCallback callback) {
        load(() -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    public void showRewardAd(Activity activity, TTRewardedAdListener listener) {
        if (!online()) {
            listener.onVideoError();
            return;
        }
        show(activity, listener::onRewardClick, listener::onRewardedAdClosed);
        listener.onRewardedAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(new RewardItem(true, Collections.<String, Object>singletonMap("adnName", NETWORK)));
    }
}
