// Stand-in, not part of the GroMore mediation SDK: what its interstitial and reward ads share here.
// One network serves every ad; a load answers on the main looper and needs an active network;
// a shown ad is a plain dialog with the word AD on it.
package com.bytedance.msdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import java.util.function.Consumer;

public abstract class StubAd {
    public static final String NETWORK = "pangle";
    public static final int PLATFORM_ID = 1;
    public static final String ECPM = "100";
    public static final int NO_NETWORK = 40001;

    private final Activity activity;
    private final String adUnitId;
    private boolean ready;

    protected StubAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public boolean isReady() {
        return ready;
    }

    public int getAdNetworkPlatformId() {
        return PLATFORM_ID;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return ECPM;
    }

    protected boolean online() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // Answers later on the main looper: the ad is ready, or the error says why not.
    protected void load(Runnable onLoad, Consumer<AdError> onFail) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online()) {
                ready = true;
                onLoad.run();
            } else {
                onFail.accept(new AdError(NO_NETWORK, "network unavailable"));
            }
        });
    }

    // Shows the ad once: a tap on it is a click, dismissing it closes it.
    protected void show(Activity host, Runnable onClick, Runnable onClose) {
        ready = false;
        TextView view = new TextView(host);
        view.setText("AD");
        view.setTextSize(48);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.YELLOW);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> onClick.run());
        Dialog dialog = new Dialog(host);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
    }
}
