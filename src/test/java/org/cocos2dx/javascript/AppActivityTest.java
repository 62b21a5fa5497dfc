/*
 * Robolectric helpers shared by the ad tests, plus one launch test. launch starts the app the way
 * Android does, idle moves the main looper on far enough for the SDK config and pending loads to
 * answer, and scripts reads back the JavaScript the bridge has logged under its tag. offline,
 * adShowing, tapAd and closeAd control the network and the latest dialog, which is where a shown
 * ad appears.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.msdk.api.TTMediationAdSdk;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    // Starts the app as Android does, from the launcher intent of its manifest.
    public static AppActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Resolving the class named by the launcher intent checks that the manifest really starts
        // AppActivity; the cast on the next line fails otherwise.
        Class<? extends Activity> start = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume, so onCreate has already set AppActivity.activity
        // and initialised the SDK.
        return (AppActivity) Robolectric.buildActivity(start, intent).setup().get();
    }

    // Lets the SDK's config arrive and every load answer.
    public static void idle() {
        // The config is posted CONFIG_DELAY_MS ahead and loads are posted with no delay, so one
        // step of that length runs the config callback and the loads it triggers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TTMediationAdSdk.CONFIG_DELAY_MS));
    }

    // What the game's JavaScript has received.
    public static List<String> scripts() {
        // Returns every script logged so far in this test, oldest first.
        return ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG).stream()
                .map(log -> log.msg).collect(Collectors.toList());
    }

    public static void offline() {
        // A null active network makes the ad's online check false, so loads fail with code 40001.
        shadowOf(AppActivity.activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    public static boolean adShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    public static void tapAd() {
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // The ad's only view is the first child of the dialog's content; clicking it fires the
        // ad's click callback.
        content.getChildAt(0).performClick();
    }

    public static void closeAd() {
        ShadowDialog.getLatestDialog().dismiss();
        // Idling after the dismiss lets the work the close queues run, such as the reward video's
        // next preload.
        idle();
    }

    @Test
    public void launcherIntentStartsAppActivityAndTheAdSdk() throws Exception {
        AppActivity app = launch();
        assertSame(app, AppActivity.activity);
        assertEquals(AppConfig.GamePackageName, app.getPackageName());
        // Until the looper idles, the delayed config task is still queued, so the SDK reports no
        // config yet.
        assertFalse(TTMediationAdSdk.configLoadSuccess());
        idle();
        assertTrue(TTMediationAdSdk.configLoadSuccess());
    }
}
