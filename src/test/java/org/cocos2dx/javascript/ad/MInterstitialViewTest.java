/*
 * Checks the interstitial path from the game's calls to the scripts it gets back. A load waits for
 * the SDK config, and an ad shows only when it is loaded and asked for, either through autoShow or
 * through showMSDK_InsertAd. Each loaded ad can be shown once. Every test launches a fresh
 * activity and compares the full list of scripts, so both the order of events and the absence of
 * extra events count.
 */
package org.cocos2dx.javascript.ad;

import static org.cocos2dx.javascript.AppActivityTest.adShowing;
import static org.cocos2dx.javascript.AppActivityTest.closeAd;
import static org.cocos2dx.javascript.AppActivityTest.idle;
import static org.cocos2dx.javascript.AppActivityTest.launch;
import static org.cocos2dx.javascript.AppActivityTest.offline;
import static org.cocos2dx.javascript.AppActivityTest.scripts;
import static org.cocos2dx.javascript.AppActivityTest.tapAd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MInterstitialViewTest {
    /**
     * The show event carries the loaded ad's unit id and the fixed ecpm and platform id, written
     * as a JavaScript object literal.
     */
    private static final String SHOW = "listenerMSDK_InsertAd('show',{'adId':'YOUR_INTERSTITIAL_AD_ID','ecpm':'100','platformId':1})";

    @Test
    public void autoShownAdWaitsForTheConfigThenReportsEachEvent() throws Exception {
        launch();
        AppActivity.loadMSDK_InsertAd(true);
        // Nothing has reached JavaScript yet, because the load waits for the config to arrive.
        assertEquals(List.of(), scripts());
        idle();
        assertTrue(adShowing());
        tapAd();
        closeAd();
        assertEquals(List.of("listenerMSDK_InsertAd('loadSuccess')", SHOW,
                "listenerMSDK_InsertAd('click')", "listenerMSDK_InsertAd('close')"), scripts());
    }

    @Test
    public void adShowsOnlyWhenAskedAndOnlyWhenLoaded() throws Exception {
        launch();
        // A show request before any load produces no dialog and no script, as the assertions below
        // confirm.
        AppActivity.showMSDK_InsertAd();
        idle();
        AppActivity.loadMSDK_InsertAd(false);
        idle();
        // With autoShow false the ad loads but stays hidden until showMSDK_InsertAd is called.
        assertFalse(adShowing());
        assertEquals(List.of("listenerMSDK_InsertAd('loadSuccess')"), scripts());
        AppActivity.showMSDK_InsertAd();
        assertTrue(adShowing());
        closeAd();
        // A closed ad is used up, so asking again shows nothing until there is a new load.
        AppActivity.showMSDK_InsertAd();
        assertFalse(adShowing());
        assertEquals(List.of("listenerMSDK_InsertAd('loadSuccess')", SHOW, "listenerMSDK_InsertAd('close')"), scripts());
    }

    @Test
    public void loadWithoutNetworkReportsLoadFail() throws Exception {
        launch();
        offline();
        AppActivity.loadMSDK_InsertAd(true);
        idle();
        assertFalse(adShowing());
        // The error reaches JavaScript as a code and a message, with the code written as a string.
        assertEquals(List.of("listenerMSDK_InsertAd('loadFail',{'code':'40001','message':'network unavailable'})"), scripts());
    }
}
