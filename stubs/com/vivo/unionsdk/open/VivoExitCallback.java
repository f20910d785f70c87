// Stand-in for the vivo union SDK.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitCancel();
    void onExitConfirm();
}
