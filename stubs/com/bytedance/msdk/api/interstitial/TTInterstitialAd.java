// Stand-in for the GroMore mediation SDK's interstitial ad (see StubAd).
package com.bytedance.msdk.api.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.StubAd;

public class TTInterstitialAd extends StubAd {
    private TTInterstitialAdListener listener;

    public TTInterstitialAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    /**
     * This stub never reads adSlot and only checks for an active network, unlike the real SDK,
     * which requests the ad that the slot describes.
     */
    public void loadAd(AdSlot adSlot, TTInterstitialAdLoadCallback callback) {
        load(callback::onInterstitialLoad, callback::onInterstitialLoadFail);
    }

    public void setTTAdInterstitialListener(TTInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        show(activity, listener::onInterstitialAdClick, listener::onInterstitialClosed);
        listener.onInterstitialShow();
        listener.onAdOpened();
    }
}
