// Stand-in for the vivo ad SDK: a load is ready on the main thread's next turn, and the video
// plays as a plain AlertDialog that is either watched to the end or closed early.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoRewardVideoAd {
    private final UnifiedVivoRewardVideoAdListener m_listener;

    /**
     * The activity and params are ignored here, so any position id loads. The vivo SDK itself
     * requests the ad for that id.
     */
    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        m_listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(m_listener::onAdReady);
    }

    public void showAd(Activity activity) {
        m_listener.onAdShow();
        new AlertDialog.Builder(activity).setMessage("Rewarded video").setCancelable(false)
                .setPositiveButton("Watched to the end", (d, w) -> {
                    m_listener.onRewardVerify();
                    m_listener.onAdClose();
                })
                .setNegativeButton("Close early", (d, w) -> m_listener.onAdClose())
                .show();
    }
}
