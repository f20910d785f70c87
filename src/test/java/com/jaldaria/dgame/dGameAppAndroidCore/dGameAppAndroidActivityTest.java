/*
 * Robolectric tests that build dGameAppAndroidActivity, so that the application and the screen run
 * their real onCreate, then take the registered "dGameApp" object back out of the WebView shadow
 * and call it as the page would. Queued main-looper work, such as the ad loads that the vivo SDK
 * classes post, runs only when a test idles the looper, so each test can check the state both
 * before and after a load completes.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

/** Starts the app as its manifest does and plays the game's side through the "dGameApp" bridge. */
@RunWith(RobolectricTestRunner.class)
public class dGameAppAndroidActivityTest {
    private dGameAppAndroidActivity m_activity;
    private ShadowWebView m_page;
    /**
     * The activity registers itself, so this is the same object as m_activity, reached the way the
     * page reaches it.
     */
    private dGameAppAndroidActivity m_game;

    @Before
    public void StartGame() {
        // setup() takes the activity through create, start and resume, so the playable's Init has
        // run before every test.
        m_activity = Robolectric.buildActivity(dGameAppAndroidActivity.class).setup().get();
        m_page = shadowOf(m_activity.m_webView);
        m_game = (dGameAppAndroidActivity) m_page.getJavascriptInterface("dGameApp");
    }

    /** Clicks a button of the newest dialog and runs only the click, not what it posts. */
    private static void Click(int button) {
        // performClick only posts the dialog's button message. runOneTask delivers that one
        // message, which runs the listener, while any ad load the listener posts stays queued.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).runOneTask();
    }

    @Test
    public void AppStartInitsUnionSdk() {
        assertSame(RuntimeEnvironment.getApplication(), dGameApplication.Instance);
        // The app id must have reached initSdk during the application's onCreate.
        assertEquals(myConfig.VIVO_APP_ID, VivoUnionSDK.appId);
    }

    @Test
    public void GameScreenStartsSdkAndAds() {
        assertSame(m_activity, dGameAppAndroidActivity.Instance);
        assertEquals("file:///android_asset/index.html", m_page.getLastLoadedUrl());
        assertTrue(VivoUnionSDK.privacyAgreed);
        assertEquals(myConfig.VIVO_MEDIA_ID, VivoAdManager.getInstance().mediaId);
        assertEquals(myConfig.VIVO_SPLASH_ID, UnifiedVivoSplashAd.lastLoaded.positionId);
        // Type 1 is the rewarded video, and its first load is expected to be ready once setup
        // returns.
        assertTrue(m_game.isInterstitialAvailable(1));
    }

    @Test
    public void RewardedVideoReportsToPage() {
        m_game.ShowAdInterstitial(2);
        // Type 2 opens no dialog; only type 1 plays anything here.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        m_game.ShowAdInterstitial(1);
        // Showing turns true as soon as the video opens, before any button is pressed.
        assertTrue(m_game.isInterstitialShowing(1));
        // Closing reports the reward and starts the next load.
        Click(DialogInterface.BUTTON_POSITIVE);
        // Watching to the end calls onRewardVerify before onAdClose, so the page is given true.
        assertEquals("OnRewardedVerify(true)", m_page.getLastEvaluatedJavascript());
        assertFalse(m_game.isInterstitialShowing(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(m_game.isInterstitialAvailable(1));

        m_game.ShowAdInterstitial(1);
        AlertDialog video = ShadowAlertDialog.getLatestAlertDialog();
        // No ad is ready while one shows: nothing more is shown, and a load starts.
        m_game.ShowAdInterstitial(1);
        assertSame(video, ShadowAlertDialog.getLatestAlertDialog());
        // Idling lets that load finish, so an ad is available while the first video is still open.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(m_game.isInterstitialAvailable(1));

        Click(DialogInterface.BUTTON_NEGATIVE);
        // Closing early skips onRewardVerify, so the page is given false.
        assertEquals("OnRewardedVerify(false)", m_page.getLastEvaluatedJavascript());
        // This stays false until the load posted by the close runs.
        assertFalse(m_game.isInterstitialAvailable(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(m_game.isInterstitialAvailable(1));
    }

    @Test
    public void BackShowsExitDialog() {
        // The exit dialog's cancel button must leave the activity running, and its confirm button
        // must finish it.
        m_activity.onBackPressed();
        Click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(m_activity.isFinishing());

        m_activity.onBackPressed();
        Click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(m_activity.isFinishing());
    }
}
