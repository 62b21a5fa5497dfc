// Stand-in for the GroMore mediation SDK's entry: no server; the config arrives a moment after initialize.
package com.bytedance.msdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class TTMediationAdSdk {
    public static final long CONFIG_DELAY_MS = 1000;
    private static final Set<TTSettingConfigCallback> waiting = new LinkedHashSet<>();
    private static boolean configLoaded;

    // Each initialize starts the config over: it arrives after CONFIG_DELAY_MS on the main looper.
    public static void initialize(Context context, TTAdConfig config) {
        if (config.debugLog) {
            Log.d("TTMediationAdSdk", "initialize " + config.appId + " " + config.appName);
        }
        configLoaded = false;
        waiting.clear();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            configLoaded = true;
            List<TTSettingConfigCallback> callbacks = new ArrayList<>(waiting);
            waiting.clear();
            for (TTSettingConfigCallback callback : callbacks) {
                callback.configLoad();
            }
        }, CONFIG_DELAY_MS);
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        waiting.add(callback);
    }
}
