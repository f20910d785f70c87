// Stand-in for the vivo union SDK: keeps what it is handed and shows its exit dialog as a plain AlertDialog.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class VivoUnionSDK {
    public static String appId;
    public static boolean privacyAgreed;
    public static VivoAccountCallback accountCallback;

    public static void initSdk(Context context, String id, boolean debug, VivoConfigInfo info) {
        appId = id;
    }

    public static void onPrivacyAgreed(Context context) {
        privacyAgreed = true;
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity).setMessage("Exit?")
                .setPositiveButton("Exit", (d, w) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (d, w) -> callback.onExitCancel())
                .show();
    }
}
