// Stand-in for the vivo ad SDK: a load is ready on the main thread's next turn and shows a blank view.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoSplashAd {
    public static AdParams lastLoaded;
    private final Activity m_activity;
    private final UnifiedVivoSplashAdListener m_listener;
    private final AdParams m_params;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        m_activity = activity;
        m_listener = listener;
        m_params = params;
    }

    public void loadAd() {
        lastLoaded = m_params;
        new Handler(Looper.getMainLooper()).post(() -> {
            m_listener.onAdReady(new View(m_activity));
            m_listener.onAdShow();
        });
    }
}
