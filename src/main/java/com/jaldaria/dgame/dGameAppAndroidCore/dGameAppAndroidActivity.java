/*
 * Hosts the game page in a WebView and hands its ad calls to a myPlayableVivo, which is created
 * and Inited after the page starts loading. OnRewardedVerify reports a reward result back into the
 * page, and back presses go to myPlayableVivo.ExitApp.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * The game screen: a WebView with the game's page, which calls the ad hooks through the
 * JavaScript object "dGameApp".
 */
public class dGameAppAndroidActivity extends Activity {
    protected static String TAG = "viads";
    public static dGameAppAndroidActivity Instance;
    protected myPlayable m_playable;
    protected WebView m_webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Instance = this;

        m_webView = new WebView(this);
        m_webView.getSettings().setJavaScriptEnabled(true);
        // The object is added before loadUrl because a WebView exposes an added object only to
        // pages loaded after the call.
        m_webView.addJavascriptInterface(this, "dGameApp");
        m_webView.loadUrl("file:///android_asset/index.html");
        setContentView(m_webView);

        m_playable = new myPlayableVivo();
        m_playable.Init(this);
    }

    @Override
    public void onBackPressed() {
        myPlayableVivo.ExitApp();
    }

    @JavascriptInterface
    public void ShowAdInterstitial(final int type) {
        // Bridge calls arrive on a WebView background thread, so the show is posted to the UI
        // thread and returns before the ad opens. The two queries below answer on that background
        // thread.
        runOnUiThread(() -> m_playable.ShowAdInterstitial(type));
    }

    @JavascriptInterface
    public boolean isInterstitialAvailable(int type) {
        return m_playable.isInterstitialAvailable(type);
    }

    @JavascriptInterface
    public boolean isInterstitialShowing(int type) {
        return m_playable.isInterstitialShowing(type);
    }

    public void OnRewardedVerify(boolean verified) {
        Log.i(TAG, "OnRewardedVerify " + verified);
        m_webView.evaluateJavascript("OnRewardedVerify(" + verified + ")", null);
    }
}
