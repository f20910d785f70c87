/*
 * Base for the ad hooks: Init keeps the activity for subclasses. With nothing overridden, the page
 * sees no ad as available or showing, and a show request does nothing.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

import android.app.Activity;

/**
 * The ad hooks that the game screen calls. A channel build overrides them; this base shows
 * nothing.
 */
public class myPlayable {
    protected Activity m_activity;

    public void Init(Activity instance){
        m_activity = instance;
    }

    public void ShowAdInterstitial(int type) {
    }

    public boolean isInterstitialAvailable(int type){
        return false;
    }

    public boolean isInterstitialShowing(int type){
        return false;
    }
}
