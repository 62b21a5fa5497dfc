/*
 * Checks the reward video path. The first showMSDK_Video loads a video once the config arrives and
 * then plays it. Each play reports show, finish and reward, and closing reports close and preloads
 * the next video, so the next show plays at once. The tests also cover a load and a show without a
 * network, and they call the reward listener through reflection to check that a reward whose data
 * names no network is still reported.
 */
package org.cocos2dx.javascript.ad;

import static org.cocos2dx.javascript.AppActivityTest.closeAd;
import static org.cocos2dx.javascript.AppActivityTest.idle;
import static org.cocos2dx.javascript.AppActivityTest.launch;
import static org.cocos2dx.javascript.AppActivityTest.offline;
import static org.cocos2dx.javascript.AppActivityTest.scripts;
import static org.cocos2dx.javascript.AppActivityTest.tapAd;
import static org.junit.Assert.assertEquals;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MRewardVideoTest {
    private static final String LOADED = "listenerMSDK_Video('loadSuccess')";
    /**
     * The events of one play, in the order the ad sends them; all of them arrive as soon as it
     * shows, because the video has no length.
     */
    private static final List<String> PLAYED = List.of(
            "listenerMSDK_Video('show',{'adId':'YOUR_REWARDED_VIDEO_AD_ID','ecpm':'100','platformId':1})",
            "listenerMSDK_Video('finish')", "listenerMSDK_Video('reward')");
    private static final String CLOSE = "listenerMSDK_Video('close')";

    // First video: loads once the config is there, plays, then closing preloads the next one.
    private static void playFirstVideo() throws Exception {
        launch();
        // No video is loaded yet, so this call only starts a load; the play happens after idle.
        AppActivity.showMSDK_Video("user1", "extra1");
        assertEquals(List.of(), scripts());
        idle();
        tapAd();
        closeAd();
    }

    @Test
    public void videoLoadsPlaysRewardsAndPreloadsTheNext() throws Exception {
        playFirstVideo();
        // The click comes after the reward because tapAd runs after the show events have been
        // sent; the final LOADED is the preload started by the close.
        assertEquals(List.of(LOADED, PLAYED.get(0), PLAYED.get(1), PLAYED.get(2),
                "listenerMSDK_Video('click')", CLOSE, LOADED), scripts());
    }

    @Test
    public void preloadedVideoPlaysAtOnceAndNotWithoutNetwork() throws Exception {
        playFirstVideo();
        // Clears the first video's scripts so that the next assertion sees only the second play.
        ShadowLog.clear();
        AppActivity.showMSDK_Video("user1", "extra2");
        // The preloaded video plays without any idling, so no load event comes first.
        assertEquals(PLAYED, scripts());
        closeAd();
        offline();
        // The video preloaded after the last close is still there, but the show itself checks the
        // network, so only error is sent.
        AppActivity.showMSDK_Video("user1", "extra3");
        idle();
        assertEquals(List.of(PLAYED.get(0), PLAYED.get(1), PLAYED.get(2), CLOSE, LOADED,
                "listenerMSDK_Video('error')"), scripts());
    }

    @Test
    public void loadWithoutNetworkReportsLoadFail() throws Exception {
        launch();
        offline();
        AppActivity.showMSDK_Video("user1", "extra1");
        idle();
        assertEquals(List.of("listenerMSDK_Video('loadFail',{'code':'40001','message':'network unavailable'})"), scripts());
    }

    // A network that names itself in no "adnName" entry still gets its reward reported.
    @Test
    public void rewardWithoutNetworkNameIsReported() throws Exception {
        launch();
        // Reflection reaches the private static holder and its listener, so onRewardVerify can be
        // called without showing an ad.
        Field video = AppActivity.class.getDeclaredField("mRewardVideo");
        video.setAccessible(true);
        Field listener = MRewardVideo.class.getDeclaredField("mTTRewardedAdListener");
        listener.setAccessible(true);
        ((TTRewardedAdListener) listener.get(video.get(null))).onRewardVerify(new RewardItem(true, new HashMap<>()));
        assertEquals(List.of("listenerMSDK_Video('reward')"), scripts());
    }
}
