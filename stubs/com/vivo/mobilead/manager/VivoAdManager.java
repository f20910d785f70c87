// Stand-in for the vivo ad SDK: keeps the media id and answers every init with success.
package com.vivo.mobilead.manager;

import android.content.Context;

import com.vivo.mobilead.model.VAdConfig;

public class VivoAdManager {
    private static final VivoAdManager Instance = new VivoAdManager();
    public String mediaId;

    public static VivoAdManager getInstance() {
        return Instance;
    }

    public void init(Context context, VAdConfig config, VInitCallback callback) {
        mediaId = config.mediaId;
        callback.suceess();
    }
}
